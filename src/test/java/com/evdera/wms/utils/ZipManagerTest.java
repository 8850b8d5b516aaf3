/*
 * Checks that ZipManager.decompress undoes compressToStr, and that it returns unchanged any text
 * it cannot unzip.
 */
package com.evdera.wms.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZipManagerTest {

    @Test
    public void compressedTextComesBackWhole() {
        // The text mixes non-ASCII characters with a long repeated run; the zipped form must
        // differ from it, and the round trip must give it back exactly.
        String text = "[{\"orderName\":\"托盘-1\",\"qty\":3}]" + "x".repeat(500);
        String zipped = ZipManager.compressToStr(text);
        assertNotEquals(text, zipped);
        assertEquals(text, ZipManager.decompress(zipped));
    }

    @Test
    public void textThatIsNotZippedComesBackUnchanged() {
        // not Base64, and Base64 that is not zlib data
        assertEquals("[{\"podId\":7}]", ZipManager.decompress("[{\"podId\":7}]"));
        assertEquals("aGVsbG8=", ZipManager.decompress("aGVsbG8="));
    }
}
