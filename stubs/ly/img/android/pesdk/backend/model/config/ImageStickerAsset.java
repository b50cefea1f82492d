// Stand-in for the host editor's class of the same name: a sticker image and how it is coloured.
package ly.img.android.pesdk.backend.model.config;

public class ImageStickerAsset extends Asset {
  private final OPTION_MODE optionMode;

  public ImageStickerAsset(String id, OPTION_MODE optionMode) {
    super(id);
    this.optionMode = optionMode;
  }

  public OPTION_MODE getOptionMode() {
    return optionMode;
  }

  public enum OPTION_MODE {
    NO_OPTIONS, TINT_STICKER, INK_STICKER
  }
}
