/*
 * Serializes an editor SettingsList into a JSON document tagged "3.0.0" by building a tree of
 * PESDKFile* model objects and passing it to a Jackson ObjectMapper. Each public write method
 * calls createFile. createFile first runs loadImageInfo to fill the shared state fields: image
 * rectangle, aspect, crop matrix, crop rotation, crop scale and crop flip. It then asks each
 * write* method for one operation and drops those that return null. The focus and sprite writers
 * rely on that state to turn image-relative positions, lengths and angles into crop-relative ones,
 * so they are valid only after loadImageInfo has run in the same createFile call.
 */
package ly.img.android.serializer._3._0._0;

import android.graphics.Matrix;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ly.img.android.Feature;
import ly.img.android.PESDK;
import ly.img.android.pesdk.backend.brush.models.PaintChunk;
import ly.img.android.pesdk.backend.brush.models.Painting;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.RelativeRectFast;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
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
import ly.img.android.pesdk.serializer.BuildConfig;
import ly.img.android.pesdk.utils.FloatPointList;

/**
 * This writer builds the "pesdk" json file from the connected {@link SettingsList}
 * The writer does this by reading configs from the {@link SettingsList} and so it is important that the SettingsList
 * will not be modified so the reading will be correct!
 */
public class PESDKFileWriter {

  /**
   * Indexes into two-element {x, y} arrays used by the focus writers.
   */
  private static final int X = 0;
  private static final int Y = 1;
  //  INPUTS
  private SettingsList settingsList;
  /**
   * Assigned by loadImageInfo; createFile reads the image mime type from it only after that call.
   */
  private EditorLoadSettings loadSettings;

  // STATE
  private MultiRect imageRect;
  /**
   * Aspect of imageRect from calculateAspect. Relative x values are multiplied by it before a
   * rotation and divided by it afterwards, so rotations act on equal units on both axes.
   */
  private double imageAspect;
  /**
   * Maps image-relative points into crop-relative points, where the crop corners land on
   * (0,0)..(1,1) with crop rotation and flip applied; rebuilt by loadImageInfo on every
   * createFile.
   */
  private Transformation imageToCropCoordMatrix = Transformation.permanent();
  /**
   * Crop rotation in degrees, negated when the crop is flipped; toCropRadians adds it to each
   * layer rotation.
   */
  private float cropRotationValue = 0;
  /**
   * Factor that turns image-relative lengths (focus radii, font sizes, widths, brush sizes) into
   * crop-relative lengths; worked out in loadImageInfo.
   */
  private double cropScaleValue = 1;
  private boolean cropIsHorizontalFlipped = false;

  /**
   * Create a PESDKFileWriter from a SettingsList.
   * <p>
   * The writer does this by reading configs from the {@link SettingsList} and so it is important that the SettingsList
   * will not be modified so the reading will be correct!
   *
   * @param settingsList the SettingsList that will be used to build the file
   */
  public PESDKFileWriter(SettingsList settingsList) {
    // The list is only stored here; nothing is read until a write method calls createFile.
    this.settingsList = settingsList;
  }

  /**
   * Writes the current SettingsList, which was given inside the constructor, to a byte[]
   *
   * @return a byte array with the json file
   * @throws IOException on a json write error
   */
  public byte[] writeJsonAsBytes() throws IOException {
    // Each write method builds its own mapper with default settings and serializes a freshly built
    // file, so repeated calls re-read the current settings.
    ObjectMapper mapper = new ObjectMapper();
    return mapper.writeValueAsBytes(createFile());
  }

  /**
   * Writes the current SettingsList, which was given inside the constructor, to a String
   *
   * @return a String with the json file
   * @throws JsonProcessingException on a json write error
   */
  public String writeJsonAsString() throws JsonProcessingException {
    ObjectMapper mapper = new ObjectMapper();
    return mapper.writeValueAsString(createFile());
  }

