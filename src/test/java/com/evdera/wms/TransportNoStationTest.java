/*
 * Runs the transport screen with no station group saved, so the group id stays at SystemConfig's
 * default "-1". It checks that the header shows "-1" and that bin 3 reads just "-1". Tapping that
 * bin shows no toast, and scanning pod "6" gets the no-robot toast, where TransportTaskTest with
 * group 1 gets a task sent.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evdera.wms.ui.operation.transport.TransportTaskFragment;
import com.google.android.material.navigation.NavigationView;
import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The transport screen on a hand-held whose station group is not set: no bins, a tapped bin is no fault, a scan finds no robot. */
@RunWith(RobolectricTestRunner.class)
public class TransportNoStationTest {

    /**
     * No preference is written first, unlike TransportTaskTest, so the group comes from the
     * defaults.
     */
    @Test
    public void withoutStationGroupTheScanFindsNoRobot() {
        AppHarness.startServer();
        MainActivity main = AppHarness.loginAs("alice", "alice123");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_transport, 0);
        AppHarness.waitUntil("the transport screen", () -> TransportTaskTest.front(main) instanceof TransportTaskFragment);
        // "-1" is the STATION_GROUP_ID default that SystemConfigTest checks.
        assertEquals(main.getString(R.string.nav_StationGroupId, "-1"), AppHarness.text(main, R.id.transport_current_station_group_id));
        assertEquals("-1", AppHarness.text(main, R.id.transport_bot_task_point_3));

        // Tapping a bin here must give no toast at all, neither the occupied-bin refusal nor an
        // error.
        main.findViewById(R.id.transport_bot_task_point_3).performClick();
        assertNull(AppHarness.toast());
        // The same pod code that TransportTaskTest sends with group 1 finds no robot here.
        main.onData(new ScanDataCollection(ScannerResults.SUCCESS, "6"));
        assertEquals(main.getString(R.string.transport_task_no_bot), AppHarness.toast());
    }
}
