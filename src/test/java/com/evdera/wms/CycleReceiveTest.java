/*
 * Runs cycle receive in its two modes for bob. Opened from the receive screen's cycle button, the
 * screen shows the return-to-receive label, takes a product scan and quantity 5 from the image
 * tap, receives on a rack scan and finishes. Opened from manual receive, it takes a typed barcode,
 * F9 for quantity and F10 to confirm, receives on a rack scan and stays open with its fields
 * reset. A later rack alone is refused, and the server's transport status shows the robot moved to
 * item 302. menu taps drawer entries, and open builds the next started activity of a given type.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evdera.wms.ui.operation.receive.CycleReceiveFragment;
import com.evdera.wms.ui.operation.receive.ReceiveOperationActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.WarehouseServer;

/** Cycle receive, ShowType 1 from the receive screen (closes on success), 2 from manual receive (stays). */
@RunWith(RobolectricTestRunner.class)
public class CycleReceiveTest {

    @Test
    public void productQtyRackInBothModes() {
        WarehouseServer server = AppHarness.startServer();
        MainActivity main = AppHarness.loginAs("bob", "bob456");
        menu(main, R.id.nav_receive);
        AppHarness.waitUntil("the receive screen", () -> main.findViewById(R.id.receive_operation_submit) != null);
        main.findViewById(R.id.receive_operation_submit).performClick();
        ActivityController<ReceiveOperationActivity> receive = open(main, ReceiveOperationActivity.class);
        receive.get().findViewById(R.id.receive_operation_cycle_button).performClick();
        receive.pause().stop().destroy();
        ActivityController<CycleReceiveFragment> first = open(main, CycleReceiveFragment.class);
        CycleReceiveFragment cycle = first.get();
        // In this mode the return button carries the return-to-receive label.
        assertEquals(cycle.getString(R.string.receive_cycle_return_operation), AppHarness.text(cycle, R.id.receive_cycle_return_button));

        ReceiveByScanTest.scan(main, "6901234500012");
        AppHarness.waitUntil("the product", () -> "Blue Ceramic Mug 350ml".equals(AppHarness.text(cycle, R.id.receive_cycle_order_name)));
        assertEquals(cycle.getString(R.string.inventory_bar_code, "6901234500012"), AppHarness.text(cycle, R.id.receive_cycle_product_barcode));
        assertEquals(cycle.getString(R.string.inventory_product_code, "SKU-1001"), AppHarness.text(cycle, R.id.receive_cycle_product_code));
        assertEquals("0", AppHarness.text(cycle, R.id.receive_operation_order_qty));
        // The return button is hidden while a product is loaded.
        assertEquals(View.GONE, cycle.findViewById(R.id.receive_cycle_return_button).getVisibility());

        // Tapping the product image opens the quantity dialog; btn_right confirms it.
        cycle.findViewById(R.id.receive_cycle_product_image).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.custom_dialog_edit)).setText("5");
        dialog.findViewById(R.id.btn_right).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("5", AppHarness.text(cycle, R.id.receive_operation_order_qty));
        ReceiveByScanTest.scan(main, "10000000004");
        ReceiveByScanTest.waitToast(cycle.getString(R.string.receive_operation_success));
        // Opened from the receive screen, cycle receive finishes after a successful receipt.
        assertTrue(cycle.isFinishing());
        first.pause().stop().destroy();
        // the receive screen is back in front; the user leaves it for manual receive
        open(main, ReceiveOperationActivity.class).pause().stop().destroy();

        menu(main, R.id.nav_receive_manual);
        AppHarness.waitUntil("manual receive", () -> main.findViewById(R.id.receive_bot_task_cycle) != null);
        main.findViewById(R.id.receive_bot_task_cycle).performClick();
        CycleReceiveFragment botCycle = open(main, CycleReceiveFragment.class).get();
        // From manual receive the return button carries the manual receive label instead.
        assertEquals(cycle.getString(R.string.receive_cycle_return_receive_manual), AppHarness.text(botCycle, R.id.receive_cycle_return_button));
        ((TextView) botCycle.findViewById(R.id.receive_cycle_query_order)).setText("6901234500029");
        // A typed barcode plus submit loads the product just as a scan does.
        botCycle.findViewById(R.id.receive_cycle_submit_button).performClick();
        AppHarness.waitUntil("the product", () -> "Steel Water Bottle 750ml".equals(AppHarness.text(botCycle, R.id.receive_cycle_order_name)));
        // F9 opens the quantity dialog, and F10 sent to the dialog confirms it.
        main.onKeyDown(KeyEvent.KEYCODE_F9, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F9));
        Dialog qty = ShadowDialog.getLatestDialog();
        ((EditText) qty.findViewById(R.id.custom_dialog_edit)).setText("3");
        qty.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F10));
        ReceiveByScanTest.scan(main, "10000000008");
        ReceiveByScanTest.waitToast(cycle.getString(R.string.receive_operation_success));
        // Opened from manual receive, the screen stays open after success.
        assertFalse(botCycle.isFinishing());
        // The product code field falls back to the tips text and the return button shows again, so
        // the product has been cleared.
        assertEquals(cycle.getString(R.string.receive_cycle_tips), AppHarness.text(botCycle, R.id.receive_cycle_product_code));
        assertEquals(View.VISIBLE, botCycle.findViewById(R.id.receive_cycle_return_button).getVisibility());
        // the received product is gone with it: a rack alone receives nothing
        ReceiveByScanTest.scan(main, "10000000008");
        ReceiveByScanTest.waitToast(cycle.getString(R.string.receive_operation_scan_error));
        // sent as the bot-task kind: item 301 is done, so its robot went on to the waiting item 302
        assertTrue(server.getWarehouse().transportStatus(1).getBotTaskStatus().stream()
                .anyMatch(bot -> Integer.valueOf(302).equals(bot.getTaskId())));
    }

    /**
     * Fires the drawer entry as a tap on it would.
     */
    static void menu(MainActivity main, int id) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
    }

    /** Like AppHarness.next, keeping the controller so that a test can end the screen. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        // Intents of other types are taken off the queue and dropped until one of the wanted type
        // comes up; the wanted intent must already be queued.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (!type.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return Robolectric.buildActivity(type, intent).setup();
    }
}
