package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of the sprite operation: the layers, bottom first
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "sprites"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileSpriteOptions {

    // Starts as an empty list rather than null. A sprite operation without layers still writes
    // "sprites":[], which the writer tests expect.
    @JsonProperty(value = "sprites", required = true)
    private List<PESDKFileSprite> sprites = new ArrayList<>();

    /**
     * Adds the sprite; a null sprite, which a layer that is not written gives, is skipped.
     */
    public PESDKFileSpriteOptions addSprite(PESDKFileSprite sprite) {
        if (sprite != null) {
            // The order of calls is the order in the file.
            sprites.add(sprite);
        }
        return this;
    }

}
