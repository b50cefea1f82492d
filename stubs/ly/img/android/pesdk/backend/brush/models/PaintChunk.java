// Stand-in for the host editor's class of the same name: one stroke, its points relative to the
// image.
package ly.img.android.pesdk.backend.brush.models;

import ly.img.android.pesdk.utils.FloatPointList;

public class PaintChunk {
  public final FloatPointList points;
  public final Brush brush;

  public PaintChunk(FloatPointList points, Brush brush) {
    this.points = points;
    this.brush = brush;
  }
}
