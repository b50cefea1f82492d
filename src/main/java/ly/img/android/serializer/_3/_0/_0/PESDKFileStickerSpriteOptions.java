/*
 * Holds the options of one image sticker layer as a Jackson bean, in the key order the annotation
 * fixes. Every field is a boxed type that starts null, and null fields are dropped on writing, so
 * a key appears only once its chaining setter has been called; Jackson also uses these setters
 * when reading.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Options of an image sticker sprite
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "identifier",
        "tintColor",
        "dimensions",
        "position",
        "rotation",
        "flipHorizontally",
        "flipVertically",
        "alpha",
        "adjustments"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileStickerSpriteOptions {

    @JsonProperty("identifier")
    private String identifier;
    // Filled from the tint colour or the ink colour depending on the sticker's mode, as the two
    // sticker tests show: opaque red 0xFFFF0000 comes out as rgba [1.0,0.0,0.0,1.0].
    @JsonProperty("tintColor")
    private PESDKFileSuperColor tintColor;
    // Written as a width and height pair, e.g. {"width":0.25,"height":0.25} for the test sticker.
    @JsonProperty("dimensions")
    private PESDKFileDimensions dimensions;
    @JsonProperty("position")
    private PESDKFileVector position;
    @JsonProperty("rotation")
    private Double rotation;
    @JsonProperty("flipHorizontally")
    private Boolean flipHorizontally;
    @JsonProperty("flipVertically")
    private Boolean flipVertically;
    // The writer copies the layer's opacity here: 0.5 in gives 0.5 out.
    @JsonProperty("alpha")
    private Double alpha;
    // Left null, and so left out, when the layer's adjustments are all neutral; one non-neutral
    // value brings in the whole object, neutral values included.
    @JsonProperty("adjustments")
    private PESDKFileAdjustments adjustments;

    @JsonProperty("identifier")
    public PESDKFileStickerSpriteOptions setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    @JsonProperty("tintColor")
    public PESDKFileStickerSpriteOptions setTintColor(PESDKFileSuperColor tintColor) {
        this.tintColor = tintColor;
        return this;
    }

    @JsonProperty("dimensions")
    public PESDKFileStickerSpriteOptions setDimensions(PESDKFileDimensions dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    @JsonProperty("position")
    public PESDKFileStickerSpriteOptions setPosition(PESDKFileVector position) {
        this.position = position;
        return this;
    }

    // Takes a primitive, so once called the key is always written, even for 0.0; only a field
    // whose setter never ran stays absent.
    @JsonProperty("rotation")
    public PESDKFileStickerSpriteOptions setRotation(double rotation) {
        this.rotation = rotation;
        return this;
    }

    @JsonProperty("flipHorizontally")
    public PESDKFileStickerSpriteOptions setFlipHorizontally(boolean flipHorizontally) {
        this.flipHorizontally = flipHorizontally;
        return this;
    }

    // A false set here is still written, as the tinted sticker test's explicit false for
    // flipVertically shows.
    @JsonProperty("flipVertically")
    public PESDKFileStickerSpriteOptions setFlipVertically(boolean flipVertically) {
        this.flipVertically = flipVertically;
        return this;
    }

    @JsonProperty("alpha")
    public PESDKFileStickerSpriteOptions setAlpha(double alpha) {
        this.alpha = alpha;
        return this;
    }

    @JsonProperty("adjustments")
    public PESDKFileStickerSpriteOptions setAdjustments(PESDKFileAdjustments adjustments) {
        this.adjustments = adjustments;
        return this;
    }

}
