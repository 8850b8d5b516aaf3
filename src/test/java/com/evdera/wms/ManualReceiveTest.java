/*
 * Runs the manual receive screen for the account with station group 1. Its four shortcut buttons
 * are labelled from that user's config. A shortcut opens a confirm dialog that F2 cancels and the
 * yes button accepts, and a typed pod count starts a request as well. A shortcut of 2 and a typed
 * 2 use up the free pods, so a third request gets the start-error toast. The helper front, which
 * finds the fragment shown in the nav host, is also used by other tests.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evdera.wms.ui.operation.receiveManual.ReceiveManualFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.WarehouseServer;

/** Manual receive; shortcut labels from the user's config, confirm dialog, typed count, empty, none free. */
@RunWith(RobolectricTestRunner.class)
public class ManualReceiveTest {

    @Test
    public void shortcutAndTypedCountsRequestPods() {
        WarehouseServer server = AppHarness.startServer();
        server.getWarehouse().setRobotError(4, 0, null);
        MainActivity main = AppHarness.loginAs("bob", "bob456");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_receive_manual, 0);
        AppHarness.waitUntil("the manual receive screen", () -> front(main) instanceof ReceiveManualFragment);
        android.view.View screen = front(main).requireView();
        // The labels 2, 3, 5 and 6 come from the logged-in user's config, read in the order of the
        // four shortcut buttons.
        assertEquals("2\n3\n5\n6\n", texts(screen, R.id.receive_bot_task_shortcut_1, R.id.receive_bot_task_shortcut_2,
                R.id.receive_bot_task_shortcut_3, R.id.receive_bot_task_shortcut_4));

        // shortcut "6" asks first and side key F2 cancels; shortcut "2" confirmed requests two of the four free pods
        screen.findViewById(R.id.receive_bot_task_shortcut_4).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.receive_bot_task_dialog_contest, "6"),
                ((TextView) dialog.findViewById(R.id.receive_bot_task_dialog_contest)).getText().toString());
        // F2 is sent to the dialog itself and closes it; no success toast is awaited for this
        // shortcut.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F2));
        assertFalse(dialog.isShowing());
        screen.findViewById(R.id.receive_bot_task_shortcut_1).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.receive_cancel_dialog_yes).performClick();
        assertFalse(dialog.isShowing());
        // Two pods are requested here, which leaves two free for the typed count below.
        waitToast(main.getString(R.string.receive_operation_success));

        EditText pods = screen.findViewById(R.id.receive_bot_task_edit_pods);
        // With the pods field empty, the start button is refused with a toast at once.
        screen.findViewById(R.id.receive_bot_task_start).performClick();
        assertEquals(main.getString(R.string.receive_bot_task_pods_empty), AppHarness.toast());
        pods.setText("2");
        screen.findViewById(R.id.receive_bot_task_start).performClick();
        waitToast(main.getString(R.string.receive_operation_success));
        // no pod is free now: the server adds none
        screen.findViewById(R.id.receive_bot_task_start).performClick();
        waitToast(main.getString(R.string.receive_bot_task_start_error));
    }

    /**
     * Returns the primary navigation fragment of the nav host's child manager, which is the screen
     * in front; a missing nav host fragment would throw a NullPointerException.
     */
    static Fragment front(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Joins the texts of each view in the order of the ids; for the four shortcuts this gives
     * "2\n3\n5\n6\n".
     */
    private static String texts(android.view.View screen, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            out.append(AppHarness.texts(screen.findViewById(id)));
        }
        return out.toString();
    }

    /**
     * Waits for an exact toast and then resets toasts, so the same success text from an earlier
     * step cannot satisfy the next wait.
     */
    private static void waitToast(String text) {
        AppHarness.waitUntil("the toast " + text, () -> text.equals(AppHarness.toast()));
        ShadowToast.reset();
    }
}
