/*
 * Describes a frame sprite by identifier, size and alpha, written as a JSON object in that order.
 * Values never set are left out, and unknown keys are ignored when reading. Setters store one
 * value and return this for chaining.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Options of a frame sprite
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "identifier",
        "size",
        "alpha"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileFrameSpriteOptions {

    @JsonProperty("identifier")
    private String identifier;
    // Boxed so size and alpha are absent until their setters run, rather than written as 0.
    @JsonProperty("size")
    private Double size;
    @JsonProperty("alpha")
    private Double alpha;

    // Null clears the identifier and removes its key from the output.
    @JsonProperty("identifier")
    public PESDKFileFrameSpriteOptions setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    @JsonProperty("size")
    public PESDKFileFrameSpriteOptions setSize(double size) {
        this.size = size;
        return this;
    }

    @JsonProperty("alpha")
    public PESDKFileFrameSpriteOptions setAlpha(double alpha) {
        this.alpha = alpha;
        return this;
    }

}
