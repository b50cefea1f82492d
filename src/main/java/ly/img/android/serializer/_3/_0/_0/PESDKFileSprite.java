/*
 * Wraps one sprite of several kinds as a ONE_OF tag plus the typed object. Jackson builds it
 * through fromValue from a raw map. fromValue matches the "type" key against the tags ignoring
 * case, checks the map's keys against the required and optional names each tag collected by
 * reflection from its target class, then converts the map into that class. On output, getValue
 * makes the wrapped object serialize in place of the wrapper.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Layered Addition
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileSprite {
    static private final Map<String, ONE_OF> CONSTANTS = new HashMap<>();

    private final ONE_OF oneOf;
    private final Object value;

    static {
        for (ONE_OF c : ONE_OF.values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    public PESDKFileSprite(ONE_OF oneOf, Object value) {
        this.oneOf = oneOf;
        this.value = value;
    }

    @JsonCreator
    public static PESDKFileSprite fromValue(HashMap<String, Object> value) throws IOException {
        List<String> keys = new ArrayList<>(value.keySet());
        ObjectMapper mapper = new ObjectMapper();
        ONE_OF type = null;
        // If "type" is missing, typeId is null and toLowerCase throws NullPointerException; a
        // non-string value throws ClassCastException.
        String typeId = (String) value.get("type");
        for (ONE_OF potentialType : ONE_OF.values()) {
            if (potentialType.value.toLowerCase().equals(typeId.toLowerCase())) {
                type = potentialType;
                break;
            }
        }

        if (type != null) {
            List<String> requires = new ArrayList<>(Arrays.asList(type.requiredFields));
            // Anything left after removing the present keys is a missing required name. For text
            // design, a map with only "type" leaves "options", and the method returns null.
            requires.removeAll(keys);

            if (requires.isEmpty()) {
                List<String> optionals = new ArrayList<>(Arrays.asList(type.optionalFields));
                List<String> fields = new ArrayList<>(keys);
                fields.removeAll(Arrays.asList(type.requiredFields));
                // Keys outside both lists make the map invalid. For example, an extra "foo" key
                // leaves fields non-empty and yields null.
                fields.removeAll(optionals);

                if (fields.isEmpty()) {
                    try {
                        // Writing the map to a JSON string and reading it back converts the
                        // untyped map into an instance of the target class.
                        return new PESDKFileSprite(type, mapper.readValue(mapper.writeValueAsString(value), type.clazz));
                    } catch (JsonMappingException e) {
                        e.printStackTrace();
                    }
                }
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
        STICKER("sticker", PESDKFileStickerSprite.class),
        TEXT("text", PESDKFileTextSprite.class),
        TEXT_DESIGN("textdesign", PESDKFileTextDesignSprite.class),
        BRUSH("brush", PESDKFileBrushSprite.class),
        OVERLAY("overlay", PESDKFileOverlaySprite.class),
        FRAME("frame", PESDKFileFrameSprite.class);

        private final String value;
        private final String[] requiredFields;
        private final String[] optionalFields;
        private final Class clazz;

        ONE_OF(String value, Class clazz) {
            this.value = value;
            this.clazz = clazz;

            List<String> required = new ArrayList<>();
            List<String> optional = new ArrayList<>();
            // getDeclaredFields sees only fields declared in the class itself. Annotated fields
            // with required=true go to the required list; all other annotated fields are optional.
            for (Field f : clazz.getDeclaredFields()) {
                JsonProperty jsonProp = f.getAnnotation(JsonProperty.class);
                if (jsonProp != null) {
                    String fn = jsonProp.value();
                    if (fn == null) {
                        fn = f.getName();
                    }

                    if (jsonProp.required()) {
                        required.add(fn);
                    } else {
                        optional.add(fn);
                    }
                }
            }

            requiredFields = required.toArray(new String[required.size()]);
            optionalFields = optional.toArray(new String[optional.size()]);
        }

        /**
         * The tag string serves both as the text form of the constant and as its JSON form.
         */
        @JsonValue
        public String toString() {
            return this.value;
        }
    }
}
