/*
 * Opens the receive activity from the main screen and scans a product code to get an assignment of
 * 24. It then works the qty dialog, which F3 or a tap on the qty field opens. An empty entry and a
 * number past int's range are refused with toasts while the dialog stays open, and the left button
 * and the back key close it. Entering 20 and pressing F10 replaces the shown qty for the same
 * item. Entering 0 ends with the scan-error toast and the screen's tips text back in the
 * request-number field. The key helper sends every function key to MainActivity.onKeyDown, even
 * while ReceiveOperationActivity is in front.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.evdera.wms.ui.operation.receive.ReceiveOperationActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A shortage reported in the qty dialog of the receive screen; the item is then asked again with the new qty. */
@RunWith(RobolectricTestRunner.class)
public class ReportShortageTest {

    /**
     * Each dialog step checks both the toast and whether the dialog is still showing, since a
     * refused entry must keep the dialog open for another try.
     */
    @Test
    public void shortageQtyReplacesTheAssignedQty() {
        AppHarness.startServer();
        MainActivity main = AppHarness.loginAs("bob", "bob456");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_receive, 0);
        AppHarness.waitUntil("the receive screen", () -> main.findViewById(R.id.receive_operation_submit) != null);
        main.findViewById(R.id.receive_operation_submit).performClick();
        ReceiveOperationActivity screen = AppHarness.next(main, ReceiveOperationActivity.class);
        TextView qty = screen.findViewById(R.id.receive_operation_order_qty);

        // Before any scan nothing is assigned, so F3 must open no dialog at all.
        key(main, KeyEvent.KEYCODE_F3);
        assertEquals(null, ShadowDialog.getLatestDialog());
        ReceiveByScanTest.scan(main, "6901234500012");
        // 24 is the quantity the server assigns for the scanned code; later steps replace it.
        AppHarness.waitUntil("the assignment", () -> "24".equals(qty.getText().toString()));

        key(main, KeyEvent.KEYCODE_F3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Enter qty", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        EditText field = dialog.findViewById(R.id.custom_dialog_edit);
        assertEquals("Please enter quantity!", field.getHint().toString());
        // Submitting with the field empty gives the info_is_not_null toast, and the dialog stays
        // open.
        dialog.findViewById(R.id.btn_right).performClick();
        assertEquals(screen.getString(R.string.info_is_not_null), AppHarness.toast());
        assertTrue(dialog.isShowing());
        // a number past int's range is refused the same way
        field.setText("99999999999");
        // "99999999999" is more than Integer.MAX_VALUE (2147483647), so it cannot be read as an
        // int and gets its own refusal toast.
        dialog.findViewById(R.id.btn_right).performClick();
        assertEquals("Please enter a valid quantity!", AppHarness.toast());
        assertTrue(dialog.isShowing());
        // The left button closes the dialog without touching the qty, which still reads 24.
        dialog.findViewById(R.id.btn_left).performClick();
        assertFalse(dialog.isShowing());

        // the back key closes it too, and the qty opens it again
        key(main, KeyEvent.KEYCODE_F3);
        // Back dismissal is waited for rather than asserted at once, because the close may only
        // take effect after the looper runs.
        Dialog backed = ShadowDialog.getLatestDialog();
        backed.onBackPressed();
        AppHarness.waitUntil("the dialog closed", () -> !backed.isShowing());
        // Tapping the qty field opens a new dialog instance, not the one closed by back.
        qty.performClick();
        Dialog tapped = ShadowDialog.getLatestDialog();
        assertTrue(tapped != backed && tapped.isShowing());
        // F9 while a dialog is showing opens no second one, so the latest dialog is unchanged.
        key(main, KeyEvent.KEYCODE_F9);
        assertEquals(tapped, ShadowDialog.getLatestDialog());
        ((EditText) tapped.findViewById(R.id.custom_dialog_edit)).setText("20");
        // F10 sent to the dialog submits it like the right button: the dialog closes and the qty
        // becomes 20 for the same product.
        tapped.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F10));
        assertFalse(tapped.isShowing());
        AppHarness.waitUntil("the new qty", () -> "20".equals(qty.getText().toString()));
        assertEquals("Blue Ceramic Mug 350ml", AppHarness.text(screen, R.id.receive_operation_order_name));

        // F9 with no dialog showing opens the qty dialog, here given 0.
        key(main, KeyEvent.KEYCODE_F9);
        Dialog last = ShadowDialog.getLatestDialog();
        ((EditText) last.findViewById(R.id.custom_dialog_edit)).setText("0");
        last.findViewById(R.id.btn_right).performClick();
        // Clearing earlier toasts after the click means waitToast can only match a toast from the
        // zero entry.
        ShadowToast.reset();
        ReceiveByScanTest.waitToast(screen.getString(R.string.receive_operation_scan_error));
        // The request-number field falls back to the tips text, so the item is no longer shown
        // after the zero entry.
        assertEquals(screen.getString(R.string.receive_operation_tips), AppHarness.text(screen, R.id.receive_operation_order_requestNo));
    }

    /**
     * Wraps a code in a matching ACTION_DOWN event for onKeyDown.
     */
    private static void key(MainActivity main, int code) {
        main.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }
}
