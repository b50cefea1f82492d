// Stand-in for the host editor's assets (filters, fonts, blend modes and the like): an id.
package ly.img.android.pesdk.backend.model.config;

public class Asset {
  private final String id;

  public Asset(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}
