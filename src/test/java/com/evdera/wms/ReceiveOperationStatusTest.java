/*
 * Drives the receive-operation screen through one full cycle on a logged-in main activity. It
 * opens the screen from the navigation drawer and presses F7 and F8 before the first status
 * arrives, checking that no bus subscriber threw. It then waits for the stopped status with two
 * uncomplete orders, starts the operation, opens the receiving activity with F8, and dismisses one
 * cancel-all dialog before confirming a second with F4. It ends by stopping with F1, which brings
 * the count to zero. The nested Failures subscriber is the only state shared with the test body,
 * through its list of caught exception events.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.evdera.wms.ui.gallery.GalleryFragment;
import com.evdera.wms.ui.operation.receive.ReceiveOperationActivity;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The receive operation screen shows its status, starts and stops, cancels all after the dialog, opens receiving. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveOperationStatusTest {

    /**
     * Every step reads the live views of the fragment in front, so the order of clicks and waits
     * below is the order the screen must accept them in.
     */
    @Test
    public void startOpenCancelAllAndStop() {
        AppHarness.startServer();
        MainActivity main = AppHarness.loginAs("bob", "bob456");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_receive, 0);
        // the screen shows, and its keys are pressed, before the looper runs the first status
        main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().executePendingTransactions();
        // Flushing the child transactions above makes the fragment that the receive menu item
        // opened the primary one, before any status reply has reached it.
        assertTrue(BindStationGroupTest.front(main) instanceof GalleryFragment);
        Failures failures = new Failures();
        // Registered before the key presses, so any exception a subscriber throws while handling
        // F7 or F8 arrives here as a SubscriberExceptionEvent; it stays registered for the rest of
        // the test.
        EventBus.getDefault().register(failures);
        main.onKeyDown(KeyEvent.KEYCODE_F7, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F7));
        main.onKeyDown(KeyEvent.KEYCODE_F8, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F8));
        // Zero means the early F7 and F8 presses, made while the screen had no status yet, raised
        // nothing inside a subscriber.
        assertEquals(0, failures.seen.size());
        View screen = BindStationGroupTest.front(main).requireView();
        Button start = screen.findViewById(R.id.receive_operation_start);
        Button open = screen.findViewById(R.id.receive_operation_submit);
        Button cancel = screen.findViewById(R.id.bind_cancelReceive);
        // The expected text is the full formatted receive_operation_running string with "STOP", so
        // the comparison checks both the format and the state word.
        String stopped = main.getString(R.string.receive_operation_running, "STOP");
        // The label fills in only once the server's first status reaches the screen, so the button
        // checks wait for it.
        AppHarness.waitUntil("the status", () -> stopped.equals(AppHarness.text(main, R.id.receive_status)));
        // The stopped screen reports two uncomplete orders; after the stop at the end the same
        // field must read zero.
        assertEquals(main.getString(R.string.operation_receive_of_orders, "2"), AppHarness.text(main, R.id.receive_un_complete_orders));
        assertTrue(start.isEnabled());
        assertFalse(open.isEnabled());

        // Clicking start disables the button at once; it comes back enabled, now labelled as the
        // stop button, only when the RUNNING#1 status arrives.
        start.performClick();
        assertFalse(start.isEnabled());
        String running = main.getString(R.string.receive_operation_running, "RUNNING#1");
        AppHarness.waitUntil("running", () -> running.equals(AppHarness.text(main, R.id.receive_status)));
        assertEquals(main.getString(R.string.operation_stop_button), start.getText().toString());
        assertTrue(open.isEnabled() && start.isEnabled());

        // With the operation running, F8 starts ReceiveOperationActivity, which AppHarness.next
        // expects as the next activity started from main.
        main.onKeyDown(KeyEvent.KEYCODE_F8, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F8));
        AppHarness.next(main, ReceiveOperationActivity.class);

        // The first cancel-all click disables the button while its dialog shows, and the dialog's
        // cancel button enables it again.
        cancel.performClick();
        assertFalse(cancel.isEnabled());
        ShadowDialog.getLatestDialog().findViewById(R.id.receive_cancel_dialog_cancel).performClick();
        assertTrue(cancel.isEnabled());
        cancel.performClick();
        // F4 sent to the second dialog confirms it; the server's reply shows as a SUCCESS toast,
        // and the button is enabled again afterwards.
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F4));
        AppHarness.waitUntil("the cancel reply", () -> "SUCCESS".equals(AppHarness.toast()));
        assertTrue(cancel.isEnabled());

        // F1 stops the operation, so the status returns to STOP, the count drops to 0, the button
        // regains its start label and open is disabled again.
        main.onKeyDown(KeyEvent.KEYCODE_F1, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F1));
        AppHarness.waitUntil("stopped", () -> stopped.equals(AppHarness.text(main, R.id.receive_status)));
        assertEquals(main.getString(R.string.operation_receive_of_orders, "0"), AppHarness.text(main, R.id.receive_un_complete_orders));
        assertEquals(main.getString(R.string.operation_start_button), start.getText().toString());
        assertFalse(open.isEnabled());
    }

    /** What a screen's subscriber threw: EventBus logs it and posts it as this event. */
    public static class Failures {
        /**
         * Only the size is checked, so any caught exception fails the test without its details
         * being read.
         */
        final List<SubscriberExceptionEvent> seen = new ArrayList<>();

        @Subscribe
        public void onFailure(SubscriberExceptionEvent event) {
            // With the default posting thread mode this runs on whichever thread posted the
            // exception event.
            seen.add(event);
        }
    }
}
