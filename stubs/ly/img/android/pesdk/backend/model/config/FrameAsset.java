// Stand-in for the host editor's frame config: an id, and the "no frame" entry.
package ly.img.android.pesdk.backend.model.config;

public class FrameAsset extends Asset {
  public static final FrameAsset NONE = new FrameAsset("imgly_frame_none");

  public FrameAsset(String id) {
    super(id);
  }

  public boolean isNonFrame() {
    return this == NONE;
  }
}
