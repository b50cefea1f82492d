/*
 * Holds brightness, contrast and saturation as a JSON object in that key order. Values never set
 * are left out, and unknown keys are skipped when reading. Each setter stores one value and
 * returns the same instance, so calls can be chained.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Adjustments of a sticker
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "brightness",
        "contrast",
        "saturation"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileAdjustments {

    // Boxed so an adjustment that was never set stays null and is omitted from the output instead
    // of being written as 0.
    @JsonProperty("brightness")
    private Double brightness;
    @JsonProperty("contrast")
    private Double contrast;
    @JsonProperty("saturation")
    private Double saturation;

    @JsonProperty("brightness")
    public PESDKFileAdjustments setBrightness(double brightness) {
        this.brightness = brightness;
        return this;
    }

    @JsonProperty("contrast")
    public PESDKFileAdjustments setContrast(double contrast) {
        this.contrast = contrast;
        return this;
    }

    @JsonProperty("saturation")
    public PESDKFileAdjustments setSaturation(double saturation) {
        this.saturation = saturation;
        return this;
    }

}
