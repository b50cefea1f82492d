/*
 * Stores a rotation as an integer and a horizontal flip flag, written as a JSON object with unset
 * values omitted and unknown keys ignored on read. Setters return this for chaining.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Options of the orientation operation
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "rotation",
        "flipHorizontally"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileOrientationOptions {

    @JsonProperty("rotation")
    private Integer rotation;
    // Boxed so a flag set to false is still written, while a flag never set is omitted.
    @JsonProperty("flipHorizontally")
    private Boolean flipHorizontally;

    @JsonProperty("rotation")
    public PESDKFileOrientationOptions setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    @JsonProperty("flipHorizontally")
    public PESDKFileOrientationOptions setFlipHorizontally(boolean flipHorizontally) {
        this.flipHorizontally = flipHorizontally;
        return this;
    }

}
