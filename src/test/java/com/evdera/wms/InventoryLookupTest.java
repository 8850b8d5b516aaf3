/*
 * Checks the inventory screen's lookup path after login. An empty query is refused, and a typed
 * rack code and a scanned product code each show rack, product and quantity. An empty rack shows
 * -1 with a default picture, and a product that no rack holds puts the screen back in its query
 * state. The helpers open and shows are shared with InventoryCorrectionTest, which starts from
 * this screen.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.evdera.wms.ui.inventory.InventoryFragment;
import com.google.android.material.navigation.NavigationView;
import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Inventory lookup by typed or scanned rack and product code; empty rack, unknown code, empty input. */
@RunWith(RobolectricTestRunner.class)
public class InventoryLookupTest {

    @Test
    public void rackAndProductCodesShowTheirStock() {
        AppHarness.startServer().getWarehouse().setRobotError(4, 0, null);
        MainActivity main = AppHarness.loginAs("alice", "alice123");
        View screen = open(main);
        View query = screen.findViewById(R.id.inventory_submit_button);

        // Nothing has been typed yet, so the query is refused with the not-null toast.
        query.performClick();
        assertEquals(main.getString(R.string.info_is_not_null), AppHarness.toast());

        ((EditText) screen.findViewById(R.id.inventory_query_info)).setText("10000000001");
        query.performClick();
        AppHarness.waitUntil("the rack", () -> shows(screen, "Rack: 10000000001"));
        // texts joins every text on the screen with a newline after each, so this compares the
        // whole screen, down to the Edit button label.
        assertEquals("Rack: 10000000001\nProduct code: SKU-1001\nProduct: Blue Mug\n40\nEdit\n", AppHarness.texts(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.inventory_product_image).getVisibility());

        // A scanned product code leads to the rack that holds it: SKU-1002 shows rack 10000000002.
        main.onData(new ScanDataCollection(ScannerResults.SUCCESS, "SKU-1002"));
        AppHarness.waitUntil("the product", () -> shows(screen, "Product code: SKU-1002"));
        assertEquals("Rack: 10000000002\nProduct code: SKU-1002\nProduct: Water Bottle\n15\nEdit\n", AppHarness.texts(screen));

        // an empty rack shows -1 for its product
        main.onData(new ScanDataCollection(ScannerResults.SUCCESS, "10000000004"));
        AppHarness.waitUntil("the empty rack", () -> shows(screen, "Product code: -1"));
        assertEquals("Product: -1", AppHarness.text(main, R.id.inventory_product_short_name));
        assertEquals("0", AppHarness.text(main, R.id.inventory_qty));
        ImageView image = screen.findViewById(R.id.inventory_product_image);
        // The picture is waited for rather than asserted at once.
        AppHarness.waitUntil("the default picture", () -> image.getDrawable() != null);

        // a product nobody holds takes the screen back to its query state
        main.onData(new ScanDataCollection(ScannerResults.SUCCESS, "SKU-1003"));
        AppHarness.waitUntil("the query state", () -> shows(screen, main.getString(R.string.inventory_query_tips)));
        // The query state shows the tips, a line holding a single space, and the query button
        // label.
        assertEquals(main.getString(R.string.inventory_query_tips) + "\n \n" + main.getString(R.string.inventory_query_button) + "\n",
                AppHarness.texts(screen));
    }

    /**
     * Opens the inventory screen from the drawer menu and returns the fragment's view once that
     * fragment is in front.
     */
    static View open(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_inventory, 0);
        AppHarness.waitUntil("the inventory screen", () -> ManualReceiveTest.front(main) instanceof InventoryFragment);
        return ManualReceiveTest.front(main).requireView();
    }

    /**
     * A text counts only where it ends a line, because texts puts a newline after each text:
     * 'Rack: 10000000001' matches the rack line, while 'Rack: 1' does not.
     */
    static boolean shows(View screen, String text) {
        return AppHarness.texts(screen).contains(text + "\n");
    }
}
