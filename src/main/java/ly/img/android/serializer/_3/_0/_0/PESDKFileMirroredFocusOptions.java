/*
 * Holds the geometry and blur settings of a mirrored focus: start and end points, a size, a blur
 * radius and a gradient size. They are written in that order, with null values left out and
 * unknown keys skipped on read. Points are nested PESDKFileVector objects, and the three numbers
 * are boxed so they stay absent until set.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Options of a mirrored focus
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "start",
        "end",
        "size",
        "blurRadius",
        "gradientSize"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileMirroredFocusOptions {

    @JsonProperty("start")
    private PESDKFileVector start;
    @JsonProperty("end")
    private PESDKFileVector end;
    @JsonProperty("size")
    private Double size;
    @JsonProperty("blurRadius")
    private Double blurRadius;
    @JsonProperty("gradientSize")
    private Double gradientSize;

    // Stores the vector reference itself, so changing that vector later changes what is written;
    // null removes the key.
    @JsonProperty("start")
    public PESDKFileMirroredFocusOptions setStart(PESDKFileVector start) {
        this.start = start;
        return this;
    }

    @JsonProperty("end")
    public PESDKFileMirroredFocusOptions setEnd(PESDKFileVector end) {
        this.end = end;
        return this;
    }

    // Each numeric setter boxes its argument, so once called the key is always written.
    @JsonProperty("size")
    public PESDKFileMirroredFocusOptions setSize(double size) {
        this.size = size;
        return this;
    }

    @JsonProperty("blurRadius")
    public PESDKFileMirroredFocusOptions setBlurRadius(double blurRadius) {
        this.blurRadius = blurRadius;
        return this;
    }

    @JsonProperty("gradientSize")
    public PESDKFileMirroredFocusOptions setGradientSize(double gradientSize) {
        this.gradientSize = gradientSize;
        return this;
    }

}
