/*
 * Models a text-design sprite as a type tag and an options block, both required. createSprite
 * stamps the TEXT_DESIGN type onto this object and wraps it in a PESDKFileSprite under the
 * matching tag. The tag written into the JSON is therefore the one PESDKFileSprite.fromValue looks
 * for. The nested Type enum converts between the string "textdesign" and its single constant in
 * both directions.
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
 * TextDesign Sprites
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "type",
        "options"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileTextDesignSprite {

    @JsonProperty(value = "type", required = true)
    private Type type;
    @JsonProperty(value = "options", required = true)
    private PESDKFileTextDesignSpriteOptions options;

    public PESDKFileSprite createSprite() {
        // This object is mutated, not copied. The returned wrapper holds this same instance, so
        // later setter calls change the wrapped value too.
        return new PESDKFileSprite(PESDKFileSprite.ONE_OF.TEXT_DESIGN, this.setType(Type.TEXT_DESIGN));
    }

    @JsonProperty("type")
    public Type getType() {
        return type;
    }

    @JsonProperty("type")
    public PESDKFileTextDesignSprite setType(Type type) {
        this.type = type;
        return this;
    }

    @JsonProperty("options")
    public PESDKFileTextDesignSpriteOptions getOptions() {
        return options;
    }

    @JsonProperty("options")
    public PESDKFileTextDesignSprite setOptions(PESDKFileTextDesignSpriteOptions options) {
        this.options = options;
        return this;
    }

    public enum Type {
        TEXT_DESIGN("textdesign");
        private static final Map<String, Type> CONSTANTS = new HashMap<>();

        static {
            for (Type c : values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

        Type(String value) {
            this.value = value;
        }

        @JsonValue
        public String toString() {
            return this.value;
        }

        /**
         * The lookup is exact and case-sensitive. "textdesign" succeeds, but "TextDesign" throws
         * IllegalArgumentException here, even though PESDKFileSprite.fromValue accepts it when
         * choosing the sprite kind.
         */
        @JsonCreator
        public static Type fromValue(String value) {
            Type constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

}
