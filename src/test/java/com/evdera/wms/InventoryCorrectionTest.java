/*
 * Drives the inventory screen through its correction flows on a logged-in session. It edits by
 * taps with the quantity dialog, edits by side keys with a zero quantity that needs confirming,
 * and uses edit mode on an empty rack, where a product barcode places a new product. Each step
 * feeds a code through MainActivity.onData, waits for the rack view, and reads back the submit
 * button label and the quantity. Each saved value is therefore the next step's starting state. The
 * last part leaves and reopens the screen to show that edit mode does not carry over.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.ui.home.HomeFragment;
import com.evdera.wms.ui.inventory.InventoryFragment;
import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Inventory correction by taps and by keys; qty 0 asks first; a new product scanned in edit mode. */
@RunWith(RobolectricTestRunner.class)
public class InventoryCorrectionTest {

    @Test
    public void quantitiesAndProductsCorrected() {
        AppHarness.startServer().getWarehouse().setRobotError(4, 0, null);
        MainActivity main = AppHarness.loginAs("alice", "alice123");
        View screen = InventoryLookupTest.open(main);
        View button = screen.findViewById(R.id.inventory_submit_button);
        View qty = screen.findViewById(R.id.inventory_qty);

        // by taps: Edit, the qty dialog (empty refused), Save
        scan(main, screen, "10000000001", "40");
        // The rack was read at 40 just above; Edit switches the button to the scan-new-product
        // label, which marks edit mode.
        button.performClick();
        assertEquals(main.getString(R.string.inventory_query_scan_new_product), AppHarness.text(main, R.id.inventory_submit_button));
        qty.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty field shows the not-null toast and keeps the dialog open.
        dialog.findViewById(R.id.btn_right).performClick();
        assertEquals(main.getString(R.string.info_is_not_null), AppHarness.toast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.custom_dialog_edit)).setText("35");
        dialog.findViewById(R.id.btn_right).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("35", AppHarness.text(main, R.id.inventory_qty));
        // Saving sends 35, and the rescan below reads 35 back, so the following key steps start
        // from 35 rather than 40.
        button.performClick();
        waitSuccess(main);
        assertEquals(main.getString(R.string.inventory_query_button), AppHarness.text(main, R.id.inventory_submit_button));
        scan(main, screen, "10000000001", "35");

