// Stand-in for the host editor's class of the same name: a rectangle relative to an image, 0 to 1
// on each axis.
package ly.img.android.pesdk.backend.model.chunk;

public class RelativeRectFast {
  private final double left;
  private final double top;
  private final double right;
  private final double bottom;

  /**
   * The image's aspect is the host's; the stand-in needs none.
   */
  public RelativeRectFast(double left, double top, double right, double bottom, double aspect) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public double left() {
    return left;
  }

  public double top() {
    return top;
  }

  public double right() {
    return right;
  }

  public double bottom() {
    return bottom;
  }

  public double width() {
    return right - left;
  }

  public double height() {
    return bottom - top;
  }

  public double centerX() {
    return (left + right) / 2d;
  }

  public double centerY() {
    return (top + bottom) / 2d;
  }
}
