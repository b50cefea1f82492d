// Stand-in for the host editor's class of the same name: the frame around the image.
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.config.FrameAsset;

public class FrameSettings extends LayerListSettings.LayerSettings<Void> {
  public FrameAsset frameConfig = FrameAsset.NONE;
  public float frameScale = 1f;
  public float frameOpacity = 1f;

  public FrameAsset getFrameConfig() {
    return frameConfig;
  }

  public float getFrameScale() {
    return frameScale;
  }

  public float getFrameOpacity() {
    return frameOpacity;
  }
}