        // by keys: F3 edit, F9 qty dialog, F4 its OK, F7 save; qty 0 asks first
        key(main, KeyEvent.KEYCODE_F3);
        // F3 on the line above entered edit mode and F9 opens the quantity dialog; both go through
        // onKeyDown, the activity's entry for hardware key presses.
        key(main, KeyEvent.KEYCODE_F9);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.custom_dialog_edit)).setText("0");
        // F4 is sent to the dialog itself, not the activity, and acts as its OK: the button then
        // shows the enabled-update label.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F4));
        assertEquals(main.getString(R.string.inventory_query_enable_edit_update), AppHarness.text(main, R.id.inventory_submit_button));
        // With quantity 0, F7 opens an AlertDialog first; the update is only awaited after its
        // positive button is clicked.
        key(main, KeyEvent.KEYCODE_F7);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitSuccess(main);
        // After 0 is saved the rack reads as empty, so its product code shows as -1.
        scan(main, screen, "10000000001", "0");
        assertEquals("Product code: -1", AppHarness.text(main, R.id.inventory_product_code));

        // edit mode: an empty rack has no qty to set before a product is scanned; an unknown
        // barcode is refused; a known one puts that product on the rack with qty 0
        key(main, KeyEvent.KEYCODE_F3);
        // F3 above entered edit mode on the now empty rack; tapping the quantity opens no new
        // dialog, because the rack has no product yet.
        qty.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A barcode the server does not know is refused with the no-product toast.
        main.onData(new ScanDataCollection(ScannerResults.SUCCESS, "6900000000000"));
        AppHarness.waitUntil("the refusal", () -> main.getString(R.string.inventory_query_scan_new_product_no_product_tips).equals(AppHarness.toast()));
        // Rack 10000000002 holds 15, the same value the lookup test reads for it.
        scan(main, screen, "10000000002", "15");
        button.performClick();
        // In edit mode a product barcode is taken as a product to put on the rack, here SKU-1003
        // with quantity 0.
        main.onData(new ScanDataCollection(ScannerResults.SUCCESS, "6901234500036"));
        AppHarness.waitUntil("the new product", () -> InventoryLookupTest.shows(screen, "Product: Tea Towel"));
        assertEquals("Rack: 10000000002\nProduct code: SKU-1003\nProduct: Tea Towel\n0\n"
                + main.getString(R.string.inventory_query_enable_edit_update) + "\n", AppHarness.texts(screen));
        // While the quantity is still 0, submit asks first; the negative button leaves edit mode
        // on and nothing is saved.
        button.performClick();
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(main.getString(R.string.inventory_query_enable_edit_update), AppHarness.text(main, R.id.inventory_submit_button));
        // the new product's qty is entered before it is saved
        qty.performClick();
        // Setting 7 replaces the 0, so the submit below saves without the zero-quantity
        // confirmation.
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.custom_dialog_edit)).setText("7");
        dialog.findViewById(R.id.btn_right).performClick();
        assertEquals("7", AppHarness.text(main, R.id.inventory_qty));
        button.performClick();
        waitSuccess(main);

        // edit mode ends with the screen: back on it, a product code is a plain lookup
        main.onData(new ScanDataCollection(ScannerResults.SUCCESS, "10000000002"));
        // The rack code scanned just above shows the Edit label again, so the screen is back in
        // lookup mode.
        AppHarness.waitUntil("the rack", () -> InventoryLookupTest.shows(screen, main.getString(R.string.inventory_query_enable_edit)));
        // Edit mode is entered again, so the return below shows whether it survives leaving the
        // screen.
        button.performClick();
        // Home is reached through MService.NavMenu rather than the drawer.
        MService.NavMenu(R.id.nav_home);
        AppHarness.waitUntil("home", () -> ManualReceiveTest.front(main) instanceof HomeFragment);
        main.onBackPressed();
        AppHarness.waitUntil("the inventory screen", () -> ManualReceiveTest.front(main) instanceof InventoryFragment);
        // The inventory view is fetched again through front after the fragment comes back.
        View again = ManualReceiveTest.front(main).requireView();
        // A product code is now answered as a plain lookup that shows its rack, instead of being
        // placed on the rack as in edit mode.
        main.onData(new ScanDataCollection(ScannerResults.SUCCESS, "SKU-1002"));
        AppHarness.waitUntil("the product's rack", () -> InventoryLookupTest.shows(again, "Product code: SKU-1002"));
    }

    /**
     * Scans a code, waits for the rack result with its Edit label, and checks the quantity shown;
     * resetting toasts first keeps an old toast from satisfying a later check.
     */
    private static void scan(MainActivity main, View screen, String code, String qty) {
        ShadowToast.reset();
        main.onData(new ScanDataCollection(ScannerResults.SUCCESS, code));
        AppHarness.waitUntil("the stock of " + code, () -> InventoryLookupTest.shows(screen, main.getString(R.string.inventory_query_enable_edit)));
        assertEquals(qty, AppHarness.text(main, R.id.inventory_qty));
    }

    /**
     * Sends a key-down to the activity, then calls waitUntil with a condition that is already
     * true, so the call adds no condition of its own.
     */
    private static void key(MainActivity main, int code) {
        main.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        AppHarness.waitUntil("key " + code, () -> true);
    }

    /**
     * Waits for the success toast, then clears toasts so the next call cannot match this one.
     */
    private static void waitSuccess(MainActivity main) {
        AppHarness.waitUntil("the update", () -> main.getString(R.string.success).equals(AppHarness.toast()));
        ShadowToast.reset();
    }
}
