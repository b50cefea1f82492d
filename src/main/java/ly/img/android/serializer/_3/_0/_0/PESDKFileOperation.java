/*
 * Wraps any one of six operation kinds and chooses between them by the "type" key of the JSON
 * object. On read, the creator binds the object to a map, matches "type" against the ONE_OF
 * strings and converts the map into that kind's class. On write, getValue makes Jackson emit the
 * wrapped object in place, so the wrapper adds no JSON layer. Each operation class builds an
 * instance through its createOperation.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;

/**
 * Operation
 */
public class PESDKFileOperation {

    private final ONE_OF oneOf;
    private final Object value;

    /**
     * Accepts any pairing without checking that value is an instance of oneOf's class; the
     * createOperation methods keep the two consistent.
     */
    public PESDKFileOperation(ONE_OF oneOf, Object value) {
        this.oneOf = oneOf;
        this.value = value;
    }

    /**
     * Binds the operation to the class of its "type"; an unknown type gives null.
     */
    @JsonCreator
    public static PESDKFileOperation fromValue(HashMap<String, Object> value) {
        // For example, {"type": "filter", ...} matches FILTER and yields a
        // PESDKFileFilterOperation. An unknown or missing "type" matches no kind and the method
        // returns null.
        for (ONE_OF type : ONE_OF.values()) {
            if (type.value.equals(value.get("type"))) {
                // Uses a new ObjectMapper for each call to convert the map, including nested
                // options, into the selected class.
                return new PESDKFileOperation(type, new ObjectMapper().convertValue(value, type.clazz));
            }
        }
        return null;
    }

    /**
     * Returns the wrapped object so that it, not this wrapper, is what gets serialised.
     */
    @JsonValue
    public Object getValue() {
        return value;
    }

    public ONE_OF oneOf() {
        return oneOf;
    }

    /**
     * Maps each JSON "type" string to the class that binds it; the strings must equal those the
     * matching Type enums write.
     */
    public enum ONE_OF {
        TRANSFORM("transform", PESDKFileTransformOperation.class),
        ORIENTATION("orientation", PESDKFileOrientationOperation.class),
        FILTER("filter", PESDKFileFilterOperation.class),
        ADJUSTMENTS("adjustments", PESDKFileAdjustmentsOperation.class),
        FOCUS("focus", PESDKFileFocusOperation.class),
        SPRITE("sprite", PESDKFileSpriteOperation.class);

        private final String value;
        final Class<?> clazz;

        ONE_OF(String value, Class<?> clazz) {
            this.value = value;
            this.clazz = clazz;
        }

        @JsonValue
        public String toString() {
            return this.value;
        }
    }
}
