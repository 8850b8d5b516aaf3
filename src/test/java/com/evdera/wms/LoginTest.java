/*
 * Walks the login screen through an empty username, a wrong password and the right one. The
 * connection is open before the first click, so each refusal comes from the login check and not
 * from a missing link. After success the login screen finishes. The main activity's drawer header
 * then shows the full name and station group 1, and AppService holds the user id.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.evdera.wms.global.AppService;
import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in; an empty field and a refused login each show their message. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginShowsUserAndGroupAfterRefusals() {
        AppHarness.startServer();
        MainActivity main = AppHarness.startMain();
        LoginActivity login = AppHarness.next(main, LoginActivity.class);
        // Clicks are only made once MService reports the server connection open.
        AppHarness.waitUntil("the connection", MService::isOpen);
        EditText username = login.findViewById(R.id.username);
        EditText password = login.findViewById(R.id.password);

        login.findViewById(R.id.login).performClick();
        // An empty username shows up as an error on the field itself.
        assertEquals(login.getString(R.string.invalid_username), username.getError().toString());

        username.setText("bob");
        password.setText("wrong");
        login.findViewById(R.id.login).performClick();
        AppHarness.waitUntil("the refusal", () -> AppHarness.toast() != null);
        // Only the start of the toast is checked against the login-failed text.
        assertTrue(AppHarness.toast().startsWith(login.getString(R.string.login_failed)));
        assertFalse(login.isFinishing());

        password.setText("bob456");
        login.findViewById(R.id.login).performClick();
        AppHarness.waitUntil("the login", login::isFinishing);
        // The header is filled after the login screen finishes, so it is waited for until
        // non-empty.
        AppHarness.waitUntil("the drawer header", () -> !AppHarness.text(main, R.id.User_userName).isEmpty());
        assertEquals("Bob Martin", AppHarness.text(main, R.id.User_userName));
        assertEquals(main.getString(R.string.nav_StationGroupId, "1"), AppHarness.text(main, R.id.User_textView));
        // 8 is the user id the server gives this account.
        assertEquals(8, AppService.getUserId());
    }
}
