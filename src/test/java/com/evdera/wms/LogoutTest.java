/*
 * Logs out twice: first by the home screen's button, then by the Escape key after logging back in.
 * Each time loginShown checks the same end state from several sides. AppCache no longer reports a
 * login, AppService.loginUser is null, and the login screen shows the connected status with an
 * empty username. The server also refuses a message that needs a user. destroyFinished is shared
 * with NavigationTest and destroys a login activity that has finished but is still what
 * MService.getActivity returns.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.evdera.wms.global.AppCache;
import com.evdera.wms.global.AppService;
import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.packet.base.MessageType;
import com.evdera.wms.ui.home.HomeFragment;
import com.evdera.wms.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.WarehouseServer;

/** The home screen's log-out button, and the Escape key, send LOGOUT and bring back the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutByButtonAndByKeyShowsLogin() {
        WarehouseServer server = AppHarness.startServer();
        server.getWarehouse().setRobotError(4, 0, null);
        MainActivity main = AppHarness.loginAs("alice", "alice123");
        // Called after each login so the finished login activity is destroyed before the home
        // screen is used.
        destroyFinished();
        AppHarness.waitUntil("home", () -> main.findViewById(R.id.desktop_logout) != null);

        main.findViewById(R.id.desktop_logout).performClick();
        LoginActivity login = loginShown(main);

        ((EditText) login.findViewById(R.id.username)).setText("alice");
        ((EditText) login.findViewById(R.id.password)).setText("alice123");
        login.findViewById(R.id.login).performClick();
        AppHarness.waitUntil("the login", login::isFinishing);
        destroyFinished();
        // The second login must reach the home fragment again before Escape is sent, since Escape
        // is tested from home.
        AppHarness.waitUntil("home", () -> ConnectionTest.front(main) instanceof HomeFragment);
        // Escape is delivered through onKeyDown, the same path as the device's other keys.
        main.onKeyDown(KeyEvent.KEYCODE_ESCAPE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ESCAPE));
        loginShown(main);
    }

    /** Waits for the login screen, which the server's state agrees with: nobody is logged in. */
    private static LoginActivity loginShown(MainActivity main) {
        AppHarness.waitUntil("logged out", () -> !AppCache.isLogin());
        // Logging out clears AppService's user as well as the AppCache login flag.
        assertNull(AppService.loginUser);
        LoginActivity login = AppHarness.next(main, LoginActivity.class);
        assertFalse(login.isFinishing());
        assertEquals(login.getString(R.string.Login_Heart_status), AppHarness.text(login, R.id.TimeStatus));
        // The username field is empty, so the earlier login is not filled in again.
        assertEquals("", AppHarness.text(login, R.id.username));
        // A message that needs a user is refused on this connection now.
        ShadowToast.reset();
        // MOBILE_LICENSE_INFO goes over the connection that is still open; the refusal text shows
        // the server also sees nobody logged in.
        MService.sendMsg(MessageType.MOBILE_LICENSE_INFO);
        AppHarness.waitUntil("the refusal", () -> "Please log in first".equals(AppHarness.toast()));
        return login;
    }

    /** Destroys the login screen that finished, as the system does after finish(). */
    static void destroyFinished() {
        // A null activity or one that is still running is left alone.
        Activity activity = MService.getActivity();
        if (activity != null && activity.isFinishing()) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        }
    }
}
