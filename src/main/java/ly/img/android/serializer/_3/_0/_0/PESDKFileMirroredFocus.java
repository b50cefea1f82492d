/*
 * Tags mirrored-focus options with type "mirrored" so they fit into PESDKFileFocusOptions. Call
 * setOptions, then createFocusOptions, which sets the tag and wraps this object. The tag is the
 * key PESDKFileFocusOptions.fromValue reads to pick this class, and it is omitted while null.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Mirrored focus
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "type",
        "options"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileMirroredFocus {

    @JsonProperty(value = "type", required = true)
    private Type type;
    @JsonProperty(value = "options", required = true)
    private PESDKFileMirroredFocusOptions options;

    // Must run before writing, since a null tag would be dropped and the object could not be
    // matched back to MIRRORED when read.
    public PESDKFileFocusOptions createFocusOptions() {
        this.type = Type.MIRRORED;
        return new PESDKFileFocusOptions(PESDKFileFocusOptions.ONE_OF.MIRRORED, this);
    }

    @JsonProperty("options")
    public PESDKFileMirroredFocus setOptions(PESDKFileMirroredFocusOptions options) {
        this.options = options;
        return this;
    }

    public enum Type {
        MIRRORED("mirrored");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        /**
         * Emits "mirrored", the same string as PESDKFileFocusOptions.ONE_OF.MIRRORED uses.
         */
        @JsonValue
        public String toString() {
            return this.value;
        }
    }
}
