/*
 * Builds a SettingsList with a photo file, a crop with a small straighten, one brush stroke and
 * one text layer, then prints the JSON that PESDKFileWriter produces. Nothing is asserted, so it
 * passes whenever writing does not throw. Robolectric supplies the Android Bitmap and Color
 * classes on the JVM.
 */
package ly.img.android.serializer._3._0._0;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import ly.img.android.pesdk.backend.brush.models.Brush;
import ly.img.android.pesdk.backend.brush.models.PaintChunk;
import ly.img.android.pesdk.backend.model.config.TextStickerConfig;
import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.SettingsList;
import ly.img.android.pesdk.utils.FloatPointList;

/**
 * The host's part: a photo and a few edits in a SettingsList, written as a save file and printed.
 * Run it with: mvn -B -q test -Dtest=PESDKFileWriterExample
 */
@RunWith(RobolectricTestRunner.class)
public class PESDKFileWriterExample {

  @Test
  public void printSaveFile() throws IOException {
    // A stand-in for the user's photo.
    File photo = File.createTempFile("photo", ".jpg");
    // The writer takes the image's width, height and type from this file, so these 640 x 480
    // pixels show up in the file's "image" entry.
    Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.rgb(90, 140, 200));
    try (OutputStream out = new FileOutputStream(photo)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }

    SettingsList settingsList = new SettingsList();
    settingsList.getSettingsModel(EditorLoadSettings.class).imageSourcePath = photo.getPath();

    TransformSettings transform = settingsList.getSettingsModel(TransformSettings.class);
    // Left, top, right and bottom as fractions of the image; by the mapping the writer tests
    // check, this becomes start (0.1, 0.1) and end (0.9, 0.8).
    transform.relativeCropRect.set(0.1f, 0.1f, 0.9f, 0.8f);
    // Degrees, written in radians, about 0.0873.
    transform.orientationOffsetRotation = 5f;

    // The point list is flat x, y pairs, here three points; as the writer tests show, the second
    // Brush argument comes out as the hardness 0.8 and the first is scaled into the size.
    settingsList.getSettingsModel(BrushSettings.class).getPainting().getPaintChunks().add(new PaintChunk(
        new FloatPointList(new float[]{0.2f, 0.3f, 0.4f, 0.35f, 0.6f, 0.3f}),
        new Brush(0.02f, 0.8f, Color.RED)));

    TextStickerConfig text = new TextStickerConfig();
    text.text = "Hello";
    settingsList.getSettingsModel(LayerListSettings.class).getLayerSettingsList().add(new TextLayerSettings(text));

    System.out.println(new PESDKFileWriter(settingsList).writeJsonAsString());
  }
}
