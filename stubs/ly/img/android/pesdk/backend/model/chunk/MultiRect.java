// Stand-in for the host editor's class of the same name: a rectangle in source pixels.
package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Rect;
import android.graphics.RectF;

public class MultiRect extends RectF {

  private MultiRect(float left, float top, float right, float bottom) {
    super(left, top, right, bottom);
  }

  public static MultiRect obtain(float left, float top, float right, float bottom) {
    return new MultiRect(left, top, right, bottom);
  }

  public double calculateAspect() {
    return width() / (double) height();
  }

  public Rect getRounded() {
    Rect rounded = new Rect();
    round(rounded);
    return rounded;
  }

  /**
   * The host pools its rects; the stand-in keeps no pool, so there is nothing to give back.
   */
  public void recycle() {
  }
}
