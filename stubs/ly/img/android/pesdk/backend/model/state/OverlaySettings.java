// Stand-in for the host editor's class of the same name: the overlay image and how it blends.
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.config.Asset;
import ly.img.android.pesdk.backend.model.config.OverlayAsset;

public class OverlaySettings extends LayerListSettings.LayerSettings<Void> {
  public OverlayAsset overlayAsset = OverlayAsset.NONE_BACKDROP;
  public Asset blendMode = new Asset("normal");
  public float intensity = 1f;

  public OverlayAsset getOverlayAsset() {
    return overlayAsset;
  }

  public Asset getBlendMode() {
    return blendMode;
  }

  public float getIntensity() {
    return intensity;
  }
}
