/*
 * Wraps one colour under the single "rgba" key, which the writer tests read as four numbers from 0
 * to 1, such as [0.0,0.0,1.0,1.0] for opaque blue; a null colour is left out.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A colour
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "rgba"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileSuperColor {

    @JsonProperty("rgba")
    private PESDKFileColor rgba;

    @JsonProperty("rgba")
    public PESDKFileSuperColor setRgba(PESDKFileColor rgba) {
        this.rgba = rgba;
        return this;
    }

}
