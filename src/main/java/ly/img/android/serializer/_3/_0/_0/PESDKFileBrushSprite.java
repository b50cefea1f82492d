/*
 * Tags brush options with type "brush" so they can sit inside the generic sprite wrapper. Call
 * setOptions, then createSprite, which writes the tag into this object and wraps it. Until then
 * the tag is null and is left out of the JSON.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Brush Sprites
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "type",
        "options"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileBrushSprite {

    @JsonProperty(value = "type", required = true)
    private Type type;
    @JsonProperty(value = "options", required = true)
    private PESDKFileBrushOptions options;

    // Sets the tag and pairs this object with the BRUSH kind of PESDKFileSprite, keeping the JSON
    // "type" value and the wrapper's kind in step.
    public PESDKFileSprite createSprite() {
        this.type = Type.BRUSH;
        return new PESDKFileSprite(PESDKFileSprite.ONE_OF.BRUSH, this);
    }

    @JsonProperty("options")
    public PESDKFileBrushSprite setOptions(PESDKFileBrushOptions options) {
        this.options = options;
        return this;
    }

    public enum Type {
        BRUSH("brush");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        /**
         * Serialises the tag as "brush" rather than the constant name BRUSH.
         */
        @JsonValue
        public String toString() {
            return this.value;
        }
    }
}
