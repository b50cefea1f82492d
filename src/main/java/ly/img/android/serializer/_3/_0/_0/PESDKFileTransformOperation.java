/*
 * Models the operation that the writer fills with the crop corners and straighten angle, as a
 * Jackson bean with a type tag and options; nulls are dropped on writing and unknown keys skipped
 * on reading. createOperation stamps the "transform" tag and wraps this object in the
 * PESDKFileOperation union under TRANSFORM; until then the tag stays null and unwritten. After
 * reading, PESDKFile.getOperation finds it by this class, as the round-trip test checks.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Crop and straighten operation
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "type",
        "options"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileTransformOperation {

    @JsonProperty(value = "type", required = true)
    private Type type;
    @JsonProperty(value = "options", required = true)
    private PESDKFileTransformOptions options;

    public PESDKFileOperation createOperation() {
        this.type = Type.TRANSFORM;
        return new PESDKFileOperation(PESDKFileOperation.ONE_OF.TRANSFORM, this);
    }

    @JsonProperty("options")
    public PESDKFileTransformOperation setOptions(PESDKFileTransformOptions options) {
        this.options = options;
        return this;
    }

    public enum Type {
        TRANSFORM("transform");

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