  /**
   * Writes the current SettingsList, which was given inside the constructor, to a File
   *
   * @param file the file where the json will be written to
   * @throws IOException on write error
   */
  public void writeJson(File file) throws IOException {
    ObjectMapper mapper = new ObjectMapper();
    mapper.writeValue(file, createFile());
  }

  /**
   * Writes the current SettingsList, which was given inside the constructor, to a OutputStream
   *
   * @param outputStream the outputStream where the json will be written to
   * @throws IOException on write error
   */
  public void writeJson(OutputStream outputStream) throws IOException {
    ObjectMapper mapper = new ObjectMapper();
    mapper.writeValue(outputStream, createFile());
  }

  /**
   * Writes the current SettingsList, which was given inside the constructor, to a Writer
   *
   * @param writer the Writer where the json will be written to
   * @throws IOException on write error
   */
  public void writeJson(Writer writer) throws IOException {
    ObjectMapper mapper = new ObjectMapper();
    mapper.writeValue(writer, createFile());
  }


  /**
   * loadImageInfo must run before any writer, because the writers read imageRect, imageAspect and
   * the crop fields it sets. imageRect is recycled before returning, so each call obtains a new
   * one.
   */
  private PESDKFile createFile() {

    loadImageInfo();

    // Operations are appended in a fixed order: transform, orientation, filter, adjustments,
    // focus, then the sprite layers. Writers that return null are skipped by addNullSafe.
    PESDKFile file = new PESDKFile()
        .setVersion("3.0.0")
        .setImage(
            new PESDKFileImage()
                .setWidth((int) imageRect.width())
                .setHeight((int) imageRect.height())
                .setType(loadSettings.getImageFileFormat().getMimeType())
        )
        .setMeta(
            new PESDKFileMeta()
                .setCreatedAt(new Date())
                .setPlatform(PESDKFileMeta.Platform.ANDROID)
                .setVersion(BuildConfig.VERSION_NAME)
        ).setOperations(new PESDKFileOperationsList()
        .addNullSafe(writeTransformation())
        .addNullSafe(writeOrientation())
        .addNullSafe(writeFilter())
        .addNullSafe(writeAdjustments())
        .addNullSafe(writeFocus())
        .addNullSafe(writeLayer())
    );
    // Pairs with MultiRect.obtain in loadImageInfo; imageRect must not be used again until the
    // next loadImageInfo.
    imageRect.recycle();
    return file;
  }

  /**
   * List with a chainable add that ignores null, so optional writers can report "nothing to write"
   * by returning null.
   */
  private static final class PESDKFileOperationsList extends ArrayList<PESDKFileOperation> {
    public PESDKFileOperationsList addNullSafe(PESDKFileOperation pesdkFileOperation) {
      if (pesdkFileOperation != null) {
        super.add(pesdkFileOperation);
      }
      return this;
    }
  }

  /**
   * Writes the crop rectangle in relative image units plus the free rotation offset. The result is
   * never null, so the transform is always present in the output.
   */
  private PESDKFileOperation writeTransformation() {
    TransformSettings tms = settingsList.getSettingsModel(TransformSettings.class);

    RelativeRectFast cropRect = tms.getRelativeCropRectInLimits(imageRect.getRounded());

    // For a 90° or 270° orientation, the crop's relative extents are swapped around the same
    // center and rescaled by the aspect. Example: aspect 2, crop width 0.5, height 0.2 gives
    // halfHeight 0.25*2 = 0.5 and halfWidth 0.1/2 = 0.05.
    if (tms.getOrientationRotation() % 180 != 0) {
      double halfHeight = (cropRect.right() - cropRect.left()) / 2d * imageAspect;
      double halfWidth = (cropRect.bottom() - cropRect.top()) / 2d / imageAspect;
      double xPos = (cropRect.right() + cropRect.left()) / 2d;
      double yPos = (cropRect.bottom() + cropRect.top()) / 2d;

      cropRect = new RelativeRectFast(
          xPos - halfWidth, yPos - halfHeight,
          xPos + halfWidth, yPos + halfHeight, imageAspect
      );
    }


    // Negative offsets are moved into 0..360 before the radian conversion, e.g. -30 becomes 330,
    // about 5.76 rad.
    double rotation = tms.getOrientationOffsetRotation();

    if (rotation < 0) {
      rotation = 360D + rotation;
    }

    return new PESDKFileTransformOperation()
        .setOptions(new PESDKFileTransformOptions()
            .setStart(new PESDKFileVector()
                .setX(cropRect.left())
                .setY(cropRect.top()))
            .setEnd(new PESDKFileVector()
                .setX(cropRect.right())
                .setY(cropRect.bottom()))
            .setRotation(Math.toRadians(rotation))
        ).createOperation();
  }

