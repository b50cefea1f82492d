// Stand-in for the host editor's class of the same name: the editor's layers, bottom first.
package ly.img.android.pesdk.backend.model.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ly.img.android.pesdk.backend.model.state.manager.SettingsList;

public class LayerListSettings {
  /**
   * A fresh editor holds its overlay, painting and frame; the host adds sprite layers.
   */
  private final List<LayerSettings<?>> layerSettingsList = new ArrayList<>(Arrays.asList(
      new StaticLayerReferance(OverlaySettings.class),
      new StaticLayerReferance(BrushSettings.class),
      new StaticLayerReferance(FrameSettings.class)));

  public List<LayerSettings<?>> getLayerSettingsList() {
    return layerSettingsList;
  }

  /**
   * A layer. Sprite layers carry their config (T) and their placement: the centre relative to the
   * image, the rotation in degrees and the horizontal flip.
   */
  public static class LayerSettings<T> {
    public T stickerConfig;
    public double stickerX = 0.5;
    public double stickerY = 0.5;
    public float stickerRotation;
    public boolean horizontalFlipped;

    public T getStickerConfig() {
      return stickerConfig;
    }

    public double getStickerX() {
      return stickerX;
    }

    public double getStickerY() {
      return stickerY;
    }

    public float getStickerRotation() {
      return stickerRotation;
    }

    public boolean isHorizontalFlipped() {
      return horizontalFlipped;
    }
  }

  /**
   * A layer whose settings are one of the editor's own models, found in the settings list.
   */
  public static class StaticLayerReferance extends LayerSettings<Void> {
    private final Class<? extends LayerSettings<?>> modelClass;

    public StaticLayerReferance(Class<? extends LayerSettings<?>> modelClass) {
      this.modelClass = modelClass;
    }

    public LayerSettings<?> getStatic(SettingsList settingsList) {
      return settingsList.getSettingsModel(modelClass);
    }
  }
}
