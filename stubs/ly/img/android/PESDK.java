// Stand-in for the host editor's licence check: it grants no feature unless a test grants it.
package ly.img.android;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public final class PESDK {
  private static final Set<Feature> granted = EnumSet.noneOf(Feature.class);

  private PESDK() {
  }

  public static boolean hasFeature(Feature feature) {
    return granted.contains(feature);
  }

  /**
   * For tests only: grants exactly the given features, and no others.
   */
  public static void grantFeaturesForTests(Feature... features) {
    granted.clear();
    granted.addAll(Arrays.asList(features));
  }
}
