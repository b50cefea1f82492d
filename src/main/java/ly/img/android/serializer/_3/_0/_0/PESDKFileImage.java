/*
 * Records the edited image's width, height and type string as a JSON object in that order. Each
 * setter stores one value and returns this.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The edited image
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "width",
        "height",
        "type"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileImage {

    // Marked required, yet stored boxed: until setWidth is called the value is null and, under the
    // non-null rule, is left out of the output.
    @JsonProperty(value = "width", required = true)
    private Integer width;
    @JsonProperty(value = "height", required = true)
    private Integer height;
    @JsonProperty(value = "type", required = true)
    private String type;

    @JsonProperty("width")
    public PESDKFileImage setWidth(int width) {
        this.width = width;
        return this;
    }

    @JsonProperty("height")
    public PESDKFileImage setHeight(int height) {
        this.height = height;
        return this;
    }

    // The type is a free string; any value, including null, is stored unchanged.
    @JsonProperty("type")
    public PESDKFileImage setType(String type) {
        this.type = type;
        return this;
    }

}
