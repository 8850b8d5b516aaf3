/*
 * Saves station group 1 where the network screen saves it, logs in and opens the transport screen.
 * The screen shows four bin buttons: bins 1 and 2 are taken, while bins 3 and 4 show -1. Clicking
 * a taken bin is refused with a toast. Selecting bin 3 and scanning pod "6" sends a task, and a
 * later poll relabels bin 3 with "3 & ". Scanning "9" afterwards is refused. The front helper
 * returns the NavHost's primary fragment and is shared with ScannerTest and
 * TransportNoStationTest.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.evdera.wms.ui.operation.transport.TransportTaskFragment;
import com.google.android.material.navigation.NavigationView;
import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The transport screen shows the four bins, takes a free one and sends a scanned pod to it. */
@RunWith(RobolectricTestRunner.class)
public class TransportTaskTest {

    /**
     * The bin texts come from the server after the screen opens, so they are waited for, not read
     * at once.
     */
    @Test
    public void scannedPodGoesToTheSelectedFreeBin() {
        AppHarness.startServer();
        // the hand-held is set up for station group 1 on the network screen
        RuntimeEnvironment.getApplication().getSharedPreferences("EVDERA_PDA", Context.MODE_PRIVATE).edit()
                .putString("stationGroupId", "1").commit();
        MainActivity main = AppHarness.loginAs("bob", "bob456");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_transport, 0);
        AppHarness.waitUntil("the transport screen", () -> front(main) instanceof TransportTaskFragment);
        Button[] bins = {main.findViewById(R.id.transport_bot_task_point_1), main.findViewById(R.id.transport_bot_task_point_2),
                main.findViewById(R.id.transport_bot_task_point_3), main.findViewById(R.id.transport_bot_task_point_4)};
        // Waiting only for the fourth bin assumes all four labels are set in one pass, which the
        // three plain assertions below depend on.
        AppHarness.waitUntil("the bins", () -> bins[3].getText().toString().equals("4 # -1"));
        assertEquals(main.getString(R.string.nav_StationGroupId, "1"), AppHarness.text(main, R.id.transport_current_station_group_id));
        // Bins 1 and 2 carry values other than -1 and bin 3 carries -1; only bin 3 is then taken
        // for the task.
        assertEquals("1 # 1", bins[0].getText().toString());
        assertEquals("2 # 2", bins[1].getText().toString());
        assertEquals("3 # -1", bins[2].getText().toString());

        bins[0].performClick();
        // The occupied bin gives the not-empty toast; it does not become the target.
        assertEquals(main.getString(R.string.transport_task_bin_location_not_empty), AppHarness.toast());

        bins[2].performClick();
        // With bin 3 selected, the scanned pod code "6" goes out as a task to that bin.
        main.onData(new ScanDataCollection(ScannerResults.SUCCESS, "6"));
        AppHarness.waitUntil("the task sent", () -> main.getString(R.string.transport_task_success).equals(AppHarness.toast()));
        // the next poll (every 3 s) shows the bin waiting for its task
        AppHarness.waitUntil("bin 3 with its task", () -> bins[2].getText().toString().startsWith("3 & "));

        // no bin selected: the server can't place the pod
        main.onData(new ScanDataCollection(ScannerResults.SUCCESS, "9"));
        // The server's refusal shows as transport_task_fail.
        AppHarness.waitUntil("the refusal", () -> main.getString(R.string.transport_task_fail).equals(AppHarness.toast()));
    }

    /**
     * Returns the primary navigation fragment of the NavHost's child manager, which is null until
     * navigation has set one.
     */
    static Fragment front(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
