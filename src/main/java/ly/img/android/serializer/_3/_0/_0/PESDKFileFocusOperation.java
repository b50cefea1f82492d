/*
 * Tags focus options with type "focus" for the generic operation wrapper. Build the options
 * through a radial or mirrored focus, pass them to setOptions, then call createOperation. That
 * call sets the tag, which otherwise stays null and is omitted, and returns the wrapper.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Focus operation
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "type",
        "options"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileFocusOperation {

    @JsonProperty(value = "type", required = true)
    private Type type;
    @JsonProperty(value = "options", required = true)
    private PESDKFileFocusOptions options;

    // Sets the tag first so the written JSON matches the FOCUS kind given to the wrapper.
    public PESDKFileOperation createOperation() {
        this.type = Type.FOCUS;
        return new PESDKFileOperation(PESDKFileOperation.ONE_OF.FOCUS, this);
    }

    @JsonProperty("options")
    public PESDKFileFocusOperation setOptions(PESDKFileFocusOptions options) {
        this.options = options;
        return this;
    }

    public enum Type {
        FOCUS("focus");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        /**
         * Writes the tag as "focus".
         */
        @JsonValue
        public String toString() {
            return this.value;
        }
    }
}
