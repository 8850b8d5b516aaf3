package com.evdera.wms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.evdera.wms.global.SystemConfig;
import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.ui.login.LoginActivity;
import com.evdera.wms.ui.system.NetWorkActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.WarehouseServer;

/**
 * With the auto-find setting on, the start searches for the server by UDP (the login screen
 * shows searching, then found) and connects to the one that answers; the network screen's auto
 * button fills in the server that answers.
 */
@RunWith(RobolectricTestRunner.class)
public class FindServerTest {

    @Test
    public void startFindsTheServerAndSoDoesTheAutoButton() {
        WarehouseServer server = AppHarness.startServer();
        // Nothing listens on port 1, so a connection can only come from discovery; the second
        // argument switches auto-find on.
        AppHarness.saveNetworkSetting("127.0.0.1:1", true);
        MainActivity main = AppHarness.startMain();
        LoginActivity login = AppHarness.next(main, LoginActivity.class);
        TextView state = login.findViewById(R.id.TimeStatus);
        // Every text the status view shows is recorded, so the order of searching and found can be
        // checked afterwards even though the final status text replaces both.
        List<String> shown = AppHarness.recordTexts(state);
        String searching = login.getString(R.string.connect_wms_server_find_server);
        AppHarness.waitUntil("searching", () -> shown.contains(searching));

        String found = "127.0.0.1:" + server.getPort();
        // answer always returns true, so each check of this condition sends the discovery reply
        // again until the status reaches the connected text.
        AppHarness.waitUntil("connected to the server found", () -> NetworkSettingsTest.answer(server)
                && state.getText().toString().equals(login.getString(R.string.Login_Heart_status)));
        // If the found text never showed, indexOf gives -1 and the next assertion fails, because
        // searching was seen and sits at index 0 or more.
        int foundAt = shown.indexOf(login.getString(R.string.connect_wms_server_find_ed_server));
        assertTrue(shown.indexOf(searching) < foundAt);
        assertEquals(found, SystemConfig.API_SERVER);
        assertTrue(MService.isOpen());

        login.findViewById(R.id.NetWorkSetting).performClick();
        NetWorkActivity net = AppHarness.next(login, NetWorkActivity.class);
        EditText newUrl = net.findViewById(R.id.network_apiserver_new_url);
        // The field is emptied so that the later equality can only hold once the auto search has
        // written the found address into it.
        newUrl.setText("");
        net.findViewById(R.id.network_auto_apiserver_url).performClick();
        // The button is disabled straight after the click, and the wait below expects it enabled
        // again once a reply has filled the field.
        assertFalse(net.findViewById(R.id.network_auto_apiserver_url).isEnabled());
        AppHarness.waitUntil("the server found", () -> NetworkSettingsTest.answer(server)
                && newUrl.getText().toString().equals(found));
        assertTrue(net.findViewById(R.id.network_auto_apiserver_url).isEnabled());
    }
}
