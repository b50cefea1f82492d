// Stand-in for the host editor's class of the same name: the focus (tilt-shift) blur.
package ly.img.android.pesdk.backend.model.state;

public class FocusSettings {
  public MODE focusMode = MODE.NO_FOCUS;
  /**
   * The centre and the radii, relative to the image.
   */
  public double focusX = 0.5;
  public double focusY = 0.5;
  public double focusInnerRadius = 0.25;
  public double focusOuterRadius = 0.5;
  /**
   * Degrees.
   */
  public float focusAngle;
  public double focusIntensity = 1;

  public MODE getFocusMode() {
    return focusMode;
  }

  public double getFocusX() {
    return focusX;
  }

  public double getFocusY() {
    return focusY;
  }

  public double getFocusInnerRadius() {
    return focusInnerRadius;
  }

  public double getFocusOuterRadius() {
    return focusOuterRadius;
  }

  public float getFocusAngle() {
    return focusAngle;
  }

  public double getFocusIntensity() {
    return focusIntensity;
  }

  public enum MODE {
    NO_FOCUS, RADIAL, MIRRORED
  }
}
