/*
 * Tags filter options with type "filter" for the generic operation wrapper. setOptions supplies
 * the options, and createOperation writes the tag and wraps this object. The tag has no setter, so
 * it stays null and unwritten until createOperation runs.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Filter operation
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "type",
        "options"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileFilterOperation {

    @JsonProperty(value = "type", required = true)
    private Type type;
    @JsonProperty(value = "options", required = true)
    private PESDKFileFilterOptions options;

    // Keeps the JSON tag and the wrapper's FILTER kind in agreement, because
    // PESDKFileOperation.fromValue chooses this class by that tag when reading.
    public PESDKFileOperation createOperation() {
        this.type = Type.FILTER;
        return new PESDKFileOperation(PESDKFileOperation.ONE_OF.FILTER, this);
    }

    @JsonProperty("options")
    public PESDKFileFilterOperation setOptions(PESDKFileFilterOptions options) {
        this.options = options;
        return this;
    }

    public enum Type {
        FILTER("filter");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        /**
         * Emits "filter" as the JSON value of the tag.
         */
        @JsonValue
        public String toString() {
            return this.value;
        }
    }
}
