package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Red, green, blue and alpha from 0 to 1, written as the array [r, g, b, a]
 */
@JsonFormat(shape = JsonFormat.Shape.ARRAY)
@JsonPropertyOrder({
        "red",
        "green",
        "blue",
        "alpha"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileColor {

    // There is no NON_NULL here because the array form is positional. An unset channel is written
    // as null in its slot.
    @JsonProperty("red")
    private Double red;
    @JsonProperty("green")
    private Double green;
    @JsonProperty("blue")
    private Double blue;
    @JsonProperty("alpha")
    private Double alpha;

    /**
     * Takes an Android colour, 0xAARRGGBB.
     */
    public PESDKFileColor setColor(int argb) {
        // Example: 0x80FF0000 gives red 1.0, green 0.0, blue 0.0 and alpha 128/255 ≈ 0.502. Each
        // mask keeps 0..255, so every channel lands in 0..1.
        this.red = ((argb >> 16) & 0xFF) / 255d;
        this.green = ((argb >> 8) & 0xFF) / 255d;
        this.blue = (argb & 0xFF) / 255d;
        this.alpha = ((argb >>> 24) & 0xFF) / 255d;
        return this;
    }

}
