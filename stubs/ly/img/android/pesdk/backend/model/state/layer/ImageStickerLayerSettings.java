// Stand-in for the host editor's class of the same name: an image sticker layer.
package ly.img.android.pesdk.backend.model.state.layer;

import ly.img.android.pesdk.backend.model.config.ImageStickerAsset;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;

public class ImageStickerLayerSettings extends LayerListSettings.LayerSettings<ImageStickerAsset> {
  public int inkColor;
  public int tintColor;
  public double relativeWidth = 0.25;
  public double relativeHeight = 0.25;
  public float opacity = 1f;
  public float brightness;
  public float contrast;
  public float saturation;

  public ImageStickerLayerSettings(ImageStickerAsset asset) {
    stickerConfig = asset;
  }

  public int getInkColor() {
    return inkColor;
  }

  public int getTintColor() {
    return tintColor;
  }

  public double getRelativeWidth() {
    return relativeWidth;
  }

  public double getRelativeHeight() {
    return relativeHeight;
  }

  public float getOpacity() {
    return opacity;
  }

  public float getBrightness() {
    return brightness;
  }

  public float getContrast() {
    return contrast;
  }

  public float getSaturation() {
    return saturation;
  }
}
