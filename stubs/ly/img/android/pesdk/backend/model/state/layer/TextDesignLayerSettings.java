// Stand-in for the host editor's class of the same name: a text design layer.
package ly.img.android.pesdk.backend.model.state.layer;

import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.text_design.layout.TextDesign;

public class TextDesignLayerSettings extends LayerListSettings.LayerSettings<TextDesign> {
  public String text = "";
  public long seed;
  public int color = 0xFFFFFFFF;
  public double paddingRelativeToImageSmallerSide;
  public boolean inverted;
  public double relativeWidth = 0.5;

  public TextDesignLayerSettings(TextDesign design) {
    stickerConfig = design;
  }

  public String getText() {
    return text;
  }

  public long getSeed() {
    return seed;
  }

  public int getColor() {
    return color;
  }

  public double getPaddingRelativeToImageSmallerSide() {
    return paddingRelativeToImageSmallerSide;
  }

  public boolean isInverted() {
    return inverted;
  }

  public double getRelativeWidth() {
    return relativeWidth;
  }
}
