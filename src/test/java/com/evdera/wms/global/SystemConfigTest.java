/*
 * Checks that SystemConfig.Inis reads the values saved through SharedDataUtils. Called with true
 * when nothing is saved, it loads the defaults. A later call with false leaves them untouched even
 * after new values were saved, and a call with true reloads all five. SharedDataUtils must have
 * its context set before any read or save.
 */
package com.evdera.wms.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemConfigTest {

    @Test
    public void defaultsUntilASettingIsSavedThenTheSavedSettingOnReRead() {
        // Set before Inis or any save, since both go through SharedDataUtils' preferences.
        SharedDataUtils.setContext(RuntimeEnvironment.getApplication());
        // True forces a read; nothing is saved yet, so every field takes its default.
        SystemConfig.Inis(true);
        assertEquals("-1", SystemConfig.STATION_GROUP_ID);
        assertEquals("192.168.0.26:8091", SystemConfig.API_SERVER);
        assertTrue(SystemConfig.AUTO_TO_FIND_WMS_SERVER);
        assertFalse(SystemConfig.USE_OF_CUSTOM_WMS_SERVER);
        assertTrue(SystemConfig.AUTO_USE_FIND_SERVER_FOR_FAILURES);

        // saved as the network screen saves them
        SharedDataUtils.save_STATION_GROUP_ID_FLAG("12");
        SharedDataUtils.save_AUTO_USE_FIND_SERVER_FOR_FAILURES(false);
        SharedDataUtils.save_API_SERVER_FLAG("127.0.0.1:9000");
        SharedDataUtils.save_USE_OF_CUSTOM_WMS_SERVER(true);
        SharedDataUtils.save_AUTO_TO_FIND_WMS_SERVER(false);

        SystemConfig.Inis(false);
        // Checking API_SERVER alone shows the false call skipped the read, as the newly saved
        // server is not there.
        assertEquals("read once only", "192.168.0.26:8091", SystemConfig.API_SERVER);

        // True rereads everything, and all five saved values appear.
        SystemConfig.Inis(true);
        assertEquals("12", SystemConfig.STATION_GROUP_ID);
        assertEquals("127.0.0.1:9000", SystemConfig.API_SERVER);
        assertFalse(SystemConfig.AUTO_TO_FIND_WMS_SERVER);
        assertTrue(SystemConfig.USE_OF_CUSTOM_WMS_SERVER);
        assertFalse(SystemConfig.AUTO_USE_FIND_SERVER_FOR_FAILURES);
    }
}
