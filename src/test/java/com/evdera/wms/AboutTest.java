/*
 * Drives the about screen end to end. It starts an update server and the warehouse server, logs
 * in, and opens the about page from the drawer. It checks the licence fields, the remote version,
 * the update button's view intent and the copy-to-clipboard tap. It then adds a newer version that
 * has no files, reopens the page, and checks that neither tap starts a screen or shows a toast.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.Button;

import com.evdera.wms.packet.update.UpdateVersion;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.UpdateServerStandIn;

/** The about screen shows the licence and the newest version, and hands its address on. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * The download address expected both in the update button's view intent and on the clipboard.
     */
    static final String APK = "http://update-server.example/updateversion/download/"
            + "mobile/pad/202612010001/wms-pad.apk/update.mobile.pad.path";

    @Test
    public void aboutShowsLicenceAndNewerVersion() throws Exception {
        UpdateServerStandIn updates = new UpdateServerStandIn(80);
        updates.start();
        AppHarness.startServer().getWarehouse().setRobotError(4, 0, null);
        MainActivity main = AppHarness.loginAs("alice", "alice123");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_about, 0);
        // The about view exists only after the menu action has run on the looper, so the wait
        // checks for it before reading its text.
        AppHarness.waitUntil("the licence", () -> main.findViewById(R.id.about_company_name_value) != null
                && !AppHarness.text(main, R.id.about_company_name_value).isEmpty());
        assertEquals("Northwind Logistics Ltd.", AppHarness.text(main, R.id.about_company_name_value));
        assertEquals("App Version:1.0.202608210003", AppHarness.text(main, R.id.about_company_license_app_version));
        assertEquals("ExpireDate:2027-12-31", AppHarness.text(main, R.id.about_company_license_expire_date));
        assertEquals("5f0c2a7e-8d41-4b9e-9a53-1c6e2f7d9b10", AppHarness.text(main, R.id.about_company_license_uuid_value));

        Button update = main.findViewById(R.id.about_update);
        // Waiting for the button to be enabled gives the remote version time to load before its
        // text is compared.
        AppHarness.waitUntil("the remote version", () -> update.isEnabled());
        assertEquals("1.0.202612010001", AppHarness.text(main, R.id.about_company_license_remote_version));

        update.performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        // Skips any other started intents, so only the view intent's address is compared.
        while (view != null && !Intent.ACTION_VIEW.equals(view.getAction())) {
            view = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(APK, view.getDataString());

        main.findViewById(R.id.about_company_license_remote_version).performClick();
        assertEquals("Copied to clipboard", AppHarness.toast());
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertTrue(clipboard.hasPrimaryClip());
        assertEquals(APK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // a newer version with no file: neither the update button nor the version has an address
        updates.addVersion(new UpdateVersion().setVersion("202701010001").setItems(new ArrayList<>()));
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_about, 0);
        // Going home and back to about rebuilds the page, so the wait looks up about_update
        // afresh; the button held in update belongs to the old view.
        AppHarness.waitUntil("the newer version", () -> main.findViewById(R.id.about_update) != null
                && "1.0.202701010001".equals(AppHarness.text(main, R.id.about_company_license_remote_version)));
        // Clears the earlier clipboard toast, so toast() can be non-null only if one of the next
        // taps shows a new one.
        ShadowToast.reset();
        main.findViewById(R.id.about_update).performClick();
        main.findViewById(R.id.about_company_license_remote_version).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(AppHarness.toast());
    }
}
