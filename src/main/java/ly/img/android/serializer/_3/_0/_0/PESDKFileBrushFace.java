/*
 * Describes the brush for one stroke: a nested colour, a size and a hardness, written as a JSON
 * object in that order. Unset values are left out and unknown keys are ignored on read. Setters
 * store one value and return this for chaining.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The brush of a stroke
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "color",
        "size",
        "hardness"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileBrushFace {

    // Nested colour object; while null, the "color" key is left out entirely.
    @JsonProperty("color")
    private PESDKFileSuperColor color;
    @JsonProperty("size")
    private Double size;
    @JsonProperty("hardness")
    private Double hardness;

    @JsonProperty("color")
    public PESDKFileBrushFace setColor(PESDKFileSuperColor color) {
        this.color = color;
        return this;
    }

    // The primitive argument is boxed on store, so once called the key is always written, even for
    // 0.
    @JsonProperty("size")
    public PESDKFileBrushFace setSize(double size) {
        this.size = size;
        return this;
    }

    @JsonProperty("hardness")
    public PESDKFileBrushFace setHardness(double hardness) {
        this.hardness = hardness;
        return this;
    }

}
