/*
 * Holds the optional colour adjustment values of a save file, each as a nullable Double that stays
 * null until JSON or a setter fills it. Every getter replaces null with 0.0, so callers never see
 * null and an unset adjustment reads the same as an explicit zero. Setters take a primitive
 * double, return this for chaining, and cannot put a field back to null. Unknown JSON keys are
 * ignored when reading.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * All adjustment operations without LUT filter adjustments.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "brightness",
        "saturation",
        "contrast",
        "exposure",
        "shadows",
        "highlights",
        "clarity",
        "gamma"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileAdjustmentsOptions {

    // A key absent from the JSON leaves its field null; the value 0 is supplied only by the
    // getter, not by the field.
    @JsonProperty("brightness")
    @JsonPropertyDescription("")
    private Double brightness;
    @JsonProperty("saturation")
    @JsonPropertyDescription("")
    private Double saturation;
    @JsonProperty("contrast")
    @JsonPropertyDescription("")
    private Double contrast;
    @JsonProperty("exposure")
    @JsonPropertyDescription("")
    private Double exposure;
    @JsonProperty("shadows")
    @JsonPropertyDescription("")
    private Double shadows;
    @JsonProperty("highlights")
    @JsonPropertyDescription("")
    private Double highlights;
    @JsonProperty("clarity")
    @JsonPropertyDescription("")
    private Double clarity;
    @JsonProperty("gamma")
    @JsonPropertyDescription("")
    private Double gamma;
    // whites, blacks and temperature are not named in the property order, so Jackson writes them
    // after the eight listed properties.
    @JsonProperty("whites")
    @JsonPropertyDescription("")
    private Double whites;
    @JsonProperty("blacks")
    @JsonPropertyDescription("")
    private Double blacks;
    @JsonProperty("temperature")
    @JsonPropertyDescription("")
    private Double temperature;

    /**
     * Adjust the brightness
     */
    @JsonProperty("brightness")
    public Double getBrightness() {
        // 0d and 0.0 are the same value. Because the getter is annotated, Jackson may serialize
        // through it, and then NON_NULL drops nothing: an unset brightness is written as 0.0.
        return brightness == null ? 0d : brightness;
    }

    /**
     * Adjust the brightness
     */
    @JsonProperty("brightness")
    public PESDKFileAdjustmentsOptions setBrightness(double brightness) {
        // The argument is boxed into the Double field. Passing 0 stores 0.0, and the getter then
        // gives the same result as an unset field.
        this.brightness = brightness;
        return this;
    }

    /**
     * Adjust the saturation
     */
    @JsonProperty("saturation")
    public Double getSaturation() {
        return saturation == null ? 0.0 : saturation;
    }

    /**
     * Adjust the saturation
     */
    @JsonProperty("saturation")
    public PESDKFileAdjustmentsOptions setSaturation(double saturation) {
        this.saturation = saturation;
        return this;
    }

    /**
     * Adjust the Contrast
     */
    @JsonProperty("contrast")
    public Double getContrast() {
        return contrast == null ? 0.0 : contrast;
    }

    /**
     * Adjust the Contrast
     */
    @JsonProperty("contrast")
    public PESDKFileAdjustmentsOptions setContrast(double contrast) {
        this.contrast = contrast;
        return this;
    }

    /**
     * Adjust the exposure
     */
    @JsonProperty("exposure")
    public Double getExposure() {
        return exposure == null ? 0.0 : exposure;
    }

    /**
     * Adjust the exposure
     */
    @JsonProperty("exposure")
    public PESDKFileAdjustmentsOptions setExposure(double exposure) {
        this.exposure = exposure;
        return this;
    }

    /**
     * Compensate inner dark regions
     */
    @JsonProperty("shadows")
    public Double getShadows() {
        return shadows == null ? 0.0 : shadows;
    }

    /**
     * Compensate inner dark regions
     */
    @JsonProperty("shadows")
    public PESDKFileAdjustmentsOptions setShadows(double shadows) {
        this.shadows = shadows;
        return this;
    }

    /**
     * Compensate exposure
     */
    @JsonProperty("highlights")
    public Double getHighlights() {
        // With the field null, getHighlights() gives 0.0; after setHighlights(0.25), it gives
        // 0.25.
        return highlights == null ? 0.0 : highlights;
    }

    /**
     * Compensate exposure
     */
    @JsonProperty("highlights")
    public PESDKFileAdjustmentsOptions setHighlights(double highlights) {
        this.highlights = highlights;
        return this;
    }

    /**
     * Apply contrast on the edges
     */
    @JsonProperty("clarity")
    public Double getClarity() {
        return clarity == null ? 0.0 : clarity;
    }

    /**
     * Apply contrast on the edges
     */
    @JsonProperty("clarity")
    public PESDKFileAdjustmentsOptions setClarity(double clarity) {
        this.clarity = clarity;
        return this;
    }

    /**
     * Change the middle values
     */
    @JsonProperty("gamma")
    public Double getGamma() {
        return gamma == null ? 0.0 : gamma;
    }

    /**
     * Change the middle values
     */
    @JsonProperty("gamma")
    public PESDKFileAdjustmentsOptions setGamma(double gamma) {
        this.gamma = gamma;
        return this;
    }

    /**
     * Change white point
     */
    @JsonProperty("whites")
    public Double getWhites() {
        return whites == null ? 0.0 : whites;
    }

    /**
     * Change white point
     */
    @JsonProperty("whites")
    public PESDKFileAdjustmentsOptions setWhites(double whites) {
        this.whites = whites;
        return this;
    }

    /**
     * Change black point
     */
    @JsonProperty("blacks")
    public Double getBlacks() {
        // Like every other getter here, this one never returns null, so unboxing its result cannot
        // throw.
        return blacks == null ? 0.0 : blacks;
    }

    /**
     * Change black point
     */
    @JsonProperty("blacks")
    public PESDKFileAdjustmentsOptions setBlacks(double blacks) {
        this.blacks = blacks;
        return this;
    }

    /**
     * Change image temperature
     */
    @JsonProperty("temperature")
    public Double getTemperature() {
        // An unset temperature also reads as 0.0, so a caller cannot tell an absent key from a
        // stored zero.
        return temperature == null ? 0.0 : temperature;
    }

    /**
     * Change image temperature
     */
    @JsonProperty("temperature")
    public PESDKFileAdjustmentsOptions setTemperature(double temperature) {
        // Returns this, so it can end a chain such as
        // setWhites(0.1).setBlacks(-0.1).setTemperature(0.2).
        this.temperature = temperature;
        return this;
    }

}
