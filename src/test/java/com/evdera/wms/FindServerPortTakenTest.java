/*
 * Checks startup when the server discovery reply port is already in use. It starts a server, saves
 * its address and holds Discovery.REPLY_PORT with a DatagramSocket for the whole check. It then
 * expects the login screen to reach the heartbeat status and MService to be open, which means the
 * saved address was used.
 */
package com.evdera.wms;

import static org.junit.Assert.assertTrue;

import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.ui.login.LoginActivity;

import java.net.DatagramSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Discovery;
import standin.WarehouseServer;

/** Finding the server when another program holds the port of the server's reply: no search, the saved server is used. */
@RunWith(RobolectricTestRunner.class)
public class FindServerPortTakenTest {

    @Test
    public void startUsesTheSavedServer() throws Exception {
        WarehouseServer server = AppHarness.startServer();
        // Saves the loopback address with the server's port so the app can connect without a
        // search.
        AppHarness.saveNetworkSetting("127.0.0.1:" + server.getPort(), true);
        // try-with-resources keeps the port held while the app starts and releases it afterwards.
        try (DatagramSocket taken = new DatagramSocket(Discovery.REPLY_PORT)) {
            MainActivity main = AppHarness.startMain();
            LoginActivity login = AppHarness.next(main, LoginActivity.class);
            AppHarness.waitUntil("connected", () -> AppHarness.text(login, R.id.TimeStatus)
                    .equals(login.getString(R.string.Login_Heart_status)));
            // MService being open confirms that the connection went through the saved server.
            assertTrue(MService.isOpen());
        }
    }
}
