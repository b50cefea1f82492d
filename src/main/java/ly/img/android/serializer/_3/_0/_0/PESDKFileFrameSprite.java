/*
 * Tags frame sprite options with type "frame" for the generic sprite wrapper. Call setOptions,
 * then createSprite, which writes the tag into this object and wraps it as the FRAME kind. Before
 * that call the tag is null and is omitted from the JSON.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Frame Sprites
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "type",
        "options"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileFrameSprite {

    @JsonProperty(value = "type", required = true)
    private Type type;
    @JsonProperty(value = "options", required = true)
    private PESDKFileFrameSpriteOptions options;

    // Setting the tag here keeps the JSON "type" and the wrapper's FRAME kind naming the same
    // sprite.
    public PESDKFileSprite createSprite() {
        this.type = Type.FRAME;
        return new PESDKFileSprite(PESDKFileSprite.ONE_OF.FRAME, this);
    }

    @JsonProperty("options")
    public PESDKFileFrameSprite setOptions(PESDKFileFrameSpriteOptions options) {
        this.options = options;
        return this;
    }

    public enum Type {
        FRAME("frame");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        /**
         * Writes the tag as "frame".
         */
        @JsonValue
        public String toString() {
            return this.value;
        }
    }
}
