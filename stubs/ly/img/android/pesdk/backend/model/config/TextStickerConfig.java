// Stand-in for the host editor's class of the same name: a text layer's text and style.
package ly.img.android.pesdk.backend.model.config;

public class TextStickerConfig {
  public String text = "";
  public Asset font = new Asset("sans-serif");
  /**
   * "left", "center" or "right".
   */
  public String align = "center";
  public int color = 0xFFFFFFFF;
  public int backgroundColor = 0;

  public String getText() {
    return text;
  }

  public Asset getFont() {
    return font;
  }

  public String getAlign() {
    return align;
  }

  public int getColor() {
    return color;
  }

  public int getBackgroundColor() {
    return backgroundColor;
  }
}
