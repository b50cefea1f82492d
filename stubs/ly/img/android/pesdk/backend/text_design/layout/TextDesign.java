// Stand-in for the host editor's class of the same name: a text design's layout.
package ly.img.android.pesdk.backend.text_design.layout;

import ly.img.android.pesdk.backend.model.config.Asset;

public class TextDesign extends Asset {

  public TextDesign(String id) {
    super(id);
  }
}
