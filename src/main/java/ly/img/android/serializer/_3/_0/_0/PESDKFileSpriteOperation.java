/*
 * Models the sprite operation of the save file as a Jackson bean whose keys are written in the
 * order type, options; null fields are dropped on writing and unknown keys are skipped on reading.
 * Callers set the options through the chaining setter, then call createOperation, which stamps the
 * tag and wraps this object in the PESDKFileOperation union.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Sprite operation, which holds the layers
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "type",
        "options"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileSpriteOperation {

    // Set only by createOperation, so an object written before that call has no "type" key.
    @JsonProperty(value = "type", required = true)
    private Type type;
    @JsonProperty(value = "options", required = true)
    private PESDKFileSpriteOptions options;

    public PESDKFileOperation createOperation() {
        this.type = Type.SPRITE;
        return new PESDKFileOperation(PESDKFileOperation.ONE_OF.SPRITE, this);
    }

    @JsonProperty("options")
    public PESDKFileSpriteOperation setOptions(PESDKFileSpriteOptions options) {
        this.options = options;
        return this;
    }

    public enum Type {
        SPRITE("sprite");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        @JsonValue
        public String toString() {
            return this.value;
        }
    }
}
