/*
 * With auto-find off and a saved address nobody listens on, the login screen reaches its network
 * error status. The network screen opened from it shows the saved address and station group -1.
 * The test then checks that a blank URL is refused and that the auto button stays disabled until
 * the discovery reply fills the field. Submit must save address and station group to shared
 * preferences, to an inside file and to SystemConfig before the login screen connects. answer is
 * also used by FindServerTest to send the discovery reply.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.evdera.wms.global.SystemConfig;
import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.ui.login.LoginActivity;
import com.evdera.wms.ui.system.NetWorkActivity;
import com.evdera.wms.utils.FileUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Discovery;
import standin.WarehouseServer;

/**
 * With a wrong server saved, the network screen (from the login screen) shows the server and
 * station group; an empty URL is refused; the auto button fills in the server that answers the
 * search; submit saves the setting and the app connects to it.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkSettingsTest {

    @Test
    public void fixTheServerFromTheNetworkScreen() throws Exception {
        WarehouseServer server = AppHarness.startServer();
        // The second argument false leaves auto-find off, so only the saved address is tried, and
        // it fails.
        AppHarness.saveNetworkSetting("127.0.0.1:1", false);
        MainActivity main = AppHarness.startMain();
        LoginActivity login = AppHarness.next(main, LoginActivity.class);
        AppHarness.waitUntil("no connection", () -> AppHarness.text(login, R.id.TimeStatus)
                .equals(login.getString(R.string.time_status_network_error)));

        login.findViewById(R.id.NetWorkSetting).performClick();
        NetWorkActivity net = AppHarness.next(login, NetWorkActivity.class);
        EditText newUrl = net.findViewById(R.id.network_apiserver_new_url);
        assertEquals("127.0.0.1:1", AppHarness.text(net, R.id.network_apiserver_url));
        assertEquals("127.0.0.1:1", newUrl.getText().toString());
        // No station group has been saved, and the field shows -1.
        assertEquals("-1", AppHarness.text(net, R.id.network_station_group_id));

        // A single space is refused as well, not only an empty string.
        newUrl.setText(" ");
        net.findViewById(R.id.network_submit_apiserver_url).performClick();
        assertEquals("This url is invalid", newUrl.getError().toString());
        assertFalse(net.isFinishing());

        net.findViewById(R.id.network_auto_apiserver_url).performClick();
        assertFalse(net.findViewById(R.id.network_auto_apiserver_url).isEnabled());
        String found = "127.0.0.1:" + server.getPort();
        // answer returns true after each send, so the reply is sent again on every check until the
        // field holds the found address.
        AppHarness.waitUntil("the server found", () -> answer(server) && newUrl.getText().toString().equals(found));
        assertTrue(net.findViewById(R.id.network_auto_apiserver_url).isEnabled());

        ((EditText) net.findViewById(R.id.network_station_group_id)).setText("2");
        // The station group was changed to 2 just above, so both saved values can be checked after
        // submit.
        net.findViewById(R.id.network_submit_apiserver_url).performClick();
        assertEquals("ApiServer url commit success", AppHarness.toast());
        assertTrue(net.isFinishing());
        // Both values are read back from the app's private preferences.
        SharedPreferences saved = net.getSharedPreferences("EVDERA_PDA", Context.MODE_PRIVATE);
        assertEquals(found, saved.getString("apiServer", null));
        assertEquals("2", saved.getString("stationGroupId", null));
        // The address is also written to an internal file that FileUtils reads by name.
        assertEquals(found, FileUtils.GetFileFromInside("apiServer"));
        assertEquals(found, SystemConfig.API_SERVER);
        assertEquals("2", SystemConfig.STATION_GROUP_ID);
        // The login screen, still below the network screen, connects to the new address and shows
        // its connected status.
        AppHarness.waitUntil("connected", () -> AppHarness.text(login, R.id.TimeStatus)
                .equals(login.getString(R.string.Login_Heart_status)));
        assertTrue(MService.isOpen());
    }

    /** Plays the server's answer to the search, as it comes to port 7789; always true. */
    static boolean answer(WarehouseServer server) {
        // The reply carries the server's port followed by a field of 1; the socket sends from any
        // free local port to Discovery.REPLY_PORT on loopback.
        byte[] reply = ("EVDERA_WMS_SERVER:" + server.getPort() + ":1").getBytes();
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.send(new DatagramPacket(reply, reply.length, InetAddress.getByName("127.0.0.1"), Discovery.REPLY_PORT));
        } catch (Exception e) {
            // Send failures are wrapped in IllegalStateException, so the lambdas that call this
            // need not handle checked exceptions.
            throw new IllegalStateException(e);
        }
        return true;
    }
}
