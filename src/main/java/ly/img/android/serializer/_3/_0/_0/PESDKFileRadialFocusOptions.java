/*
 * Holds a radial focus as start and end points with a blur radius and a gradient radius, written
 * in that order. Null values are left out and unknown keys are ignored on read. Points are nested
 * PESDKFileVector objects, and setters return this for chaining.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Options of a radial focus
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "start",
        "end",
        "blurRadius",
        "gradientRadius"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileRadialFocusOptions {

    @JsonProperty("start")
    private PESDKFileVector start;
    @JsonProperty("end")
    private PESDKFileVector end;
    @JsonProperty("blurRadius")
    private Double blurRadius;
    @JsonProperty("gradientRadius")
    private Double gradientRadius;

    // Stores the vector reference itself; null removes "start" from the output.
    @JsonProperty("start")
    public PESDKFileRadialFocusOptions setStart(PESDKFileVector start) {
        this.start = start;
        return this;
    }

    @JsonProperty("end")
    public PESDKFileRadialFocusOptions setEnd(PESDKFileVector end) {
        this.end = end;
        return this;
    }

    // Boxes the argument, so after this call the blur radius is always written, even when 0.
    @JsonProperty("blurRadius")
    public PESDKFileRadialFocusOptions setBlurRadius(double blurRadius) {
        this.blurRadius = blurRadius;
        return this;
    }

    @JsonProperty("gradientRadius")
    public PESDKFileRadialFocusOptions setGradientRadius(double gradientRadius) {
        this.gradientRadius = gradientRadius;
        return this;
    }

}
