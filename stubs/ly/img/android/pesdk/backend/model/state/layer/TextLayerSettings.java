// Stand-in for the host editor's class of the same name: a text layer.
package ly.img.android.pesdk.backend.model.state.layer;

import ly.img.android.pesdk.backend.model.config.TextStickerConfig;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;

public class TextLayerSettings extends LayerListSettings.LayerSettings<TextStickerConfig> {
  /**
   * Relative to the image's smaller side.
   */
  public double stickerTextSize = 0.1;
  public double stickerWidth = 0.5;

  public TextLayerSettings(TextStickerConfig config) {
    stickerConfig = config;
  }

  public double getStickerTextSize() {
    return stickerTextSize;
  }

  public double getStickerWidth() {
    return stickerWidth;
  }
}
