/*
 * Feeds EMDK scanner callbacks straight into MainActivity.onStatus and onData and checks that the
 * screen in front reacts, first inventory, then transport. A SCANNING status relabels that
 * screen's main button with the shared scanning text, and IDLE gives back the screen's own label.
 * On inventory a rack code brings that rack's stock and product name. On transport a FAILURE read
 * shows no toast, and an empty successful read shows the not-null toast.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import com.evdera.wms.ui.inventory.InventoryFragment;
import com.evdera.wms.ui.operation.transport.TransportTaskFragment;
import com.google.android.material.navigation.NavigationView;
import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerResults;
import com.symbol.emdk.barcode.StatusData;
import com.symbol.emdk.barcode.StatusData.ScannerStates;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Each scan reaches the screen in front, and the scanner's state shows on that screen's button. */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest {

    @Test
    public void scansAndStatesReachTheScreenInFront() {
        AppHarness.startServer();
        MainActivity main = AppHarness.loginAs("bob", "bob456");
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // The scanning label is the same string on both screens, so one expected value serves both
        // checks.
        String scanning = main.getString(R.string.receive_operation_order_receive_scanning);

        drawer.getMenu().performIdentifierAction(R.id.nav_inventory, 0);
        AppHarness.waitUntil("the inventory screen", () -> TransportTaskTest.front(main) instanceof InventoryFragment);
        Button query = main.findViewById(R.id.inventory_submit_button);
        // The status goes to MainActivity, not the fragment, so the button change shows that main
        // passes it on to the screen in front.
        main.onStatus(new StatusData(ScannerStates.SCANNING));
        assertEquals(scanning, query.getText().toString());
        // "10000000001" is eleven characters starting with 1000, which Utils.IsRack accepts, so
        // inventory treats it as a rack and asks for its stock of 40.
        main.onData(new ScanDataCollection(ScannerResults.SUCCESS, "10000000001"));
        AppHarness.waitUntil("the rack's stock", () -> AppHarness.text(main, R.id.inventory_qty).equals("40"));
        assertEquals(main.getString(R.string.inventory_product_name, "Blue Mug"), AppHarness.text(main, R.id.inventory_product_short_name));
        main.onStatus(new StatusData(ScannerStates.IDLE));
        // IDLE restores inventory's own label, not the transport one used later.
        assertEquals(main.getString(R.string.inventory_query_enable_edit), query.getText().toString());

        drawer.getMenu().performIdentifierAction(R.id.nav_transport, 0);
        AppHarness.waitUntil("the transport screen", () -> TransportTaskTest.front(main) instanceof TransportTaskFragment);
        Button start = main.findViewById(R.id.transport_bot_task_start);
        main.onStatus(new StatusData(ScannerStates.SCANNING));
        assertEquals(scanning, start.getText().toString());
        // a failed read brings nothing; an empty code is the transport screen's to refuse
        int shown = ShadowToast.shownToastCount();
        // A FAILURE result is dropped before any screen sees it, so the toast count does not move.
        main.onData(new ScanDataCollection(ScannerResults.FAILURE, "6"));
        assertEquals(shown, ShadowToast.shownToastCount());
        // An empty code with SUCCESS does reach the transport screen, which refuses it with
        // info_is_not_null.
        main.onData(new ScanDataCollection(ScannerResults.SUCCESS, ""));
        assertEquals(main.getString(R.string.info_is_not_null), AppHarness.toast());
        main.onStatus(new StatusData(ScannerStates.IDLE));
        // After IDLE the transport button reads the start-task label again.
        assertEquals(main.getString(R.string.transport_start_task_button), start.getText().toString());
    }
}
