// Stand-in for the host editor's class of the same name: an overlay image, or the empty backdrop.
package ly.img.android.pesdk.backend.model.config;

public class OverlayAsset extends Asset {
  public static final OverlayAsset NONE_BACKDROP = new OverlayAsset("imgly_overlay_none");

  public OverlayAsset(String id) {
    super(id);
  }
}
