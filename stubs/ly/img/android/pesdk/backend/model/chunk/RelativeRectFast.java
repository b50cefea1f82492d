// Stand-in for the host editor's class of the same name: a rectangle relative to an image (0 to 1
// on each axis) and that image's aspect.
package ly.img.android.pesdk.backend.model.chunk;

public class RelativeRectFast {
  private final double left;
  private final double top;
  private final double right;
  private final double bottom;
  private final double aspect;

  public RelativeRectFast(double left, double top, double right, double bottom, double aspect) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.aspect = aspect;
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
