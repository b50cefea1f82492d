/*
 * Tags orientation options with type "orientation" for the generic operation wrapper. Call
 * setOptions, then createOperation, which writes the tag and wraps this object as ORIENTATION.
 * Without createOperation the tag stays null, is omitted, and the operation could not be matched
 * back when read.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Orientation of the image operation
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "type",
        "options"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileOrientationOperation {

    @JsonProperty(value = "type", required = true)
    private Type type;
    @JsonProperty(value = "options", required = true)
    private PESDKFileOrientationOptions options;

    // Sets the tag first, so the JSON "type" and the wrapper's kind agree.
    public PESDKFileOperation createOperation() {
        this.type = Type.ORIENTATION;
        return new PESDKFileOperation(PESDKFileOperation.ONE_OF.ORIENTATION, this);
    }

    @JsonProperty("options")
    public PESDKFileOrientationOperation setOptions(PESDKFileOrientationOptions options) {
        this.options = options;
        return this;
    }

    public enum Type {
        ORIENTATION("orientation");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        /**
         * Writes the tag as "orientation".
         */
        @JsonValue
        public String toString() {
            return this.value;
        }
    }
}
