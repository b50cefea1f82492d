/*
 * Represents one stroke as an ordered list of points plus the brush that draws it. It is written
 * as a JSON object with unset parts omitted and unknown keys ignored on read.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * One brush stroke
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "points",
        "brush"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFilePath {

    @JsonProperty("points")
    private List<PESDKFileVector> points;
    @JsonProperty("brush")
    private PESDKFileBrushFace brush;

    // Keeps the caller's list reference, so the points are written in that list's order and later
    // edits to it are included.
    @JsonProperty("points")
    public PESDKFilePath setPoints(List<PESDKFileVector> points) {
        this.points = points;
        return this;
    }

    @JsonProperty("brush")
    public PESDKFilePath setBrush(PESDKFileBrushFace brush) {
        this.brush = brush;
        return this;
    }

}
