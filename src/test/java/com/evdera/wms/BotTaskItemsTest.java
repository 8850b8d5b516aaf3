/*
 * Opens manual receive from the drawer, then the bot task status screen, then its item list by
 * tapping the status description. It checks the two rows built from the server's seeded items.
 * Cancel all on the status screen, which is still open behind, must leave the list unchanged until
 * a pull refresh, done through BotTaskStatusTest.pull, removes the waiting item. Close finishes
 * the list.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdera.wms.ui.operation.receiveManual.ReceiveBotTaskItemActivity;
import com.evdera.wms.ui.operation.receiveManual.ReceiveBotTaskStatusActivity;
import com.evdera.wms.ui.operation.receiveManual.ReceiveManualFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bot task items; the list of the group's items, pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class BotTaskItemsTest {

    @Test
    public void itemsListedAndRefreshed() throws Exception {
        AppHarness.startServer();
        MainActivity main = AppHarness.loginAs("bob", "bob456");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_receive_manual, 0);
        AppHarness.waitUntil("the manual receive screen", () -> ManualReceiveTest.front(main) instanceof ReceiveManualFragment);
        ManualReceiveTest.front(main).requireView().findViewById(R.id.receive_bot_task_status).performClick();
        ReceiveBotTaskStatusActivity status = AppHarness.next(main, ReceiveBotTaskStatusActivity.class);
        // Cancel all becomes enabled once the status has loaded, so it serves as the loaded signal
        // before opening the items.
        AppHarness.waitUntil("the status", () -> status.findViewById(R.id.receive_bot_task_cancel_all).isEnabled());

        status.findViewById(R.id.receive_bot_task_status_desc).performClick();
        ReceiveBotTaskItemActivity items = AppHarness.next(status, ReceiveBotTaskItemActivity.class);
        RecyclerView list = items.findViewById(R.id.receive_bot_task_items_list);
        // Two child views means both rows have been bound and laid out.
        AppHarness.waitUntil("the items", () -> list.getChildCount() == 2);
        assertEquals("PodId:[7]\nBotId:[3]\nStationId:[11]\nStatusId:[1]\nUpdateTime:[2026-03-01 08:31:10]\n",
                AppHarness.texts(list.getChildAt(0)));
        // Pod 8 has BotId 0 and StatusId 0; it is the row that cancel all removes below.
        assertEquals("PodId:[8]\nBotId:[0]\nStationId:[11]\nStatusId:[0]\nUpdateTime:[2026-03-01 08:30:00]\n",
                AppHarness.texts(list.getChildAt(1)));

        // cancel all on the status screen takes the waiting item away; a pull-down shows it
        status.findViewById(R.id.receive_bot_task_cancel_all).performClick();
        AppHarness.waitUntil("the cancel", () -> !status.findViewById(R.id.receive_bot_task_cancel_all).isEnabled());
        // The list does not follow the cancel on its own: it still shows two rows until it is
        // refreshed.
        assertEquals(2, list.getChildCount());
        SwipeRefreshLayout refresh = items.findViewById(R.id.receive_bot_task_items_refresh_layout);
        BotTaskStatusTest.pull(refresh);
        // Waits for the refresh to end and for the row count to drop, since either can come first.
        AppHarness.waitUntil("the refresh", () -> !refresh.isRefreshing() && list.getChildCount() == 1);
        assertTrue(AppHarness.texts(list.getChildAt(0)).startsWith("PodId:[7]\nBotId:[3]\n"));

        // The close button finishes the item list screen.
        items.findViewById(R.id.receive_bot_task_item_status_close).performClick();
        assertTrue(items.isFinishing());
    }
}
