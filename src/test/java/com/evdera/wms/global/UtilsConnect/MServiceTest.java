package com.evdera.wms.global.UtilsConnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evdera.wms.AppHarness;
import com.evdera.wms.global.SystemConfig;
import com.evdera.wms.packet.base.MessageResult;
import com.evdera.wms.packet.base.MessageType;
import com.evdera.wms.ui.login.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.WarehouseServer;

/** The registry of screens and their message handlers, and the WebSocket under it. */
@RunWith(RobolectricTestRunner.class)
public class MServiceTest {

    @Test
    public void aScreenLeavingKeepsTheNewerOnesPlaceAndHandlers() {
        ActivityController<LoginActivity> first = Robolectric.buildActivity(LoginActivity.class).setup();
        ActivityController<LoginActivity> second = Robolectric.buildActivity(LoginActivity.class).setup();
        // Destroying the older screen first must not clear the current one, so getActivity still
        // has to return the second screen.
        first.pause().stop().destroy();
        assertSame(second.get(), MService.getActivity());

        Logins logins = new Logins();
        MService.register(logins);
        // Once the second screen is gone too, a LOGIN result still has to reach the separately
        // registered Logins, and exactly once.
        second.pause().stop().destroy();
        MService.handler(new MessageResult().setMessageType(MessageType.LOGIN).setResult("1"));
        assertEquals(1, logins.count);
    }

    @Test
    public void aDestroyedServiceStaysClosed() throws InterruptedException {
        WarehouseServer server = new WarehouseServer(0);
        server.start();
        SystemConfig.API_SERVER = "127.0.0.1:" + server.getPort();
        WebSocketService service = new WebSocketService();
        service.onCreate();
        AppHarness.waitUntil("the connection", () -> service.client.isOpen());

        service.onDestroy();
        // Ten rounds of 200 ms of device time plus short real sleeps give any timed step after
        // onDestroy the chance to run before the checks.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertNull(service.client);
        assertTrue(server.getConnections().isEmpty());
    }

    /** Another kind of screen that handles LOGIN too. */
    public static class Logins {
        int count;

        @WmsMessage(messageTye = MessageType.LOGIN)
        public void onLogin(MessageResult result) {
            count++;
        }
    }
}
