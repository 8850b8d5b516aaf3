package com.evdera.wms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evdera.wms.global.AppCache;
import com.evdera.wms.global.SystemConfig;
import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.ui.login.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.WarehouseServer;

/**
 * MainActivity reads the saved network setting, connects to that server, opens the login screen
 * while nobody is logged in and, once connected, sends a HEARTBEAT each second.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startConnectsOpensLoginAndBeatsEachSecond() throws InterruptedException {
        WarehouseServer server = AppHarness.startServer();
        MainActivity main = AppHarness.startMain();
        assertEquals("127.0.0.1:" + server.getPort(), SystemConfig.API_SERVER);
        assertEquals("-1", SystemConfig.STATION_GROUP_ID);

        LoginActivity login = AppHarness.next(main, LoginActivity.class);
        assertNull(AppCache.getLoginUser());
        AppHarness.waitUntil("connected", () -> AppHarness.text(login, R.id.TimeStatus)
                .equals(login.getString(R.string.Login_Heart_status)));
        assertTrue(MService.isOpen());

        // Three seconds of the device's clock: three heartbeats reach the server, no more.
        int before = server.getHeartbeats();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        long end = System.currentTimeMillis() + 5_000;
        while (server.getHeartbeats() < before + 3 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        Thread.sleep(300);
        assertEquals(before + 3, server.getHeartbeats());
    }
}
