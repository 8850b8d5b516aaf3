/*
 * Runs an update server on port 80 that counts lastVersion calls, starts the app and logs in while
 * the main looper's clock stays under 5 s. It then moves the clock across 5 s and expects one
 * check, a newer-version flag and an UpdateVersionDialog showing current and remote build
 * versions. Tapping the remote version starts an ACTION_VIEW intent with the download URL. Moving
 * the clock 4 minutes and then 1 more shows the second check only at the 5-minute mark. The settle
 * helper runs due looper work without moving the clock, so login cannot bring the first check
 * forward.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import com.evdera.wms.global.UpdateServer;
import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.packet.update.UpdateVersion;
import com.evdera.wms.ui.login.LoginActivity;
import com.evdera.wms.ui.system.UpdateVersionDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.UpdateServerStandIn;

/** 5 s after start MainActivity asks the update server, then every 5 min; a newer version opens the dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void newerVersionOpensTheDialogAndItsDownload() throws Exception {
        // Counts calls from the server's thread; AtomicInteger makes them visible to the test
        // thread.
        AtomicInteger asked = new AtomicInteger();
        // The anonymous subclass counts each lastVersion call and still returns the parent's
        // answer.
        new UpdateServerStandIn(80) {
            @Override
            public synchronized UpdateVersion lastVersion() {
                asked.incrementAndGet();
                return super.lastVersion();
            }
        }.start();
        AppHarness.startServer();
        // SystemClock follows the looper's clock, which idleFor moves and idle does not, so start
        // marks time zero on that clock.
        long start = SystemClock.uptimeMillis();
        MainActivity main = AppHarness.startMain();
        // log in before the clock reaches 5 s: run only what is due now, the clock stands still
        LoginActivity login = AppHarness.next(main, LoginActivity.class);
        settle("the connection", MService::isOpen);
        ((EditText) login.findViewById(R.id.username)).setText("alice");
        ((EditText) login.findViewById(R.id.password)).setText("alice123");
        login.findViewById(R.id.login).performClick();
        settle("the login", login::isFinishing);
        // Idles up to 4.9 s after start: if login took 0 ms of clock, it idles 4900 ms and stops
        // 100 ms short of the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900 - (SystemClock.uptimeMillis() - start)));
        assertEquals(0, asked.get());
        // 200 ms more crosses the 5 s mark, for example to 5100 ms, so exactly one check is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        settle("the check at 5 s", () -> UpdateServer.IsNewVersion);
        // When the flag turns true the dialog is not yet shown; it appears only on later looper
        // work, hence the wait.
        assertNull(ShadowDialog.getLatestDialog());
        AppHarness.waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog);
        // Staying under 7 s ties the dialog to the 5 s check rather than to a later one.
        assertTrue(SystemClock.uptimeMillis() - start < 7_000);
        assertEquals(1, asked.get());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("BuildVersion:1.0.202608210003", AppHarness.texts(dialog.findViewById(R.id.update_current_version_buildVersion)).trim());
        assertEquals("RemoteVersion:1.0.202612010001", AppHarness.texts(dialog.findViewById(R.id.update_remote_version_buildVersion)).trim());

        dialog.findViewById(R.id.update_remote_version).performClick();
        // Activities started earlier from main are still queued, so the loop skips them until the
        // ACTION_VIEW intent.
        Intent view = shadowOf(main).getNextStartedActivity();
        while (view != null && !Intent.ACTION_VIEW.equals(view.getAction())) {
            view = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("http://update.example/updateversion/download/mobile/pad/202612010001/wms-pad.apk/update.mobile.pad.path",
                view.getDataString());

        // the next check comes 5 min later, and not before
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertEquals(1, asked.get());
        // The fifth minute reaches the interval and the second call follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        AppHarness.waitUntil("the check after 5 min", () -> asked.get() == 2);
    }

    /** Runs what the main looper has due now, without moving its clock, until the condition holds. */
    static void settle(String what, BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with a 20 ms sleep give about 10 s of wall time before the test fails.
        for (int i = 0; i < 500; i++) {
            // Runs only what is due now, so waiting on network replies never moves the clock.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The sleep lets background threads, such as the socket and HTTP replies, post their
            // results before the next round.
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }
}
