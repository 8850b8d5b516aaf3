package com.evdera.wms;

import static org.junit.Assert.assertEquals;

import com.evdera.wms.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: MainActivity starts and opens the login screen while nobody is logged in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startOpensLoginScreen() {
        AppHarness.saveNetworkSetting("127.0.0.1:1", false);
        MainActivity main = AppHarness.startMain();
        LoginActivity login = AppHarness.next(main, LoginActivity.class);
        AppHarness.waitUntil("connection lost", () -> AppHarness.text(login, R.id.TimeStatus)
                .equals(login.getString(R.string.time_status_network_error)));
        assertEquals(login.getString(R.string.time_status_network_error), AppHarness.text(login, R.id.TimeStatus));
    }
}
