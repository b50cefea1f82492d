/*
 * Describes an overlay sprite by identifier, blend mode and intensity, written as a JSON object in
 * that order with unset values omitted. The blend mode travels as a camelCase string. toString
 * writes that string, and fromValue maps it back through a lookup table built once when the enum
 * loads.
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
 * Options of an overlay sprite
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "identifier",
        "blendMode",
        "intensity"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileOverlaySpriteOptions {

    @JsonProperty("identifier")
    private String identifier;
    @JsonProperty("blendMode")
    private BlendMode blendMode;
    @JsonProperty("intensity")
    private Double intensity;

    @JsonProperty("identifier")
    public PESDKFileOverlaySpriteOptions setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    // A null mode clears the field and drops "blendMode" from the output.
    @JsonProperty("blendMode")
    public PESDKFileOverlaySpriteOptions setBlendMode(BlendMode blendMode) {
        this.blendMode = blendMode;
        return this;
    }

    @JsonProperty("intensity")
    public PESDKFileOverlaySpriteOptions setIntensity(double intensity) {
        this.intensity = intensity;
        return this;
    }

    // JSON names differ from constant names for the two-word modes, e.g. SOFT_LIGHT is written as
    // "softLight".
    public enum BlendMode {
        NORMAL("normal"),
        MULTIPLY("multiply"),
        SCREEN("screen"),
        OVERLAY("overlay"),
        DARKEN("darken"),
        LIGHTEN("lighten"),
        SOFT_LIGHT("softLight"),
        HARD_LIGHT("hardLight"),
        COLOR_BURN("colorBurn"),
        COLOR_DODGE("colorDodge");
        /**
         * Filled by the static block below, not by the constructor, because the enum constants are
         * built before this static field is assigned. Keys are the JSON strings.
         */
        private static final Map<String, BlendMode> CONSTANTS = new HashMap<>();

        static {
            for (BlendMode c : values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

        BlendMode(String value) {
            this.value = value;
        }

        @JsonValue
        public String toString() {
            return this.value;
        }

        /**
         * Looks the string up in CONSTANTS, so "colorBurn" gives COLOR_BURN. An unknown string, a
         * constant name such as "COLOR_BURN", or null finds nothing and raises
         * IllegalArgumentException carrying the input.
         */
        @JsonCreator
        public static BlendMode fromValue(String value) {
            BlendMode constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            }
            return constant;
        }
    }
}
