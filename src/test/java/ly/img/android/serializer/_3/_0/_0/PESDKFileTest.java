/*
 * Checks how Jackson reads the model back: an unrecognised operation or sprite type becomes null
 * instead of failing, and PESDKFile.getOperation finds an operation by its class.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * Reading rules of the file model.
 */
public class PESDKFileTest {
  /**
   * A plain mapper with no extra settings, so every behaviour checked here comes from the model's
   * own annotations.
   */
  final ObjectMapper mapper = new ObjectMapper();

  @Test
  public void getOperationMatchesTheExactClassAndSkipsUnknownOperations() throws IOException {
    PESDKFile file = mapper.readValue("{\"version\":\"3.0.0\",\"image\":{\"width\":2,\"height\":1},\"operations\":["
        + "{\"type\":\"sharpen\",\"options\":{}},"
        + "{\"type\":\"orientation\",\"options\":{\"rotation\":90,\"flipHorizontally\":false}}]}", PESDKFile.class);

    // "sharpen" is not a known type, so the list keeps a null in its place rather than dropping
    // the entry or throwing.
    assertNull(file.getOperations().get(0));
    assertNotNull(file.getOperation(PESDKFileOrientationOperation.class));
    // Object.class finds nothing even though every operation is an Object, so a supertype does not
    // match.
    assertNull(file.getOperation(Object.class));
    assertNull(file.getOperation(PESDKFileFilterOperation.class));
  }

  @Test
  public void spriteOfUnknownOrDifferentlyCasedTypeReadsAsNull() throws IOException {
    String options = ",\"options\":{\"text\":\"Hi\"}}";

    assertEquals(PESDKFileSprite.ONE_OF.TEXT_DESIGN,
        mapper.readValue("{\"type\":\"textdesign\"" + options, PESDKFileSprite.class).oneOf());
    assertEquals(PESDKFileSprite.ONE_OF.TEXT,
        mapper.readValue("{\"type\":\"text\"" + options, PESDKFileSprite.class).oneOf());
    // Tags match case-sensitively: "TextDesign" and "Text" differ from the accepted tags only in
    // case and still read as null, like the unknown "sparkle".
    assertNull(mapper.readValue("{\"type\":\"TextDesign\"" + options, PESDKFileSprite.class));
    assertNull(mapper.readValue("{\"type\":\"Text\"" + options, PESDKFileSprite.class));
    assertNull(mapper.readValue("{\"type\":\"sparkle\"" + options, PESDKFileSprite.class));
  }
}
