// Stand-in for the host editor's class of the same name: the brush of one stroke.
package ly.img.android.pesdk.backend.brush.models;

public class Brush {
  /**
   * Relative to the image's smaller side.
   */
  public final float radius;
  public final float hardness;
  public final int color;

  public Brush(float radius, float hardness, int color) {
    this.radius = radius;
    this.hardness = hardness;
    this.color = color;
  }
}
