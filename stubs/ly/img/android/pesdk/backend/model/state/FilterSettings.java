// Stand-in for the host editor's class of the same name: the filter and its intensity.
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.config.Asset;

public class FilterSettings {
  public Asset filter = new Asset("imgly_filter_none");
  public float intensity = 1f;

  public Asset getFilter() {
    return filter;
  }

  public float getIntensity() {
    return intensity;
  }
}
