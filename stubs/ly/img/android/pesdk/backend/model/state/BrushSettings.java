// Stand-in for the host editor's class of the same name: the painting drawn with the brush.
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.brush.models.Painting;

public class BrushSettings extends LayerListSettings.LayerSettings<Void> {
  private final Painting painting = new Painting();

  public Painting getPainting() {
    return painting;
  }
}
