package com.evdera.wms;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdera.wms.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Binding a station group on the home screen; placeholder selected and already bound each show their message. */
@RunWith(RobolectricTestRunner.class)
public class BindStationGroupTest {

    @Test
    public void bindFillsSpinnerThenShowsGroupEverywhere() {
        AppHarness.startServer();
        MainActivity main = AppHarness.loginAs("alice", "alice123");
        Fragment home = front(main);
        assertEquals(HomeFragment.class, home.getClass());
        Spinner spinner = home.requireView().findViewById(R.id.bind_stationGroup_Spinner);
        Button bind = home.requireView().findViewById(R.id.bind_stationGroup);
        // The spinner fills in the background, so the position checks below only hold once the
        // count reaches 3; entries are the group ids as strings, "1" to "3".
        AppHarness.waitUntil("the station groups", () -> spinner.getCount() == 3);
        assertEquals("1", spinner.getItemAtPosition(0));
        assertEquals("3", spinner.getItemAtPosition(2));
        // With nothing bound, the button label is formatted with "?" and the info text shows the
        // no-group string.
        assertEquals(main.getString(R.string.bind_station_groupId_submit, "?"), bind.getText().toString());
        assertEquals(main.getString(R.string.nav_No_bind_stationGroup), AppHarness.text(main, R.id.text_bind_info));

        // pull to refresh: the placeholder shows until the list comes back
        SwipeRefreshLayout refresh = home.requireView().findViewById(R.id.station_Bind_refresh_layout);
        pull(refresh);
        // Right after the pull only the "loading" entry is there, and the bind click treats it as
        // no selection.
        assertEquals("loading", spinner.getSelectedItem());
        bind.performClick();
        assertEquals(main.getString(R.string.bind_stationGroup_No_Select), AppHarness.toast());
        // Waiting for the refresh to end as well keeps the later setSelection from landing on the
        // placeholder list.
        AppHarness.waitUntil("the list again", () -> spinner.getCount() == 3 && !refresh.isRefreshing());

        // Position 1 holds "2", since positions 0 and 2 were checked as "1" and "3".
        spinner.setSelection(1);
        AppHarness.waitUntil("the selection", () -> "2".equals(spinner.getSelectedItem()));
        bind.performClick();
        AppHarness.waitUntil("the bind", () -> main.getString(R.string.bind_stationGroup_success).equals(AppHarness.toast()));
        String bound = main.getString(R.string.nav_StationGroupId, "2");
        AppHarness.waitUntil("the drawer header", () -> bound.equals(AppHarness.text(main, R.id.User_textView)));
        assertEquals(bound, AppHarness.text(main, R.id.text_bind_info));
        assertEquals(main.getString(R.string.bind_station_groupId_submit, "2"), bind.getText().toString());

        // Clears the bind success toast so that the toast read after F7 can only come from that
        // key.
        ShadowToast.reset();
        // The key goes straight to the activity's onKeyDown; with group 2 already bound, the
        // expected toast is the already-bound message.
        main.onKeyDown(KeyEvent.KEYCODE_F7, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F7));
        assertEquals(main.getString(R.string.stationGroup_has_bind), AppHarness.toast());
    }

    /** A pull on the list, as the finger's gesture ends in it. */
    static void pull(SwipeRefreshLayout layout) {
        try {
            // mListener is private, and SwipeRefreshLayout offers no public call that fires it, so
            // reflection is used. setRefreshing(true) comes first to leave the spinner as a real
            // gesture would.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A missing field or refused access fails the test rather than skipping the pull.
            throw new AssertionError(e);
        }
    }

    /**
     * The nav host's primary navigation fragment is the destination now on screen.
     */
    static Fragment front(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
