// Stand-in for the host editor's class of the same name: a matrix that is kept, not pooled.
package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Matrix;

public class Transformation extends Matrix {

  public static Transformation permanent() {
    return new Transformation();
  }
}
