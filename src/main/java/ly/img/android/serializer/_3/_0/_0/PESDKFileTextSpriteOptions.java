/*
 * Holds the options of one text layer as a Jackson bean in a fixed key order. Each field is boxed
 * and starts null, nulls are dropped on writing, and the chaining setters are also Jackson's
 * setters on reading, so a key exists only once set; because the setters take primitives, a set
 * 0.0 or false is still written. Alignment travels as its lower-case string in both directions.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Options of a text sprite
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "text",
        "fontIdentifier",
        "fontSize",
        "maxWidth",
        "alignment",
        "color",
        "backgroundColor",
        "position",
        "rotation",
        "flipHorizontally"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileTextSpriteOptions {

    @JsonProperty("text")
    private String text;
    @JsonProperty("fontIdentifier")
    private String fontIdentifier;
    // For a text layer whose size and width are untouched, the writer tests read fontSize 0.1 and
    // maxWidth 0.5.
    @JsonProperty("fontSize")
    private Double fontSize;
    @JsonProperty("maxWidth")
    private Double maxWidth;
    @JsonProperty("alignment")
    private Alignment alignment;
    // Android's ARGB 0xFF0000FF, opaque blue, is written as rgba [0.0,0.0,1.0,1.0]: each 0 to 255
    // channel becomes 0 to 1.
    @JsonProperty("color")
    private PESDKFileSuperColor color;
    // A layer with no background still gets this key, fully transparent as [0.0,0.0,0.0,0.0].
    @JsonProperty("backgroundColor")
    private PESDKFileSuperColor backgroundColor;
    // With stickerX 0.25 and y untouched the writer tests read (0.25, 0.5); a horizontally flipped
    // crop mirrors x to 1 - 0.25 = 0.75.
    @JsonProperty("position")
    private PESDKFileVector position;
    // In radians: a layer turned 30 degrees is written as about 0.5236, and under a flipped crop
    // as 330 degrees, about 5.7596.
    @JsonProperty("rotation")
    private Double rotation;
    // True when the crop is flipped horizontally, as the flipped crop test checks.
    @JsonProperty("flipHorizontally")
    private Boolean flipHorizontally;

    @JsonProperty("text")
    public PESDKFileTextSpriteOptions setText(String text) {
        this.text = text;
        return this;
    }

    @JsonProperty("fontIdentifier")
    public PESDKFileTextSpriteOptions setFontIdentifier(String fontIdentifier) {
        this.fontIdentifier = fontIdentifier;
        return this;
    }

    @JsonProperty("fontSize")
    public PESDKFileTextSpriteOptions setFontSize(double fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    @JsonProperty("maxWidth")
    public PESDKFileTextSpriteOptions setMaxWidth(double maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    @JsonProperty("alignment")
    public PESDKFileTextSpriteOptions setAlignment(Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    @JsonProperty("color")
    public PESDKFileTextSpriteOptions setColor(PESDKFileSuperColor color) {
        this.color = color;
        return this;
    }

    @JsonProperty("backgroundColor")
    public PESDKFileTextSpriteOptions setBackgroundColor(PESDKFileSuperColor backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    @JsonProperty("position")
    public PESDKFileTextSpriteOptions setPosition(PESDKFileVector position) {
        this.position = position;
        return this;
    }

    @JsonProperty("rotation")
    public PESDKFileTextSpriteOptions setRotation(double rotation) {
        this.rotation = rotation;
        return this;
    }

    @JsonProperty("flipHorizontally")
    public PESDKFileTextSpriteOptions setFlipHorizontally(boolean flipHorizontally) {
        this.flipHorizontally = flipHorizontally;
        return this;
    }

    public enum Alignment {
        LEFT("left"),
        CENTER("center"),
        RIGHT("right");
        /**
         * Keyed by the written string, so lookups are exact and case-sensitive: "Left" is not
         * found.
         */
        private static final Map<String, Alignment> CONSTANTS = new HashMap<>();

        static {
            // Filled in a static block after the constants exist, because an enum constructor may
            // not refer to a non-constant static field such as this map.
            for (Alignment c : values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

        Alignment(String value) {
            this.value = value;
        }

        /**
         * Written as the lower-case string, which fromValue maps back to the constant.
         */
        @JsonValue
        public String toString() {
            return this.value;
        }

        /**
         * Jackson reads the string through this; a value other than "left", "center" or "right",
         * null included, throws IllegalArgumentException, so reading fails instead of leaving the
         * alignment null.
         */
        @JsonCreator
        public static Alignment fromValue(String value) {
            Alignment constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            }
            return constant;
        }
    }
}
