/*
 * Opens every drawer item and the home screen's F-key shortcuts in turn. After each step it checks
 * which fragment is in front and that the fragment's view exists. The first user has no station
 * group, so receive leaves home in front and shows a toast instead. After Escape logs out, the
 * account with station group 1 logs in, and receive then opens the gallery fragment from the menu
 * and from F2. Each step starts from the screen the previous one left, so the order of calls
 * matters.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.evdera.wms.ui.about.AboutFragment;
import com.evdera.wms.ui.gallery.GalleryFragment;
import com.evdera.wms.ui.home.HomeFragment;
import com.evdera.wms.ui.inventory.InventoryFragment;
import com.evdera.wms.ui.login.LoginActivity;
import com.evdera.wms.ui.operation.receiveManual.ReceiveManualFragment;
import com.evdera.wms.ui.operation.transport.TransportTaskFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.WarehouseServer;

/**
 * The drawer menu opens each screen, keys F2/F3/F4 on home open receive, inventory and
 * about; receive without a station group shows a message and goes back home.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void drawerAndKeysOpenEachScreen() {
        WarehouseServer server = AppHarness.startServer();
        server.getWarehouse().setRobotError(4, 0, null);
        MainActivity main = AppHarness.loginAs("alice", "alice123");
        LogoutTest.destroyFinished();
        // Without a station group, the receive item leaves the home fragment in front and shows a
        // toast.
        open(main, R.id.nav_receive, HomeFragment.class);
        assertEquals("Please bind stationGroup!!", AppHarness.toast());
        ShadowToast.reset();
        // F2 on home makes the same station group check, so the same toast shows again.
        key(main, KeyEvent.KEYCODE_F2, HomeFragment.class);
        assertEquals("Please bind stationGroup!!", AppHarness.toast());
        // F3 is pressed while home is in front and opens inventory.
        key(main, KeyEvent.KEYCODE_F3, InventoryFragment.class);
        // Home is reopened so that F4 is pressed from the home screen.
        open(main, R.id.nav_home, HomeFragment.class);
        key(main, KeyEvent.KEYCODE_F4, AboutFragment.class);
        open(main, R.id.nav_receive_manual, ReceiveManualFragment.class);
        open(main, R.id.nav_transport, TransportTaskFragment.class);
        open(main, R.id.nav_inventory, InventoryFragment.class);
        open(main, R.id.nav_about, AboutFragment.class);
        open(main, R.id.nav_home, HomeFragment.class);

        // Bob has station group 1: receive opens for him, by the menu and by key F2.
        key(main, KeyEvent.KEYCODE_ESCAPE, HomeFragment.class);
        // Escape, sent on the line above, logs out, and the login screen that follows is picked up
        // here.
        LoginActivity login = AppHarness.next(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.username)).setText("bob");
        ((EditText) login.findViewById(R.id.password)).setText("bob456");
        login.findViewById(R.id.login).performClick();
        AppHarness.waitUntil("bob in the drawer", () -> AppHarness.text(main, R.id.User_userName).equals("Bob Martin"));
        // For this user the receive item opens GalleryFragment instead of staying on home.
        open(main, R.id.nav_receive, GalleryFragment.class);
        open(main, R.id.nav_home, HomeFragment.class);
        key(main, KeyEvent.KEYCODE_F2, GalleryFragment.class);
    }

    private static void open(MainActivity main, int item, Class<? extends Fragment> screen) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        inFront(main, screen);
    }

    private static void key(MainActivity main, int code, Class<? extends Fragment> screen) {
        main.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        inFront(main, screen);
    }

    /**
     * Both the fragment type and a created view are required, so a fragment that is in front but
     * has no view yet does not count.
     */
    private static void inFront(MainActivity main, Class<? extends Fragment> screen) {
        AppHarness.waitUntil(screen.getSimpleName(), () -> screen.isInstance(ConnectionTest.front(main))
                && ConnectionTest.front(main).getView() != null);
    }
}
