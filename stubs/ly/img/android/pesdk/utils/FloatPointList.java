// Stand-in for the host editor's class of the same name: points as x, y pairs in one float array.
package ly.img.android.pesdk.utils;

import android.graphics.Matrix;

public class FloatPointList {
  private final float[] points;

  public FloatPointList(float[] points) {
    this.points = points.clone();
  }

  public FloatPointList mapPoints(Matrix matrix) {
    matrix.mapPoints(points);
    return this;
  }

  public float[] createArray() {
    return points.clone();
  }
}
