// Stand-in for the host editor's class of the same name: colour adjustments, neutral by default.
package ly.img.android.pesdk.backend.model.state;

public class ColorAdjustmentSettings {
  /**
   * Neutral at 1; the others are neutral at 0.
   */
  public float gamma = 1f;
  public float clarity;
  public float shadow;
  public float contrast;
  public float exposure;
  public float highlight;
  public float saturation;
  public float brightness;
  public float blacks;
  public float whites;
  public float temperature;

  public float getGamma() {
    return gamma;
  }

  public float getClarity() {
    return clarity;
  }

  public float getShadow() {
    return shadow;
  }

  public float getContrast() {
    return contrast;
  }

  public float getExposure() {
    return exposure;
  }

  public float getHighlight() {
    return highlight;
  }

  public float getSaturation() {
    return saturation;
  }

  public float getBrightness() {
    return brightness;
  }

  public float getBlacks() {
    return blacks;
  }

  public float getWhites() {
    return whites;
  }

  public float getTemperature() {
    return temperature;
  }
}