  /**
   * Orientation is written as the raw rotation value together with the horizontal flip. It is
   * never null, so it always follows the transform.
   */
  private PESDKFileOperation writeOrientation() {
    TransformSettings tms = settingsList.getSettingsModel(TransformSettings.class);

    return new PESDKFileOrientationOperation()
        .setOptions(new PESDKFileOrientationOptions()
            .setRotation(tms.getOrientationRotation())
            .setFlipHorizontally(tms.isHorizontalFlipped())
        ).createOperation();
  }

  /**
   * No filter operation is written when the FILTER feature is absent, no filter is set, or its id
   * is "imgly_filter_none"; the intensity is passed through unchanged.
   */
  private PESDKFileOperation writeFilter() {
    try {
      FilterSettings fsm = settingsList.getSettingsModel(FilterSettings.class);

      if (!PESDK.hasFeature(Feature.FILTER)
          || fsm.getFilter() == null || "imgly_filter_none".equals(fsm.getFilter().getId())) {
        return null;
      }

      return new PESDKFileFilterOperation()
          .setOptions(new PESDKFileFilterOptions()
              .setIdentifier(fsm.getFilter().getId())
              .setIntensity(fsm.getIntensity())
          ).createOperation();
    } catch (NoClassDefFoundError e) {
      // A NoClassDefFoundError from the filter module is printed and the operation is left out, so
      // the rest of the file is still built.
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Remaps color adjustments into the file's ranges. Gamma is stored around 1, so it is shifted to
   * 0 and negative values are doubled (0.75 gives -0.5, 1.5 gives 0.5). Shadows are halved, and
   * positive contrast is halved (0.6 gives 0.3, -0.6 stays). Other values pass through.
   */
  private PESDKFileOperation writeAdjustments() {
    try {
      ColorAdjustmentSettings cas
          = settingsList.getSettingsModel(ColorAdjustmentSettings.class);

      float gamma = cas.getGamma() - 1f;
      gamma = gamma > 0 ? gamma : gamma / 0.5f;
      float clarity = cas.getClarity();
      float shadows = cas.getShadow() / 2f;
      float contrast = cas.getContrast();
      contrast = contrast > 0 ? contrast / 2f : contrast;
      float exposure = cas.getExposure();
      float highlights = cas.getHighlight();
      float saturation = cas.getSaturation();
      float brightness = cas.getBrightness();
      float blacks = cas.getBlacks();
      float whites = cas.getWhites();
      float temperature = cas.getTemperature();

      // All values are read before this check, but the operation is only emitted when the
      // ADJUSTMENTS feature is available.
      return PESDK.hasFeature(Feature.ADJUSTMENTS)
          ? new PESDKFileAdjustmentsOperation()
          .setOptions(new PESDKFileAdjustmentsOptions()
              .setGamma(gamma)
              .setWhites(whites)
              .setBlacks(blacks)
              .setClarity(clarity)
              .setShadows(shadows)
              .setContrast(contrast)
              .setExposure(exposure)
              .setHighlights(highlights)
              .setSaturation(saturation)
              .setBrightness(brightness)
              .setTemperature(temperature))
          .createOperation()
          : null;
    } catch (NoClassDefFoundError e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Writes at most one focus operation, chosen by the focus mode, and only when the FOCUS feature
   * is available.
   */
  private PESDKFileOperation writeFocus() {
    try {
      FocusSettings fsm = settingsList.getSettingsModel(FocusSettings.class);

      if (!PESDK.hasFeature(Feature.FOCUS)) {
        return null;
      }

      // NO_FOCUS writes nothing; any mode without a case leaves the switch and reaches the final
      // null.
      switch (fsm.getFocusMode()) {
        case NO_FOCUS:
          return null;
        case RADIAL:
          return new PESDKFileFocusOperation()
              .setOptions(writeRadialFocus(fsm))
              .createOperation();
        case MIRRORED:
          return new PESDKFileFocusOperation()
              .setOptions(writeMirroredFocus(fsm))
              .createOperation();
      }
    } catch (NoClassDefFoundError e) {
      e.printStackTrace();
    }

    return null;
  }

  /**
   * Walks the layer list in its stored order and turns each layer into a sprite by its runtime
   * type; layers of other types are skipped. The sprite operation is returned even when no layer
   * produced a sprite.
   */
  private PESDKFileOperation writeLayer() {
    try {
      PESDKFileSpriteOptions spriteOptions = new PESDKFileSpriteOptions();

      LayerListSettings lms = settingsList.getSettingsModel(LayerListSettings.class);

      for (LayerListSettings.LayerSettings<?> ls : lms.getLayerSettingsList()) {
        // Static references are swapped for the settings object they point to, so the instanceof
        // dispatch below sees the real layer type.
        if (ls instanceof LayerListSettings.StaticLayerReferance) {
          ls = ((LayerListSettings.StaticLayerReferance) ls).getStatic(settingsList);
        }


        if (ls instanceof TextLayerSettings) {
          spriteOptions.addSprite(writeTextSprite((TextLayerSettings) ls));
        } else if (ls instanceof TextDesignLayerSettings) {
          spriteOptions.addSprite(writeTextDesignSprite((TextDesignLayerSettings) ls));
        } else if (ls instanceof ImageStickerLayerSettings) {
          spriteOptions.addSprite(writeStickerSprite((ImageStickerLayerSettings) ls));
        } else if (ls instanceof FrameSettings) {
          spriteOptions.addSprite(writeFrameSprite((FrameSettings) ls));
        } else if (ls instanceof OverlaySettings) {
          spriteOptions.addSprite(writeOverlaySprite((OverlaySettings) ls));
        } else if (ls instanceof BrushSettings) {
          spriteOptions.addSprite(writeBrushSprite((BrushSettings) ls));
        }
      }

      return new PESDKFileSpriteOperation()
          .setOptions(spriteOptions)
          .createOperation();
    } catch (NoClassDefFoundError e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Places two points innerRadius to the left and right of the focus center. It rotates them by
   * the focus angle around the center in aspect-scaled space, scales x back, then maps them into
   * crop units. Size and gradient use cropScaleValue; blur is intensity / 20, e.g. 10 gives 0.5.
   */
  private PESDKFileFocusOptions writeMirroredFocus(FocusSettings fsm) {
    try {

      // x is multiplied by the aspect so the rotation keeps angles on a non-square image; with
      // aspect 2, focusX 0.5 becomes 1.0.
      float[] center = new float[]{(float) (fsm.getFocusX() * imageAspect), (float) fsm.getFocusY()};
      float innerRadius = (float) fsm.getFocusInnerRadius();
      float[] points = new float[]{
          center[X] - innerRadius,
          center[Y],
          center[X] + innerRadius,
          center[Y],
      };

      Matrix rotationMatrix = new Matrix();
      rotationMatrix.setRotate(fsm.getFocusAngle(), center[X], center[Y]);
      rotationMatrix.mapPoints(points);
      // Only the x entries (indexes 0 and 2) go back to relative units; y was never scaled.
      points[0] = (float) (points[0] / imageAspect);
      points[2] = (float) (points[2] / imageAspect);

      // Maps the points into crop-relative coordinates, so the crop rotation, flip and offset are
      // taken into account.
      imageToCropCoordMatrix.mapPoints(points);

      return new PESDKFileMirroredFocus()
          .setOptions(new PESDKFileMirroredFocusOptions()
              .setStart(new PESDKFileVector().setX(points[0]).setY(points[1]))
              .setEnd(new PESDKFileVector().setX(points[2]).setY(points[3]))
              .setSize(innerRadius * cropScaleValue)
              .setBlurRadius((float) fsm.getFocusIntensity() / 20f)
              .setGradientSize((fsm.getFocusOuterRadius() - innerRadius) * cropScaleValue)
          ).createFocusOptions();
    } catch (NoClassDefFoundError e) {
      e.printStackTrace();
      return null;
    }
  }


  /**
   * Start is the focus center and end is a point innerRadius away along the focus angle, so their
   * distance encodes the inner radius. The gradient radius is outer minus inner, scaled by
   * cropScaleValue.
   */
  private PESDKFileFocusOptions writeRadialFocus(FocusSettings fsm) {
    try {

      float[] center = new float[]{(float) (fsm.getFocusX() * imageAspect), (float) fsm.getFocusY()};
      float innerRadius = (float) fsm.getFocusInnerRadius();
      float[] points = new float[]{
          center[X],
          center[Y],
          center[X] + innerRadius,
          center[Y],
      };

      Matrix rotationMatrix = new Matrix();
      rotationMatrix.setRotate(fsm.getFocusAngle(), center[X], center[Y]);
      rotationMatrix.mapPoints(points);
      points[0] = (float) (points[0] / imageAspect);
      points[2] = (float) (points[2] / imageAspect);


      imageToCropCoordMatrix.mapPoints(points);

      return new PESDKFileRadialFocus()
          .setOptions(new PESDKFileRadialFocusOptions()
              .setStart(new PESDKFileVector().setX(points[0]).setY(points[1]))
              .setEnd(new PESDKFileVector().setX(points[2]).setY(points[3]))
              .setBlurRadius((float) fsm.getFocusIntensity() / 20f)
              .setGradientRadius(
                  (fsm.getFocusOuterRadius() - fsm.getFocusInnerRadius()) * cropScaleValue)
          ).createFocusOptions();

    } catch (NoClassDefFoundError e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Maps the text position into crop units, converts its rotation with toCropRadians and scales
   * font size and max width by cropScaleValue. Returns null without the TEXT feature.
   */
  @Nullable
  private PESDKFileSprite writeTextSprite(TextLayerSettings tls) {
    try {
      TextStickerConfig tsc = tls.getStickerConfig();

      float[] pos = new float[]{(float) tls.getStickerX(), (float) tls.getStickerY()};
      imageToCropCoordMatrix.mapPoints(pos);

      return PESDK.hasFeature(Feature.TEXT)
          ? new PESDKFileTextSprite()
          .setOptions(new PESDKFileTextSpriteOptions()
              .setAlignment(PESDKFileTextSpriteOptions.Alignment.fromValue(tsc.getAlign()))
              .setBackgroundColor(new PESDKFileSuperColor().setRgba(new PESDKFileColor().setColor(tsc.getBackgroundColor())))
              .setColor(new PESDKFileSuperColor().setRgba(new PESDKFileColor().setColor(tsc.getColor())))
              .setText(tsc.getText())
              .setFontIdentifier(tsc.getFont().getId())
              .setRotation(toCropRadians(tls.getStickerRotation()))
              .setFontSize(tls.getStickerTextSize() * cropScaleValue)
              .setMaxWidth(tls.getStickerWidth() * cropScaleValue)
              .setPosition(new PESDKFileVector().setX(pos[0]).setY(pos[1]))
              .setFlipHorizontally(tls.isHorizontalFlipped() ^ cropIsHorizontalFlipped)
          ).createSprite()
          : null;
    } catch (NoClassDefFoundError e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Same position, rotation and flip handling as the text sprite, gated by TEXT_DESIGN. Width is
   * scaled by cropScaleValue, while padding is written as returned by
   * getPaddingRelativeToImageSmallerSide.
   */
  @Nullable
  private PESDKFileSprite writeTextDesignSprite(TextDesignLayerSettings tdls) {
    try {
      TextDesign textDesign = tdls.getStickerConfig();
      float[] pos = new float[]{(float) tdls.getStickerX(), (float) tdls.getStickerY()};
      imageToCropCoordMatrix.mapPoints(pos);

      return PESDK.hasFeature(Feature.TEXT_DESIGN)
          ? new PESDKFileTextDesignSprite()
          .setOptions(new PESDKFileTextDesignSpriteOptions()
              .setText(tdls.getText())
              .setSeed(tdls.getSeed())
              .setColor(new PESDKFileSuperColor().setRgba(new PESDKFileColor().setColor(tdls.getColor())))
              .setPadding(tdls.getPaddingRelativeToImageSmallerSide())
              .setPosition(new PESDKFileVector().setX(pos[0]).setY(pos[1]))
              .setRotation(toCropRadians(tdls.getStickerRotation()))
              .setInverted(tdls.isInverted())
              .setWidth(tdls.getRelativeWidth() * cropScaleValue)
              .setIdentifier(textDesign.getId())
              .setFlipHorizontally(tdls.isHorizontalFlipped() ^ cropIsHorizontalFlipped)
          ).createSprite()
          : null;
    } catch (NoClassDefFoundError e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Converts a layer rotation into radians relative to the crop rotation and flip.
   *
   * @param deg the layer rotation in degrees
   * @return the crop rotation value in radians
   */
  private double toCropRadians(float deg) {

    // The flip mirrors the layer angle before the already negated crop rotation is added. Example:
    // crop rotation 90, not flipped, layer 30 gives 120°, about 2.09 rad. Flipped,
    // cropRotationValue is -90, so -30 - 90 = -120 becomes 240°.
    return Math.toRadians(
        (360f + // offset before the modulo to avoid negative angles
            (cropIsHorizontalFlipped ? -deg + cropRotationValue : deg + cropRotationValue))
            % 360);

  }

  /**
   * Sticker tint comes from the ink color in INK_STICKER mode and from the tint color otherwise.
   * Width and height are scaled by cropScaleValue, and rotation, position and flip are handled as
   * for text.
   */
  @Nullable
  private PESDKFileSprite writeStickerSprite(ImageStickerLayerSettings isls) {
    try {
      ImageStickerAsset isc = isls.getStickerConfig();

      float[] pos = new float[]{(float) isls.getStickerX(), (float) isls.getStickerY()};
      imageToCropCoordMatrix.mapPoints(pos);

      return PESDK.hasFeature(Feature.STICKER)
          ? new PESDKFileStickerSprite()
          .setOptions(new PESDKFileStickerSpriteOptions()
              .setTintColor(new PESDKFileSuperColor().setRgba(new PESDKFileColor().setColor(
                  isc.getOptionMode() == ImageStickerAsset.OPTION_MODE.INK_STICKER
                      ? isls.getInkColor()
                      : isls.getTintColor()
              )))
              .setDimensions(new PESDKFileDimensions()
                  .setWidth(isls.getRelativeWidth() * cropScaleValue)
                  .setHeight(isls.getRelativeHeight() * cropScaleValue))
              .setIdentifier(isc.getId())
              .setRotation(toCropRadians(isls.getStickerRotation()))
              .setPosition(new PESDKFileVector().setX(pos[0]).setY(pos[1]))
              .setFlipHorizontally(isls.isHorizontalFlipped() ^ cropIsHorizontalFlipped)
              .setFlipVertically(false)
              .setAlpha(isls.getOpacity())
              .setAdjustments((isls.getContrast() == 0 && isls.getBrightness() == 0
                  && isls.getSaturation() == 0)
                  ? null
                  : new PESDKFileAdjustments()
                  .setBrightness(isls.getBrightness())
                  .setContrast((isls.getContrast() > 0) ? isls.getContrast() / 2 : isls.getContrast())
                  .setSaturation(isls.getSaturation())
              )
          ).createSprite()
          : null;
    } catch (NoClassDefFoundError e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Writes one path per paint chunk, with its points mapped into crop units. The chunk list stays
   * locked while it is read and is unlocked on both the empty and the normal return.
   */
  @Nullable
  private PESDKFileSprite writeBrushSprite(BrushSettings bs) {
    try {
      Painting painting = bs.getPainting();

      if (painting == null) {
        // return when painting is null
        return null;
      }
      Painting.PaintingChunkList paintChunks = painting.getPaintChunks();
      paintChunks.lock();
      if (paintChunks.size() == 0) {
        // return when no paths are drawn
        paintChunks.unlock();
        return null;
      }

      List<PESDKFilePath> pesdkFilePaths = new ArrayList<>();
      for (int i = 0; i < paintChunks.size(); i++) {
        PaintChunk path = paintChunks.get(i);
        // The chunk's flat x,y array is mapped through imageToCropCoordMatrix as one batch before
        // being split into vectors.
        float[] floats = new FloatPointList(path.points.createArray()).mapPoints(imageToCropCoordMatrix).createArray();

        List<PESDKFileVector> floatPoints = new ArrayList<>(floats.length);
        int rawI = 0;
        // Reads floats.length / 2 pairs, advancing rawI by two per point; a trailing odd value
        // would be ignored.
        for (int j = 0; j < floats.length / 2; j++) {
          floatPoints.add(new PESDKFileVector().setX(floats[rawI++]).setY(floats[rawI++]));
        }
        pesdkFilePaths.add(
            new PESDKFilePath()
                .setPoints(floatPoints)
                .setBrush(new PESDKFileBrushFace()
                    .setColor(new PESDKFileSuperColor().setRgba(new PESDKFileColor().setColor(path.brush.color)))
                    .setHardness(path.brush.hardness)
                    .setSize(path.brush.radius * 2 * cropScaleValue)
                )
        );
      }
      paintChunks.unlock();
      return
          new PESDKFileBrushSprite()
              .setOptions(new PESDKFileBrushOptions()
                  .setPaths(pesdkFilePaths)
              )
              .createSprite();

    } catch (NoClassDefFoundError e) {
      e.printStackTrace();
    }
    return null;
  }


  /**
   * Reads the frame from the FrameSettings model in settingsList rather than from the argument.
   * Nothing is written without the FRAME feature or when the config isNonFrame. Scale and opacity
   * pass through without crop scaling.
   */
  @Nullable
  private PESDKFileSprite writeFrameSprite(FrameSettings ffm) {
    try {
      FrameSettings fss = settingsList.getSettingsModel(FrameSettings.class);

      return PESDK.hasFeature(Feature.FRAME) && !fss.getFrameConfig().isNonFrame()
          ? new PESDKFileFrameSprite().setOptions(
          new PESDKFileFrameSpriteOptions()
              .setIdentifier(fss.getFrameConfig().getId())
              .setSize(fss.getFrameScale())
              .setAlpha(fss.getFrameOpacity())
      ).createSprite()
          : null;
    } catch (NoClassDefFoundError e) {
      e.printStackTrace();
    }

    return null;
  }

  /**
   * Nothing is written without the OVERLAY feature or when the asset equals NONE_BACKDROP. The
   * blend mode is converted through its id.
   */
  @Nullable
  private PESDKFileSprite writeOverlaySprite(OverlaySettings ofs) {
    try {
      if (!PESDK.hasFeature(Feature.OVERLAY) || ofs.getOverlayAsset().equals(OverlayAsset.NONE_BACKDROP)) {
        return null;
      }
      return new PESDKFileOverlaySprite()
          .setOptions(new PESDKFileOverlaySpriteOptions()
              .setIdentifier(ofs.getOverlayAsset().getId())
              .setBlendMode(PESDKFileOverlaySpriteOptions.BlendMode.fromValue(ofs.getBlendMode().getId()))
              .setIntensity(
                  ofs.getIntensity())
          ).createSprite();

    } catch (NoClassDefFoundError e) {
      e.printStackTrace();
    }
    return null;
  }


  /**
   * Fills every state field the writers use, so it must run first in createFile. imageRect is
   * obtained here and recycled by createFile.
   */
  private void loadImageInfo() {
    loadSettings = settingsList.getSettingsModel(EditorLoadSettings.class);
    // Image info is loaded before the source width and height are read, so those values exist.
    loadSettings.loadImageInfo();
    imageRect
        = MultiRect.obtain(0, 0, loadSettings.getImageSourceWidth(), loadSettings.getImageSourceHeight());
    imageAspect = imageRect.calculateAspect();

    TransformSettings tms = settingsList.getSettingsModel(TransformSettings.class);

    RelativeRectFast cropRect = tms.getRelativeCropRectInLimits(imageRect.getRounded());

    // Crop size in pixels; relative width and height are scaled by the image side on the same
    // axis.
    double cropWidth = cropRect.width() * imageRect.width();
    double cropHeight = cropRect.height() * imageRect.height();

    float[] outCropRectPoints;

    cropIsHorizontalFlipped = tms.isHorizontalFlipped();

    cropRotationValue = tms.getRotation();
    // When the crop is flipped, its rotation is negated to match the mirrored x axis used by
    // toCropRadians.
    cropRotationValue = cropIsHorizontalFlipped ? -cropRotationValue : cropRotationValue;

    // Divides an image side by the matching crop side in pixels. Example: a 1000x500 image,
    // rotation 0, relative crop 0.5x0.5 gives cropWidth 500 and cropHeight 250; since width is not
    // smaller, the factor is 500 / 250 = 2.
    cropScaleValue = cropWidth < cropHeight
        ? (tms.getRotation() % 180 == 0 ? imageRect.width() : imageRect.height()) / cropWidth
        : (tms.getRotation() % 180 == 0 ? imageRect.height() : imageRect.width()) / cropHeight;


    // Target corners for the four crop corners; the flipped set swaps left and right, so mapped x
    // is mirrored.
    if (cropIsHorizontalFlipped) {
      outCropRectPoints = new float[]{
          1, 0,
          0, 0,
          0, 1,
          1, 1
      };
    } else {
      outCropRectPoints = new float[]{
          0, 0,
          1, 0,
          1, 1,
          0, 1
      };
    }

    // Crop corners clockwise from top-left, with x scaled by the aspect so the next rotation keeps
    // angles.
    float[] imageRectSrc = new float[]{
        (float) (cropRect.left() * imageAspect), (float) cropRect.top(),
        (float) (cropRect.right() * imageAspect), (float) cropRect.top(),
        (float) (cropRect.right() * imageAspect), (float) cropRect.bottom(),
        (float) (cropRect.left() * imageAspect), (float) cropRect.bottom(),
    };

    imageToCropCoordMatrix.reset();
    // The matrix is first used only as a rotation by the negative crop rotation around the crop
    // center; it is reset and replaced below.
    imageToCropCoordMatrix.setRotate(-tms.getRotation(),
        (float) (cropRect.centerX() * imageAspect),
        (float) cropRect.centerY()
    );

    imageToCropCoordMatrix.mapPoints(imageRectSrc);
    // Only x entries go back to relative units, leaving the rotated corners in image-relative
    // coordinates.
    imageRectSrc[0] = (float) (imageRectSrc[0] / imageAspect);
    imageRectSrc[2] = (float) (imageRectSrc[2] / imageAspect);
    imageRectSrc[4] = (float) (imageRectSrc[4] / imageAspect);
    imageRectSrc[6] = (float) (imageRectSrc[6] / imageAspect);


    // reset clears the temporary rotation. setPolyToPoly with four point pairs then builds the
    // mapping that sends the rotated crop corners onto the unit square, mirrored when flipped.
    imageToCropCoordMatrix.reset();
    imageToCropCoordMatrix.setPolyToPoly(imageRectSrc, 0, outCropRectPoints, 0, 4);

  }
}
