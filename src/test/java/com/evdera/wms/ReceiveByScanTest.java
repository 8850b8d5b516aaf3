/*
 * Runs receiving by scan for the account with station group 1. The receive screen's submit button
 * opens ReceiveOperationActivity, and barcodes are fed through MainActivity.onData. Refusals come
 * first: a rack scanned before any product, a product not yet at the station, and a typed unknown
 * code. Then a product barcode shows its assignment, and a rack scan completes it. A second scan
 * of the same product afterwards is refused, which shows that the receipt ended the assignment.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.evdera.wms.ui.operation.receive.ReceiveOperationActivity;
import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Receiving by scan: product barcode shows its assignment, a rack completes it; the refusals show their messages. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveByScanTest {

    @Test
    public void scanProductThenRackReceivesIt() {
        AppHarness.startServer();
        MainActivity main = AppHarness.loginAs("bob", "bob456");
        ((com.google.android.material.navigation.NavigationView) main.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.nav_receive, 0);
        AppHarness.waitUntil("the receive screen", () -> main.findViewById(R.id.receive_operation_submit) != null);
        main.findViewById(R.id.receive_operation_submit).performClick();
        ReceiveOperationActivity screen = AppHarness.next(main, ReceiveOperationActivity.class);
        TextView qty = screen.findViewById(R.id.receive_operation_order_qty);
        assertEquals(screen.getString(R.string.receive_operation_tips), AppHarness.text(screen, R.id.receive_operation_order_requestNo));

        // A rack scanned before any product is refused at once with the scan-error toast.
        scan(main, "10000000004");
        assertEquals(screen.getString(R.string.receive_operation_scan_error), AppHarness.toast());
        // This product is refused only after the server replies, so its toast is waited for.
        scan(main, "6901234500029");
        waitToast(screen.getString(R.string.receive_operation_scan_error_not_arrived_station));
        ShadowToast.reset();
        ((TextView) screen.findViewById(R.id.receive_operation_query_order)).setText("6909999999999");
        // A code typed into the query field and submitted is refused with the same scan-error
        // toast as an unknown scan.
        screen.findViewById(R.id.receive_operation_submit_button).performClick();
        waitToast(screen.getString(R.string.receive_operation_scan_error));

        // The scan data ends in a newline, and the assignment below still shows for it.
        scan(main, "6901234500012\n");
        // 24 is this assignment's quantity; the other fields are checked once it shows.
        AppHarness.waitUntil("the assignment", () -> "24".equals(qty.getText().toString()));
        assertEquals(screen.getString(R.string.receive_operation_order_requestNo, "RCV-20260301-001"),
                AppHarness.text(screen, R.id.receive_operation_order_requestNo));
        assertEquals("Blue Ceramic Mug 350ml", AppHarness.text(screen, R.id.receive_operation_order_name));
        assertEquals(screen.getString(R.string.receive_operation_order_recommend_pod, "1"), AppHarness.text(screen, R.id.receive_operation_podId));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.receive_operation_order_image).getVisibility());
        // The cycle button stays hidden until a receipt has completed.
        assertEquals(View.GONE, screen.findViewById(R.id.receive_operation_cycle_button).getVisibility());
        // The submit label moves to the second step, scanning a rack.
        assertEquals(screen.getString(R.string.receive_operation_order_receive_two), AppHarness.text(screen, R.id.receive_operation_submit_button));

        ShadowToast.reset();
        // A rack code the server does not accept gets the general operation error, and the
        // assignment stays open for the next scan.
        scan(main, "10000000099");
        waitToast(screen.getString(R.string.operation_error));
        // Rack 10000000004 completes the assignment, and the quantity field then shows the success
        // text.
        scan(main, "10000000004");
        String done = screen.getString(R.string.receive_operation_success);
        AppHarness.waitUntil("the receipt", () -> done.equals(qty.getText().toString()));
        assertEquals(screen.getString(R.string.receive_operation_order_receive_first), AppHarness.text(screen, R.id.receive_operation_submit_button));
        // After the receipt the cycle button appears, the product name is hidden and the label is
        // back at the first step.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.receive_operation_cycle_button).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.receive_operation_order_name).getVisibility());

        scan(main, "6901234500012");
        waitToast(screen.getString(R.string.receive_operation_scan_error));
    }

    /**
     * Clears toasts before each scan so a toast checked afterwards comes from this scan.
     */
    static void scan(MainActivity main, String code) {
        ShadowToast.reset();
        main.onData(new ScanDataCollection(ScannerResults.SUCCESS, code));
    }

    /**
     * Unlike the ManualReceiveTest helper, this leaves toasts in place, so callers reset them
     * where they need to.
     */
    static void waitToast(String text) {
        AppHarness.waitUntil(text, () -> text.equals(AppHarness.toast()));
    }
}
