// Stand-in for the host editor's class of the same name: the photo being edited.
package ly.img.android.pesdk.backend.model.state;

import android.graphics.BitmapFactory;

public class EditorLoadSettings {
  public String imageSourcePath;
  private int imageSourceWidth;
  private int imageSourceHeight;
  private ImageFileFormat imageFileFormat = ImageFileFormat.UNSUPPORTED;

  /**
   * Reads the photo's size and format from the file's header, without decoding its pixels.
   */
  public void loadImageInfo() {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(imageSourcePath, options);
    imageSourceWidth = options.outWidth;
    imageSourceHeight = options.outHeight;
    imageFileFormat = ImageFileFormat.fromMimeType(options.outMimeType);
  }

  public int getImageSourceWidth() {
    return imageSourceWidth;
  }

  public int getImageSourceHeight() {
    return imageSourceHeight;
  }

  public ImageFileFormat getImageFileFormat() {
    return imageFileFormat;
  }

  public enum ImageFileFormat {
    JPEG("image/jpeg"), PNG("image/png"), WEBP("image/webp"), UNSUPPORTED(null);

    private final String mimeType;

    ImageFileFormat(String mimeType) {
      this.mimeType = mimeType;
    }

    static ImageFileFormat fromMimeType(String mimeType) {
      for (ImageFileFormat format : values()) {
        if (format.mimeType != null && format.mimeType.equals(mimeType)) {
          return format;
        }
      }
      return UNSUPPORTED;
    }

    public String getMimeType() {
      return mimeType;
    }
  }
}
