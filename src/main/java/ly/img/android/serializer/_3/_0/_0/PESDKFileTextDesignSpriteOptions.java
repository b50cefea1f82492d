package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Options of a text design sprite. Unknown keys are ignored on read, and null fields are left out
 * on write.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "text",
        "seed",
        "color",
        "width",
        "padding",
        "position",
        "rotation",
        "inverted",
        "identifier",
        "flipHorizontally",
        "flipVertically"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileTextDesignSpriteOptions {

    // Only the annotations on PESDKFileTextDesignSprite's own fields feed PESDKFileSprite's key
    // check, so the required flags in this class are not checked there.
    @JsonProperty(value = "text", required = true)
    private String text;
    @JsonProperty(value = "inverted", required = true)
    private Boolean inverted;
    // Boxed, so getWidth returns null when width was never set, and unboxing the result needs a
    // check first.
    @JsonProperty(value = "width", required = true)
    private Double width;
    // Primitive long, so it defaults to 0 and is always written; NON_NULL cannot omit it.
    @JsonProperty(value = "seed", required = true)
    private long seed;
    @JsonProperty(value = "identifier", required = true)
    private String identifier;
    @JsonProperty(value = "color", required = true)
    private PESDKFileSuperColor color;
    @JsonProperty(value = "position", required = true)
    private PESDKFileVector position;
    // rotation and padding stay null when absent and are then left out on write. Their getters
    // return null, so callers that unbox them must check first.
    @JsonProperty("rotation")
    private Double rotation;
    @JsonProperty("padding")
    private Double padding;
    // Defaults to false, so the flag is written as false when never set. The setter takes a
    // Boolean, so null can be stored, and NON_NULL then omits the key.
    @JsonProperty(value = "flipHorizontally", required = true)
    private Boolean flipHorizontally = false;
    @JsonProperty(value = "flipVertically", required = true)
    private Boolean flipVertically = false;

    /**
     * Text that have to be shown
     */
    @JsonProperty("text")
    public String getText() {
        return text;
    }

    /**
     * Text that have to be shown
     */
    @JsonProperty("text")
    public PESDKFileTextDesignSpriteOptions setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * Max width of this Text
     */
    @JsonProperty("width")
    public Double getWidth() {
        return width;
    }

    /**
     * Max width of this Text
     */
    @JsonProperty("width")
    public PESDKFileTextDesignSpriteOptions setWidth(double maxWidth) {
        // Takes a primitive, so width cannot be cleared back to null through this setter.
        this.width = maxWidth;
        return this;
    }

    /**
     * Id of font asset. The Editor exports always a list. You can choose from that using this id.
     */
    @JsonProperty("identifier")
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Id of font asset. The Editor exports always a list. You can choose from that using this id.
     */
    @JsonProperty("identifier")
    public PESDKFileTextDesignSpriteOptions setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    /**
     * Random number that selects the design.  This number have to fit a lot of them existing. Be free to use the number as a modulo of 100.  The checksum_md5 of targets will be the same between two Design Stickers if the the Sticker looks like exactly the same.
     */
    @JsonProperty("seed")
    public long getSeed() {
        // Example: seed 12345 taken modulo 100 selects 45. Java's % keeps the sign, so a negative
        // seed such as -7 gives -7 and must be adjusted before it is used as an index.
        return seed;
    }

    /**
     * Random number that selects the design.  This number have to fit a lot of them existing. Be free to use the number as a modulo of 100.  The checksum_md5 of targets will be the same between two Design Stickers if the the Sticker looks like exactly the same.
     */
    @JsonProperty("seed")
    public PESDKFileTextDesignSpriteOptions setSeed(long seed) {
        this.seed = seed;
        return this;
    }

    /**
     * This is applied by the style of each design sticker and is used to invert the color in.
     */
    @JsonProperty("inverted")
    public Boolean getInverted() {
        return inverted;
    }

    /**
     * This is applied by the style of each design sticker and is used to invert the color in.
     */
    @JsonProperty("inverted")
    public PESDKFileTextDesignSpriteOptions setInverted(boolean inverted) {
        this.inverted = inverted;
        return this;
    }

    /**
     * Color of this Text
     */
    @JsonProperty("color")
    public PESDKFileSuperColor getColor() {
        return color;
    }

    /**
     * Color of this Text
     */
    @JsonProperty("color")
    public PESDKFileTextDesignSpriteOptions setColor(PESDKFileSuperColor color) {
        this.color = color;
        return this;
    }

    /**
     * Position of the center of the text
     */
    @JsonProperty("position")
    public PESDKFileVector getPosition() {
        return position;
    }

    /**
     * Position of the center of the text
     */
    @JsonProperty("position")
    public PESDKFileTextDesignSpriteOptions setPosition(PESDKFileVector position) {
        this.position = position;
        return this;
    }

    /**
     * Rotation of the Text in degree. The rotation starts from the top and is clockwise rotated.
     */
    @JsonProperty("rotation")
    public Double getRotation() {
        return rotation;
    }

    /**
     * Rotation of the Text in degree. The rotation starts from the top and is clockwise rotated.
     */
    @JsonProperty("rotation")
    public PESDKFileTextDesignSpriteOptions setRotation(double rotation) {
        this.rotation = rotation;
        return this;
    }

    /**
     * Additional padding in pt. This is used to render a small frame around the sticker.
     */
    @JsonProperty("padding")
    public Double getPadding() {
        return padding;
    }

    /**
     * Additional padding in pt. This is used to render a small frame around the sticker.
     */
    @JsonProperty("padding")
    public PESDKFileTextDesignSpriteOptions setPadding(double padding) {
        this.padding = padding;
        return this;
    }

    /**
     * Flipping sticker horizontally
     */
    @JsonProperty("flipHorizontally")
    public Boolean getFlipHorizontally() {
        return flipHorizontally;
    }

    /**
     * Flipping sticker horizontally
     */
    @JsonProperty("flipHorizontally")
    public PESDKFileTextDesignSpriteOptions setFlipHorizontally(Boolean flipHorizontally) {
        this.flipHorizontally = flipHorizontally;
        return this;
    }

    /**
     * Flipping sticker vertically
     */
    @JsonProperty("flipVertically")
    public Boolean getFlipVertically() {
        return flipVertically;
    }

    /**
     * Flipping sticker vertically
     */
    @JsonProperty("flipVertically")
    public PESDKFileTextDesignSpriteOptions setFlipVertically(Boolean flipVertically) {
        this.flipVertically = flipVertically;
        return this;
    }

}
