/*
 * Checks the bot task status screen's four counters, which counts reads as one string. They are
 * checked after loading, after cancel all, after three pods are requested on the manual receive
 * fragment that stays behind the status screen, and after a pull refresh. Cancel all's enabled
 * state is checked alongside, because it is enabled only while an unassigned item exists. This
 * file's pull asserts that a listener is registered, and throws rather than wrapping reflection
 * errors, so BotTaskItemsTest relies on the same contract.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdera.wms.ui.operation.receiveManual.ReceiveBotTaskStatusActivity;
import com.evdera.wms.ui.operation.receiveManual.ReceiveManualFragment;
import com.google.android.material.navigation.NavigationView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Bot task status; totals, unassigned, assigned, group; cancel all only when allowed; pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class BotTaskStatusTest {

    @Test
    public void statusShowsCountsCancelsAndRefreshes() throws Exception {
        AppHarness.startServer();
        MainActivity main = AppHarness.loginAs("bob", "bob456");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_receive_manual, 0);
        AppHarness.waitUntil("the manual receive screen", () -> ManualReceiveTest.front(main) instanceof ReceiveManualFragment);
        View manual = ManualReceiveTest.front(main).requireView();
        manual.findViewById(R.id.receive_bot_task_status).performClick();
        // AppHarness.next yields the status activity that MainActivity started for the click.
        ReceiveBotTaskStatusActivity status = AppHarness.next(main, ReceiveBotTaskStatusActivity.class);
        View cancelAll = status.findViewById(R.id.receive_bot_task_cancel_all);

        // item 301 has a robot, 302 waits for one
        AppHarness.waitUntil("the status", () -> cancelAll.isEnabled());
        // "2 1 1 1" reads as total 2, unassigned 1, assigned 1, station group 1.
        assertEquals("2 1 1 1", counts(status));

        // Cancel all removes only the unassigned item, giving "1 0 1 1", and the button is
        // disabled with nothing left to cancel.
        cancelAll.performClick();
        AppHarness.waitUntil("the cancel", () -> !cancelAll.isEnabled());
        assertEquals(status.getString(R.string.receive_operation_success), AppHarness.toast());
        assertEquals("1 0 1 1", counts(status));

        // three more pods asked for on the manual receive screen: robots 1 and 2 take two of them
        ShadowToast.reset();
        ((EditText) manual.findViewById(R.id.receive_bot_task_edit_pods)).setText("3");
        // The toast comes through main because the manual receive fragment lives in MainActivity.
        manual.findViewById(R.id.receive_bot_task_start).performClick();
        AppHarness.waitUntil("the pods", () -> main.getString(R.string.receive_operation_success).equals(AppHarness.toast()));
        // The status screen keeps its old counts until it is refreshed.
        assertEquals("1 0 1 1", counts(status));
        SwipeRefreshLayout refresh = status.findViewById(R.id.receive_bot_task_status_refresh_layout);
        pull(refresh);
        AppHarness.waitUntil("the refresh", () -> !refresh.isRefreshing());
        // Total 1 + 3 = 4; robots 1 and 2 take two new pods, plus the one assigned before, making
        // 3 assigned; the third pod is unassigned, which re-enables cancel all.
        assertEquals("4 1 3 1", counts(status));
        assertTrue(cancelAll.isEnabled());

        status.findViewById(R.id.receive_bot_task_status_close).performClick();
        assertTrue(status.isFinishing());
    }

    /** Total, unassigned, assigned and station group as the screen shows them. */
    private static String counts(ReceiveBotTaskStatusActivity status) {
        // Order is total, unassigned, assigned, group, each separated by one space.
        return AppHarness.text(status, R.id.receive_bot_task_total_tasks) + " "
                + AppHarness.text(status, R.id.receive_bot_task_unAssign_tasks) + " "
                + AppHarness.text(status, R.id.receive_bot_task_assign_tasks) + " "
                + AppHarness.text(status, R.id.receive_bot_task_currentStationGroupID);
    }

    /** What a pull-down does: the spinner turns and the listener is told. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // mListener is private, so reflection is the only way to fire the refresh as a gesture
        // would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        // Asserting the listener first makes a screen that never registered one fail here with a
        // clear message instead of a NullPointerException.
        assertFalse(listener.get(layout) == null);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
