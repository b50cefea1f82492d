/*
 * Carries the stroke paths of a brush sprite under the single JSON key "paths", omitted while
 * null.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Options of a brush sprite
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "paths"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileBrushOptions {

    @JsonProperty("paths")
    private List<PESDKFilePath> paths;

    // Stores the caller's list reference itself, so later changes to that list show up in what is
    // written.
    @JsonProperty("paths")
    public PESDKFileBrushOptions setPaths(List<PESDKFilePath> paths) {
        this.paths = paths;
        return this;
    }

}
