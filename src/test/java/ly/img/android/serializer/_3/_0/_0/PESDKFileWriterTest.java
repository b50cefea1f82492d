/*
 * Runs PESDKFileWriter on a SettingsList that each test fills, parses the written JSON with
 * Jackson's tree model and checks the numbers that come out. Before each test a 200 x 100 PNG is
 * written to a temporary file and set as the load path, and no feature is granted, so a test
 * grants only the features whose operations or sprites it expects. The helpers find an operation's
 * options by its type tag, and the only sprite of the sprite operation. JUnit makes a new instance
 * per test, so the settings list never carries over.
 */
package ly.img.android.serializer._3._0._0;

import android.graphics.Bitmap;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.file.Files;

import ly.img.android.Feature;
import ly.img.android.PESDK;
import ly.img.android.pesdk.backend.brush.models.Brush;
import ly.img.android.pesdk.backend.brush.models.PaintChunk;
import ly.img.android.pesdk.backend.model.config.Asset;
import ly.img.android.pesdk.backend.model.config.FrameAsset;
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset;
import ly.img.android.pesdk.backend.model.config.OverlayAsset;
import ly.img.android.pesdk.backend.model.config.TextStickerConfig;
import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.FocusSettings;
import ly.img.android.pesdk.backend.model.state.FrameSettings;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.OverlaySettings;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.SettingsList;
import ly.img.android.pesdk.backend.text_design.layout.TextDesign;
import ly.img.android.pesdk.utils.FloatPointList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Each job through PESDKFileWriter, on a 200 x 100 PNG photo and the host's SettingsList.
 */
@RunWith(RobolectricTestRunner.class)
public class PESDKFileWriterTest {
  /**
   * Settings hold floats, and 0.1f widens to about 0.10000000149 as a double, so exact comparison
   * would fail; one millionth absorbs that.
   */
  static final double DELTA = 1e-6;
  final ObjectMapper mapper = new ObjectMapper();
  final SettingsList settingsList = new SettingsList();

