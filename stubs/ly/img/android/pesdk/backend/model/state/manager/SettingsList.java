// Stand-in for the host editor's class of the same name: the editor's settings models, one per
// class.
package ly.img.android.pesdk.backend.model.state.manager;

import java.util.HashMap;
import java.util.Map;

public class SettingsList {
  private final Map<Class<?>, Object> models = new HashMap<>();

  /**
   * Gives the model of this class, made with its no-argument constructor on the first ask.
   */
  public <T> T getSettingsModel(Class<T> modelClass) {
    return modelClass.cast(models.computeIfAbsent(modelClass, c -> {
      try {
        return c.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException(c.getName(), e);
      }
    }));
  }
}
