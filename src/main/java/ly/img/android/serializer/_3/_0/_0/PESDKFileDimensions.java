/*
 * Holds a width and a height as a JSON object, writing only the values that were set and ignoring
 * unknown keys on read. Each setter returns this, so both can be set in one chain.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Width and height relative to the crop
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "width",
        "height"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileDimensions {

    // Boxed so an unset side is null and omitted rather than written as 0.
    @JsonProperty("width")
    private Double width;
    @JsonProperty("height")
    private Double height;

    @JsonProperty("width")
    public PESDKFileDimensions setWidth(double width) {
        this.width = width;
        return this;
    }

    @JsonProperty("height")
    public PESDKFileDimensions setHeight(double height) {
        this.height = height;
        return this;
    }

}