  @Before
  public void photo() throws IOException {
    // With no arguments it leaves no feature granted, which the first test's count of three
    // operations relies on.
    PESDK.grantFeaturesForTests();
    File photo = File.createTempFile("photo", ".png");
    try (OutputStream out = new FileOutputStream(photo)) {
      Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // The writer reads the image from this path: the first test expects width 200, height 100 and
    // type image/png in the "image" entry.
    model(EditorLoadSettings.class).imageSourcePath = photo.getPath();
  }

  <T> T model(Class<T> modelClass) {
    // Tests change the returned model in place and then write, so they rely on the same instance
    // coming back on each call.
    return settingsList.getSettingsModel(modelClass);
  }

  void addLayer(LayerListSettings.LayerSettings<?> layer) {
    model(LayerListSettings.class).getLayerSettingsList().add(layer);
  }

  JsonNode write() throws IOException {
    // A new writer per call; tests call this several times between edits, and each call reads the
    // settings as they stand.
    return mapper.readTree(new PESDKFileWriter(settingsList).writeJsonAsString());
  }

  /**
   * The options of the file's operation of this type, or null.
   */
  static JsonNode operation(JsonNode file, String type) {
    // Returns the first match's options; null when no operation has the tag, which tests use with
    // assertNull to check that an operation was left out.
    for (JsonNode operation : file.get("operations")) {
      if (type.equals(operation.get("type").asText())) {
        return operation.get("options");
      }
    }
    return null;
  }

  /**
   * The options of the only sprite, which must be of this type.
   */
  static JsonNode onlySprite(JsonNode file, String type) {
    // The sprite operation is written even when it has no sprites, so this lookup finds it in any
    // file from PESDKFileWriter.
    JsonNode sprites = operation(file, "sprite").get("sprites");
    assertEquals(1, sprites.size());
    assertEquals(type, sprites.get(0).get("type").asText());
    return sprites.get(0).get("options");
  }

  static void assertVector(double x, double y, JsonNode vector) {
    assertEquals(x, vector.get("x").asDouble(), DELTA);
    assertEquals(y, vector.get("y").asDouble(), DELTA);
  }

  static void assertColor(String rgba, JsonNode color) {
    // Compares Jackson's text form, in which these doubles carry a fraction: opaque blue is
    // "[0.0,0.0,1.0,1.0]", and "[0,0,1,1]" would not match.
    assertEquals(rgba, color.get("rgba").toString());
  }

  @Test
  public void writesImageMetaCropAndOrientation() throws IOException {
    TransformSettings transform = model(TransformSettings.class);
    transform.relativeCropRect.set(0.25f, 0.25f, 0.75f, 0.75f);
    transform.orientationOffsetRotation = 10;
    transform.horizontalFlipped = true;

    JsonNode file = write();

    assertEquals("3.0.0", file.get("version").asText());
    // A string comparison, so it also fixes the key order width, height, type.
    assertEquals("{\"width\":200,\"height\":100,\"type\":\"image/png\"}", file.get("image").toString());
    assertEquals("android", file.get("meta").get("platform").asText());
    assertEquals("6.5.0", file.get("meta").get("version").asText());
    // Only its kind is checked, not its value.
    assertTrue(file.get("meta").get("createdAt").isNumber());
    JsonNode crop = operation(file, "transform");
    assertVector(0.25, 0.25, crop.get("start"));
    assertVector(0.75, 0.75, crop.get("end"));
    // 10 degrees of straighten comes out in radians, about 0.1745.
    assertEquals(Math.toRadians(10), crop.get("rotation").asDouble(), DELTA);
    // The flip lands in the orientation operation, not the transform; rotation stays 0 because no
    // quarter turn is set.
    assertEquals("{\"rotation\":0,\"flipHorizontally\":true}", operation(file, "orientation").toString());
    // No feature is granted, and no layer has content: the sprite operation stands alone, empty.
    assertEquals(3, file.get("operations").size());
    assertEquals(0, operation(file, "sprite").get("sprites").size());
  }

  @Test
  public void swapsCropForQuarterTurnsAndWritesNegativeStraightenAsPositive() throws IOException {
    TransformSettings transform = model(TransformSettings.class);
    transform.relativeCropRect.set(0.25f, 0.25f, 0.75f, 0.75f);
    transform.orientationRotation = 270;
    transform.orientationOffsetRotation = -30;

    // The crop is 100 x 50 pixels centred on (100, 50); after the 270 degree turn it spans x 75 to
    // 125 and y 0 to 100, which is 0.375 to 0.625 of the width and 0 to 1 of the height.
    JsonNode crop = operation(write(), "transform");

    // 100 x 50 pixels become 50 x 100 around the same centre.
    assertVector(0.375, 0, crop.get("start"));
    assertVector(0.625, 1, crop.get("end"));
    // -30 degrees is written as 360 - 30 = 330 degrees, in radians about 5.7596.
    assertEquals(Math.toRadians(330), crop.get("rotation").asDouble(), DELTA);
  }

  @Test
  public void writesFilterOnlyWhenGrantedAndNotNone() throws IOException {
    FilterSettings filter = model(FilterSettings.class);
    filter.filter = new Asset("imgly_filter_mono");
    filter.intensity = 0.5f;
    // FILTER is not granted yet, so the filter is left out although it is set.
    assertNull(operation(write(), "filter"));

    PESDK.grantFeaturesForTests(Feature.FILTER);
    // Identifier and intensity are copied as they are; the exact text fixes the key order too.
    assertEquals("{\"identifier\":\"imgly_filter_mono\",\"intensity\":0.5}", operation(write(), "filter").toString());

    filter.filter = new Asset("imgly_filter_none");
    // The "imgly_filter_none" identifier counts as no filter, so the operation disappears again
    // while the grant still holds.
    assertNull(operation(write(), "filter"));
  }

  @Test
  public void convertsGammaShadowsAndContrast() throws IOException {
    PESDK.grantFeaturesForTests(Feature.ADJUSTMENTS);
    ColorAdjustmentSettings adjustments = model(ColorAdjustmentSettings.class);
    adjustments.gamma = 0.75f;
    adjustments.shadow = 0.4f;
    adjustments.contrast = 0.6f;
    adjustments.brightness = 0.1f;

    JsonNode options = operation(write(), "adjustments");
    // Gamma 0.75 lies 0.25 below 1 and comes out as -0.5, twice that distance, negative.
    assertEquals(-0.5, options.get("gamma").asDouble(), DELTA);
    // Shadow 0.4 and contrast 0.6 are both halved, to 0.2 and 0.3, while brightness 0.1 is copied.
    assertEquals(0.2, options.get("shadows").asDouble(), DELTA);
    assertEquals(0.3, options.get("contrast").asDouble(), DELTA);
    assertEquals(0.1, options.get("brightness").asDouble(), DELTA);

    adjustments.gamma = 1.25f;
    adjustments.contrast = -0.6f;
    options = operation(write(), "adjustments");
    // Above 1, gamma moves by its distance alone: 1.25 gives 0.25.
    assertEquals(0.25, options.get("gamma").asDouble(), DELTA);
    // Negative contrast is not halved: -0.6 stays -0.6.
    assertEquals(-0.6, options.get("contrast").asDouble(), DELTA);
  }

  @Test
  public void writesRadialFocus() throws IOException {
    PESDK.grantFeaturesForTests(Feature.FOCUS);
    FocusSettings focus = model(FocusSettings.class);
    focus.focusMode = FocusSettings.MODE.RADIAL;
    focus.focusX = 0.75;
    focus.focusInnerRadius = 0.1;
    focus.focusOuterRadius = 0.3;
    focus.focusIntensity = 2;
    focus.focusY = 0.25;
    // Left 0.5, top 0, right 1, bottom 0.5: a 100 x 50 pixel crop in the top right of the 200 x
    // 100 photo.
    model(TransformSettings.class).relativeCropRect.set(0.5f, 0, 1, 0.5f);

    JsonNode options = operation(write(), "focus");

    assertEquals("radial", options.get("type").asText());
    // The focus point (0.75, 0.25) sits halfway across the crop's x range 0.5 to 1 and halfway
    // down its y range 0 to 0.5, giving (0.5, 0.5).
    assertVector(0.5, 0.5, options.get("options").get("start"));
    assertVector(0.6, 0.5, options.get("options").get("end"));
    // The crop is half the image's height, so lengths scale by 2; the blur does not.
    assertEquals(0.1, options.get("options").get("blurRadius").asDouble(), DELTA);
    assertEquals(0.4, options.get("options").get("gradientRadius").asDouble(), DELTA);
  }

  @Test
  public void writesMirroredFocusAndNoneForNoFocus() throws IOException {
    PESDK.grantFeaturesForTests(Feature.FOCUS);
    // With FOCUS granted but the default mode, no focus operation is written.
    assertNull(operation(write(), "focus"));

    FocusSettings focus = model(FocusSettings.class);
    focus.focusMode = FocusSettings.MODE.MIRRORED;
    focus.focusInnerRadius = 0.1;
    focus.focusOuterRadius = 0.3;
    focus.focusAngle = 90;
    JsonNode options = operation(write(), "focus");

    assertEquals("mirrored", options.get("type").asText());
    // The centre stays at (0.5, 0.5); at 90 degrees, start and end lie 0.1 above and below it
    // along y.
    assertVector(0.5, 0.4, options.get("options").get("start"));
    assertVector(0.5, 0.6, options.get("options").get("end"));
    assertEquals(0.1, options.get("options").get("size").asDouble(), DELTA);
    // gradientSize is the outer minus the inner radius: 0.3 - 0.1 = 0.2.
    assertEquals(0.2, options.get("options").get("gradientSize").asDouble(), DELTA);
  }

  @Test
  public void writesTextSprite() throws IOException {
    PESDK.grantFeaturesForTests(Feature.TEXT);
    TextStickerConfig config = new TextStickerConfig();
    config.text = "Hello";
    config.font = new Asset("font_serif");
    config.align = "left";
    // Android's ARGB for opaque blue, written as rgba [0.0,0.0,1.0,1.0].
    config.color = 0xFF0000FF;
    TextLayerSettings text = new TextLayerSettings(config);
    text.stickerX = 0.25;
    text.stickerRotation = 30;
    addLayer(text);

    JsonNode options = onlySprite(write(), "text");

    assertEquals("Hello", options.get("text").asText());
    assertEquals("font_serif", options.get("fontIdentifier").asText());
    assertEquals("left", options.get("alignment").asText());
    assertColor("[0.0,0.0,1.0,1.0]", options.get("color"));
    // No background was set, yet the key is written, fully transparent.
    assertColor("[0.0,0.0,0.0,0.0]", options.get("backgroundColor"));
    // stickerY is untouched, and y reads 0.5.
    assertVector(0.25, 0.5, options.get("position"));
    assertEquals(Math.toRadians(30), options.get("rotation").asDouble(), DELTA);
    assertEquals(0.1, options.get("fontSize").asDouble(), DELTA);
    assertEquals(0.5, options.get("maxWidth").asDouble(), DELTA);
    assertEquals(false, options.get("flipHorizontally").asBoolean());
  }

  @Test
  public void flippedCropMirrorsLayerPositionRotationAndFlip() throws IOException {
    PESDK.grantFeaturesForTests(Feature.TEXT);
    model(TransformSettings.class).horizontalFlipped = true;
    TextLayerSettings text = new TextLayerSettings(new TextStickerConfig());
    text.stickerX = 0.25;
    text.stickerRotation = 30;
    addLayer(text);

    JsonNode options = onlySprite(write(), "text");

    // Mirrored across the vertical centre: x 0.25 becomes 1 - 0.25 = 0.75, and rotation 30 becomes
    // 360 - 30 = 330 degrees.
    assertVector(0.75, 0.5, options.get("position"));
    assertEquals(Math.toRadians(330), options.get("rotation").asDouble(), DELTA);
    // The layer's own false is toggled to true by the flipped crop.
    assertEquals(true, options.get("flipHorizontally").asBoolean());
  }

  @Test
  public void writesTextDesignSprite() throws IOException {
    PESDK.grantFeaturesForTests(Feature.TEXT_DESIGN);
    TextDesignLayerSettings design = new TextDesignLayerSettings(new TextDesign("design_blocks"));
    design.text = "Sale";
    design.seed = 42;
    design.inverted = true;
    design.paddingRelativeToImageSmallerSide = 0.02;
    addLayer(design);

    JsonNode options = onlySprite(write(), "textdesign");

    assertEquals("design_blocks", options.get("identifier").asText());
    assertEquals("Sale", options.get("text").asText());
    assertEquals(42, options.get("seed").asLong());
    assertEquals(true, options.get("inverted").asBoolean());
    // Padding is copied as set, 0.02.
    assertEquals(0.02, options.get("padding").asDouble(), DELTA);
    assertEquals(0.5, options.get("width").asDouble(), DELTA);
    // No colour was set on the layer; the file carries opaque white.
    assertColor("[1.0,1.0,1.0,1.0]", options.get("color"));
  }

  @Test
  public void writesTintedStickerWithoutNeutralAdjustments() throws IOException {
    PESDK.grantFeaturesForTests(Feature.STICKER);
    ImageStickerLayerSettings sticker = new ImageStickerLayerSettings(
        new ImageStickerAsset("sticker_star", ImageStickerAsset.OPTION_MODE.TINT_STICKER));
    sticker.tintColor = 0xFFFF0000;
    sticker.inkColor = 0xFF00FF00;
    sticker.opacity = 0.5f;
    // TINT mode takes the red tintColor and ignores the green inkColor.
    addLayer(sticker);

    JsonNode options = onlySprite(write(), "sticker");

    assertEquals("sticker_star", options.get("identifier").asText());
    assertColor("[1.0,0.0,0.0,1.0]", options.get("tintColor"));
    assertEquals("{\"width\":0.25,\"height\":0.25}", options.get("dimensions").toString());
    // Opacity 0.5 is written as alpha.
    assertEquals(0.5, options.get("alpha").asDouble(), DELTA);
    assertEquals(false, options.get("flipVertically").asBoolean());
    // Every adjustment is left neutral, so the whole object is left out.
    assertNull(options.get("adjustments"));
  }

  @Test
  public void inkStickerTakesInkColourAndWritesAdjustments() throws IOException {
    PESDK.grantFeaturesForTests(Feature.STICKER);
    ImageStickerLayerSettings sticker = new ImageStickerLayerSettings(
        new ImageStickerAsset("sticker_ink", ImageStickerAsset.OPTION_MODE.INK_STICKER));
    sticker.tintColor = 0xFFFF0000;
    sticker.inkColor = 0xFF00FF00;
    sticker.contrast = 0.4f;
    addLayer(sticker);

    JsonNode options = onlySprite(write(), "sticker");

    // INK mode takes the green inkColor instead of the red tint.
    assertColor("[0.0,1.0,0.0,1.0]", options.get("tintColor"));
    // Once one adjustment is non-neutral the object is written with all its values, the neutral
    // brightness 0.0 included; contrast 0.4 is halved to 0.2.
    assertEquals(0.0, options.get("adjustments").get("brightness").asDouble(), DELTA);
    assertEquals(0.2, options.get("adjustments").get("contrast").asDouble(), DELTA);
  }

  @Test
  public void mapsBrushPointsIntoTheCrop() throws IOException {
    model(TransformSettings.class).relativeCropRect.set(0.5f, 0.5f, 1f, 1f);
    model(BrushSettings.class).getPainting().getPaintChunks().add(new PaintChunk(
        new FloatPointList(new float[]{0.75f, 0.75f, 1f, 0.5f}), new Brush(0.05f, 0.8f, 0xFF0000FF)));

    // No feature is granted here, yet the brush sprite is written. Points map into the crop:
    // (0.75, 0.75) is halfway into the crop's 0.5 to 1 range on both axes, giving (0.5, 0.5), and
    // (1, 0.5) gives (1, 0).
    JsonNode path = onlySprite(write(), "brush").get("paths").get(0);

    assertVector(0.5, 0.5, path.get("points").get(0));
    assertVector(1, 0, path.get("points").get(1));
    // 0xFF0000FF, opaque blue.
    assertColor("[0.0,0.0,1.0,1.0]", path.get("brush").get("color"));
    // The crop is 100 x 50 pixels: sizes double.
    assertEquals(0.2, path.get("brush").get("size").asDouble(), DELTA);
    // Hardness is copied as it is.
    assertEquals(0.8, path.get("brush").get("hardness").asDouble(), DELTA);
  }

  @Test
  public void writesFrameAndOverlay() throws IOException {
    PESDK.grantFeaturesForTests(Feature.FRAME, Feature.OVERLAY);
    FrameSettings frame = model(FrameSettings.class);
    frame.frameConfig = new FrameAsset("frame_wood");
    frame.frameScale = 0.25f;
    OverlaySettings overlay = model(OverlaySettings.class);
    overlay.overlayAsset = new OverlayAsset("overlay_grain");
    overlay.blendMode = new Asset("multiply");
    overlay.intensity = 0.5f;

    JsonNode sprites = operation(write(), "sprite").get("sprites");

    // Exact strings, so the order is fixed too: the overlay is the first sprite and the frame the
    // second.
    assertEquals("{\"type\":\"overlay\",\"options\":{\"identifier\":\"overlay_grain\",\"blendMode\":\"multiply\","
        + "\"intensity\":0.5}}", sprites.get(0).toString());
    // frameScale 0.25 becomes size, and alpha 1.0 is written though no opacity was set.
    assertEquals("{\"type\":\"frame\",\"options\":{\"identifier\":\"frame_wood\",\"size\":0.25,\"alpha\":1.0}}",
        sprites.get(1).toString());
  }

  @Test
  public void writesNoFrameOrOverlayForTheEmptyEntries() throws IOException {
    PESDK.grantFeaturesForTests(Feature.FRAME, Feature.OVERLAY);
    // With both features granted but default frame and overlay entries, no sprite is written.
    assertEquals(0, operation(write(), "sprite").get("sprites").size());
  }

  @Test
  public void fiveOutputsCarryTheSameFile() throws IOException {
    // The writer is made before the settings change and reused for all five outputs.
    PESDKFileWriter writer = new PESDKFileWriter(settingsList);
    model(TransformSettings.class).orientationOffsetRotation = 12;
    File file = File.createTempFile("edit", ".json");
    writer.writeJson(file);
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    writer.writeJson(stream);
    StringWriter text = new StringWriter();
    writer.writeJson(text);

    // ObjectNode equality compares fields by name, not by order, so the outputs need to agree on
    // content only.
    JsonNode expected = withoutCreatedAt(writer.writeJsonAsBytes());
    // The string output is turned into UTF-8 bytes so it passes through the same helper.
    assertEquals(expected, withoutCreatedAt(writer.writeJsonAsString().getBytes("UTF-8")));
    assertEquals(expected, withoutCreatedAt(Files.readAllBytes(file.toPath())));
    assertEquals(expected, withoutCreatedAt(stream.toByteArray()));
    assertEquals(expected, withoutCreatedAt(text.toString().getBytes("UTF-8")));
  }

  JsonNode withoutCreatedAt(byte[] json) throws IOException {
    // Expects a "meta" object; createdAt is dropped so that every other field can be compared
    // across writes.
    JsonNode file = mapper.readTree(json);
    ((ObjectNode) file.get("meta")).remove("createdAt");
    return file;
  }

  @Test
  public void readsWrittenFileBackIntoItsTypes() throws IOException {
    // Every feature is granted, so each operation the writer knows can appear.
    PESDK.grantFeaturesForTests(Feature.values());
    model(FilterSettings.class).filter = new Asset("imgly_filter_mono");
    model(FocusSettings.class).focusMode = FocusSettings.MODE.RADIAL;
    model(FrameSettings.class).frameConfig = new FrameAsset("frame_wood");
    addLayer(new TextLayerSettings(new TextStickerConfig()));
    addLayer(new TextDesignLayerSettings(new TextDesign("design_blocks")));
    addLayer(new ImageStickerLayerSettings(new ImageStickerAsset("sticker_star", null)));
    String json = new PESDKFileWriter(settingsList).writeJsonAsString();

    PESDKFile file = mapper.readValue(json, PESDKFile.class);

    assertNotNull(file.getOperation(PESDKFileTransformOperation.class));
    assertNotNull(file.getOperation(PESDKFileOrientationOperation.class));
    assertNotNull(file.getOperation(PESDKFileFilterOperation.class));
    // Present though no adjustment was changed, once ADJUSTMENTS is granted.
    assertNotNull(file.getOperation(PESDKFileAdjustmentsOperation.class));
    assertNotNull(file.getOperation(PESDKFileFocusOperation.class));
    assertNotNull(file.getOperation(PESDKFileSpriteOperation.class));
    // Exact string equality: reading and writing again must keep every key, its order and its
    // number format, so a key dropped as unknown on reading would fail here.
    assertEquals(json, mapper.writeValueAsString(file));
  }
}
