// Stand-in for the host editor's class of the same name: crop, orientation and straighten angle.
package ly.img.android.pesdk.backend.model.state;

import android.graphics.Rect;
import android.graphics.RectF;

import ly.img.android.pesdk.backend.model.chunk.RelativeRectFast;

public class TransformSettings {
  /**
   * The crop relative to the image, 0 to 1 on each axis.
   */
  public RectF relativeCropRect = new RectF(0, 0, 1, 1);
  /**
   * 0, 90, 180 or 270 degrees.
   */
  public int orientationRotation;
  /**
   * The straighten angle in degrees.
   */
  public float orientationOffsetRotation;
  public boolean horizontalFlipped;

  /**
   * The crop clamped to the image, with the aspect of the given image rect.
   */
  public RelativeRectFast getRelativeCropRectInLimits(Rect imageRect) {
    return new RelativeRectFast(
        clamp(relativeCropRect.left), clamp(relativeCropRect.top),
        clamp(relativeCropRect.right), clamp(relativeCropRect.bottom),
        imageRect.width() / (double) imageRect.height());
  }

  private static double clamp(float value) {
    return Math.max(0, Math.min(1, value));
  }

  public int getOrientationRotation() {
    return orientationRotation;
  }

  public float getOrientationOffsetRotation() {
    return orientationOffsetRotation;
  }

  public float getRotation() {
    return orientationRotation + orientationOffsetRotation;
  }

  public boolean isHorizontalFlipped() {
    return horizontalFlipped;
  }
}
