/*
 * Names a filter by identifier and gives its intensity, written as a JSON object with unset values
 * omitted and unknown keys skipped on read. Setters chain by returning this.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Options of the filter operation
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "identifier",
        "intensity"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileFilterOptions {

    @JsonProperty("identifier")
    private String identifier;
    @JsonProperty("intensity")
    private Double intensity;

    // Passing null clears the identifier, which then drops the key from the output.
    @JsonProperty("identifier")
    public PESDKFileFilterOptions setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    // Boxed on store, so after this call the intensity is always written, including 0.
    @JsonProperty("intensity")
    public PESDKFileFilterOptions setIntensity(double intensity) {
        this.intensity = intensity;
        return this;
    }

}
