/*
 * Holds the crop as two corner points and the straighten angle, each key written only once set. In
 * the writer tests a crop from 0.25 to 0.75 on both axes gives start (0.25, 0.25) and end (0.75,
 * 0.75), and a straighten of -30 degrees is written as 330 degrees in radians, about 5.7596.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Options of the transform operation
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "start",
        "end",
        "rotation"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileTransformOptions {

    @JsonProperty("start")
    private PESDKFileVector start;
    @JsonProperty("end")
    private PESDKFileVector end;
    @JsonProperty("rotation")
    private Double rotation;

    @JsonProperty("start")
    public PESDKFileTransformOptions setStart(PESDKFileVector start) {
        this.start = start;
        return this;
    }

    @JsonProperty("end")
    public PESDKFileTransformOptions setEnd(PESDKFileVector end) {
        this.end = end;
        return this;
    }

    @JsonProperty("rotation")
    public PESDKFileTransformOptions setRotation(double rotation) {
        this.rotation = rotation;
        return this;
    }

}
