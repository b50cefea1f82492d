/*
 * Tags overlay sprite options with type "overlay" for the generic sprite wrapper. Call setOptions,
 * then createSprite, which writes the tag and wraps this object as the OVERLAY sprite kind. While
 * the tag is null it is left out of the JSON.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Overlay Sprites
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "type",
        "options"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileOverlaySprite {

    @JsonProperty(value = "type", required = true)
    private Type type;
    @JsonProperty(value = "options", required = true)
    private PESDKFileOverlaySpriteOptions options;

    // Keeps the JSON "type" value and the wrapper's OVERLAY kind in step by setting both here.
    public PESDKFileSprite createSprite() {
        this.type = Type.OVERLAY;
        return new PESDKFileSprite(PESDKFileSprite.ONE_OF.OVERLAY, this);
    }

    @JsonProperty("options")
    public PESDKFileOverlaySprite setOptions(PESDKFileOverlaySpriteOptions options) {
        this.options = options;
        return this;
    }

    public enum Type {
        OVERLAY("overlay");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        /**
         * Writes the tag as "overlay".
         */
        @JsonValue
        public String toString() {
            return this.value;
        }
    }
}
