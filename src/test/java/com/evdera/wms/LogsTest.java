/*
 * Opens the logs screen from a logged-in main activity by an explicit intent, and checks its
 * title, heading text and submit button. The last assertion reads every text under the content
 * view, so any further text on the layout would make it fail.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evdera.wms.ui.logs.LogsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The logs screen, opened by its intent, shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class LogsTest {

    @Test
    public void logsScreenShowsItsLayout() {
        AppHarness.startServer();
        MainActivity main = AppHarness.loginAs("alice", "alice123");
        main.startActivity(new Intent(main, LogsActivity.class));
        LogsActivity logs = AppHarness.next(main, LogsActivity.class);

        assertEquals(logs.getString(R.string.logs_heart_tips), logs.getTitle().toString());
        assertEquals(logs.getString(R.string.logs_heart_tips), AppHarness.text(logs, R.id.logs_heart_info));
        View submit = logs.findViewById(R.id.network_submit_apiserver_url);
        assertEquals(logs.getString(R.string.submit), AppHarness.text(logs, R.id.network_submit_apiserver_url));
        // isShown also requires every parent to be visible, not only the button's own visibility.
        assertTrue(submit.isShown());
        assertEquals(logs.getString(R.string.logs_heart_tips) + "\n" + logs.getString(R.string.submit) + "\n",
                AppHarness.texts(logs.findViewById(android.R.id.content)));
    }
}
