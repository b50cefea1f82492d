/*
 * Tags radial-focus options with type "radial" so they fit into PESDKFileFocusOptions. Call
 * setOptions, then createFocusOptions, which sets the tag and wraps this object.
 * PESDKFileFocusOptions.fromValue reads that tag to pick this class again, and the tag is omitted
 * while null.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Radial focus
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "type",
        "options"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileRadialFocus {

    @JsonProperty(value = "type", required = true)
    private Type type;
    @JsonProperty(value = "options", required = true)
    private PESDKFileRadialFocusOptions options;

    // Must be called before writing; otherwise the tag is dropped and the object cannot be matched
    // back to RADIAL.
    public PESDKFileFocusOptions createFocusOptions() {
        this.type = Type.RADIAL;
        return new PESDKFileFocusOptions(PESDKFileFocusOptions.ONE_OF.RADIAL, this);
    }

    @JsonProperty("options")
    public PESDKFileRadialFocus setOptions(PESDKFileRadialFocusOptions options) {
        this.options = options;
        return this;
    }

    public enum Type {
        RADIAL("radial");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        /**
         * Emits "radial", the string PESDKFileFocusOptions.ONE_OF.RADIAL expects.
         */
        @JsonValue
        public String toString() {
            return this.value;
        }
    }
}
