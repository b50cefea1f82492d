/*
 * Holds two numbers under "x" and "y", both required when reading. Each setter takes a primitive,
 * so a key is written once its setter runs and stays out only while untouched; the writer tests
 * read relative values such as (0.25, 0.5).
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A point or a size of two components
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "x",
        "y"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileVector {

    @JsonProperty(value = "x", required = true)
    private Double x;
    @JsonProperty(value = "y", required = true)
    private Double y;

    @JsonProperty("x")
    public PESDKFileVector setX(double x) {
        this.x = x;
        return this;
    }

    @JsonProperty("y")
    public PESDKFileVector setY(double y) {
        this.y = y;
        return this;
    }

}
