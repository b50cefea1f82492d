/*
 * Models the top-level save document that Jackson reads and writes. It holds a required version
 * string, image and operations list, plus an optional meta block, and writes them in that order
 * while leaving out null members. Setters return this so calls can be chained. getOperation walks
 * the operations list and returns the unwrapped value of the first entry tagged with the requested
 * class.
 */
package ly.img.android.serializer._3._0._0;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Schema of PhotoEditor Save Files
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "version",
        "meta",
        "image",
        "operations"
})
public class PESDKFile {

    @JsonProperty(value = "version", required = true)
    private String version;
    @JsonProperty("meta")
    private PESDKFileMeta meta;
    @JsonProperty(value = "image", required = true)
    private PESDKFileImage image;
    @JsonProperty(value = "operations", required = true)
    private List<PESDKFileOperation> operations = new ArrayList<>();

    /**
     * semantic version
     */
    @JsonProperty("version")
    public String getVersion() {
        return version;
    }

    /**
     * semantic version
     */
    @JsonProperty("version")
    public PESDKFile setVersion(String version) {
        this.version = version;
        return this;
    }

    @JsonProperty("meta")
    public PESDKFileMeta getMeta() {
        return meta;
    }

    @JsonProperty("meta")
    public PESDKFile setMeta(PESDKFileMeta meta) {
        this.meta = meta;
        return this;
    }

    @JsonProperty("image")
    public PESDKFileImage getImage() {
        return image;
    }

    @JsonProperty("image")
    public PESDKFile setImage(PESDKFileImage sourceImage) {
        this.image = sourceImage;
        return this;
    }

    @JsonProperty("operations")
    public List<PESDKFileOperation> getOperations() {
        return operations;
    }

    @JsonProperty("operations")
    public PESDKFile setOperations(List<PESDKFileOperation> operations) {
        this.operations = operations;
        return this;
    }

    // Returns null when no entry matches; when several match, only the first in list order is
    // returned. The cast is unchecked.
    @Nullable
    public <T> T getOperation(Class<T> operationClass) {
        for (PESDKFileOperation operation : operations) {
            // Null entries are skipped. The classes are compared with ==, so a subclass of
            // operationClass is not a match.
            if (operation != null && operation.oneOf().clazz == operationClass) {
                return (T) operation.getValue();
            }
        }
        return null;
    }
}
