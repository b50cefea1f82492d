/*
 * Wraps either a radial or a mirrored focus and chooses between them by the "type" key of the JSON
 * object. On read, fromValue binds the object to a map, finds the ONE_OF whose string equals that
 * key and converts the map to the matching class. On write, getValue emits the wrapped object
 * itself, so no extra nesting appears.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;

/**
 * Focus kind
 */
public class PESDKFileFocusOptions {

    private final ONE_OF oneOf;
    private final Object value;

    /**
     * Does not check that oneOf matches the class of value; createFocusOptions in each focus class
     * keeps them paired.
     */
    public PESDKFileFocusOptions(ONE_OF oneOf, Object value) {
        this.oneOf = oneOf;
        this.value = value;
    }

    /**
     * Binds the focus to the class of its "type"; an unknown type gives null.
     */
    @JsonCreator
    public static PESDKFileFocusOptions fromValue(HashMap<String, Object> value) {
        // For example, "mirrored" matches MIRRORED and the map becomes a PESDKFileMirroredFocus. A
        // missing "type" gives null from get, which matches nothing, so the method returns null.
        for (ONE_OF type : ONE_OF.values()) {
            if (type.value.equals(value.get("type"))) {
                // A new ObjectMapper converts the whole map, nested options included, into the
                // chosen class.
                return new PESDKFileFocusOptions(type, new ObjectMapper().convertValue(value, type.clazz));
            }
        }
        return null;
    }

    @JsonValue
    public Object getValue() {
        return value;
    }

    public ONE_OF oneOf() {
        return oneOf;
    }

    public enum ONE_OF {
        RADIAL("radial", PESDKFileRadialFocus.class),
        MIRRORED("mirrored", PESDKFileMirroredFocus.class);

        private final String value;
        private final Class<?> clazz;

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
