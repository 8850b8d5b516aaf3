/*
 * Drives cycle receive opened from manual receive for alice, who starts with no station group.
 * Inputs arrive through ReceiveByScanTest.scan or key presses on MainActivity, and each refusal is
 * checked by its toast. First come empty input, a rack without a product and an unknown barcode. A
 * product is then loaded with quantity 2 and an unknown rack is scanned, first without a group and
 * then after the group is bound on the server. Quantity 0 makes a rack scan ask for confirmation:
 * cancel sends nothing, while confirming fails but keeps the product.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.EditText;

import com.evdera.wms.ui.operation.receive.CycleReceiveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.WarehouseServer;

/** Cycle receive's rules: empty input, no product, no station group (-3), unknown rack (-2), qty 0 asks first and a reply of 0 fails. */
@RunWith(RobolectricTestRunner.class)
public class CycleReceiveRulesTest {

    @Test
    public void refusalsShowTheirMessages() {
        WarehouseServer server = AppHarness.startServer();
        MainActivity main = AppHarness.loginAs("alice", "alice123");
        CycleReceiveTest.menu(main, R.id.nav_receive_manual);
        AppHarness.waitUntil("manual receive", () -> main.findViewById(R.id.receive_bot_task_cycle) != null);
        main.findViewById(R.id.receive_bot_task_cycle).performClick();
        // open returns the controller; get gives the running cycle receive screen.
        CycleReceiveFragment cycle = CycleReceiveTest.open(main, CycleReceiveFragment.class).get();

        // Submitting with an empty query field is refused before anything is sent.
        cycle.findViewById(R.id.receive_cycle_submit_button).performClick();
        assertEquals(cycle.getString(R.string.info_is_not_null), AppHarness.toast());
        // A rack scanned with no product loaded is refused at once, with no wait needed.
        ReceiveByScanTest.scan(main, "10000000004");
        assertEquals(cycle.getString(R.string.receive_operation_scan_error), AppHarness.toast());
        // An unknown product barcode is refused only after the server answers, hence the wait.
        ReceiveByScanTest.scan(main, "6909999999999");
        ReceiveByScanTest.waitToast(cycle.getString(R.string.receive_operation_scan_error));
        ReceiveByScanTest.scan(main, "10000000004");
        assertEquals(cycle.getString(R.string.receive_operation_scan_error), AppHarness.toast());

        ReceiveByScanTest.scan(main, "6901234500036");
        AppHarness.waitUntil("the product", () -> "Cotton Tea Towel".equals(AppHarness.text(cycle, R.id.receive_cycle_order_name)));
        key(main, KeyEvent.KEYCODE_F3);
        Dialog qty = ShadowDialog.getLatestDialog();
        qty.findViewById(R.id.btn_right).performClick();
        // An empty quantity is refused with the not-null message; the same dialog is then filled
        // with 2.
        assertEquals(cycle.getString(R.string.info_is_not_null), AppHarness.toast());
        ((EditText) qty.findViewById(R.id.custom_dialog_edit)).setText("2");
        qty.findViewById(R.id.btn_right).performClick();
        ReceiveByScanTest.scan(main, "10000000099");
        // Rack 99 without a bound station group gets the group error.
        ReceiveByScanTest.waitToast(cycle.getString(R.string.station_group_is_error));
        // The bind is made on the server side for alice's session, so the app's screens are not
        // involved.
        server.getWarehouse().bind(server.getWarehouse().login("alice", "alice123"), 2);
        ReceiveByScanTest.scan(main, "10000000099");
        // With group 2 bound, the same unknown rack now gets the location error.
        ReceiveByScanTest.waitToast(cycle.getString(R.string.receive_cycle_scan_location_error));

        key(main, KeyEvent.KEYCODE_F3);
        Dialog zeroQty = ShadowDialog.getLatestDialog();
        ((EditText) zeroQty.findViewById(R.id.custom_dialog_edit)).setText("0");
        zeroQty.findViewById(R.id.btn_right).performClick();
        // Quantity 0 is accepted into the field rather than refused like an empty one.
        assertEquals("0", AppHarness.text(cycle, R.id.receive_operation_order_qty));
        ReceiveByScanTest.scan(main, "10000000004");
        // With quantity 0 the rack scan opens a confirmation dialog instead of sending.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != zeroQty && confirm.isShowing());
        confirm.findViewById(R.id.receive_cancel_dialog_cancel).performClick();
        assertFalse(confirm.isShowing());
        // Two idle seconds and still no toast shows that cancelling sent nothing.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(null, AppHarness.toast());

        ReceiveByScanTest.scan(main, "10000000004");
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != confirm && again.isShowing());
        // F10 on the dialog confirms; the server refuses, and the product stays loaded.
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F10));
        assertFalse(again.isShowing());
        ReceiveByScanTest.waitToast(cycle.getString(R.string.receive_cycle_scan_error));
        assertEquals("Cotton Tea Towel", AppHarness.text(cycle, R.id.receive_cycle_order_name));
    }

    /**
     * The key goes straight to the activity's onKeyDown rather than through the view hierarchy.
     */
    private static void key(MainActivity main, int code) {
        main.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }
}
