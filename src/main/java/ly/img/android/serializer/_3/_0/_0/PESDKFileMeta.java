/*
 * Holds the meta data of a saved file: the platform, a version string and a creation time, written
 * in that order with null values omitted. Unknown keys are ignored on read. Setters chain by
 * returning this.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Date;

/**
 * Meta information of the save file
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "platform",
        "version",
        "createdAt"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileMeta {

    @JsonProperty("platform")
    private Platform platform;
    @JsonProperty("version")
    private String version;
    // Its JSON form, number or text, is set by the configuration of the ObjectMapper that writes
    // it, not by this class.
    @JsonProperty("createdAt")
    private Date createdAt;

    @JsonProperty("platform")
    public PESDKFileMeta setPlatform(Platform platform) {
        this.platform = platform;
        return this;
    }

    @JsonProperty("version")
    public PESDKFileMeta setVersion(String version) {
        this.version = version;
        return this;
    }

    // Stores the given Date reference itself, not a copy.
    @JsonProperty("createdAt")
    public PESDKFileMeta setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    // Has a single constant, so ANDROID is the only platform this class can record.
    public enum Platform {
        ANDROID("android");

        private final String value;

        Platform(String value) {
            this.value = value;
        }

        /**
         * Writes the platform as "android".
         */
        @JsonValue
        public String toString() {
            return this.value;
        }
    }

}
