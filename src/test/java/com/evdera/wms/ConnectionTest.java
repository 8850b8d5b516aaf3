/*
 * Stops the server while the bot task status screen is open. It expects that screen to finish,
 * HomeFragment to be in front and LoginActivity to be started. Every text the login screen's
 * status view shows is recorded, and the test waits for the failed-connection and network-error
 * messages. A new server is then started on the same port, and the test waits for the heartbeat
 * status, checking that a failure was shown before the final connected state.
 */
package com.evdera.wms;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evdera.wms.ui.home.HomeFragment;
import com.evdera.wms.ui.login.LoginActivity;
import com.evdera.wms.ui.operation.receiveManual.ReceiveBotTaskStatusActivity;
import com.google.android.material.navigation.NavigationView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.WarehouseServer;

/**
 * A lost connection takes the screen in front back to login, and the login screen shows the
 * connection's state as it changes: lost, error (while the server can't be reached), connected.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {

    @Test
    public void lostConnectionGoesBackToLoginWhichShowsTheState() throws Exception {
        WarehouseServer server = AppHarness.startServer();
        MainActivity main = AppHarness.loginAs("bob", "bob456");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.nav_receive_manual, 0);
        AppHarness.waitUntil("manual receive", () -> main.findViewById(R.id.receive_bot_task_status) != null);
        main.findViewById(R.id.receive_bot_task_status).performClick();
        ReceiveBotTaskStatusActivity status = AppHarness.next(main, ReceiveBotTaskStatusActivity.class);

        // Stopping the server drops the app's connection while a screen other than home is in
        // front.
        server.stop(1000);
        AppHarness.waitUntil("the screen closed", status::isFinishing);
        AppHarness.waitUntil("home in front", () -> front(main) instanceof HomeFragment);
        LoginActivity login = AppHarness.next(main, LoginActivity.class);
        TextView state = login.findViewById(R.id.TimeStatus);
        // The recording keeps every value in order, which the ordering check at the end relies on.
        List<String> shown = AppHarness.recordTexts(state);
        // Each try to reconnect while the server is away shows an error, then the connection lost.
        AppHarness.waitUntil("a failed reconnection", () -> shown.contains(login.getString(R.string.connect_wms_server_failed))
                && shown.contains(login.getString(R.string.time_status_network_error)));

        // A new server on the old port keeps the app's saved address valid, so reconnection can
        // succeed.
        new WarehouseServer(server.getPort()).start();
        AppHarness.waitUntil("connected again", () -> state.getText().toString()
                .equals(login.getString(R.string.Login_Heart_status)));
        // The first failure must come before the last connected state, proving the login screen
        // passed through an error before reconnecting.
        assertTrue(shown.indexOf(login.getString(R.string.connect_wms_server_failed))
                < shown.lastIndexOf(login.getString(R.string.Login_Heart_status)));
    }

    /**
     * The primary navigation fragment of the nav host is the destination on screen.
     */
    static Fragment front(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
