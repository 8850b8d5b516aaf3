package com.evdera.wms;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import android.widget.EditText;

import com.evdera.wms.global.UtilsConnect.MService;
import com.evdera.wms.ui.login.LoginActivity;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.WarehouseServer;

/**
 * Plays the host's part for the tests: the app's network setting, the Picasso provider, starting
 * screens and running the main looper until what a test waits for shows.
 */
public final class AppHarness {

    private AppHarness() {
    }

    /** Saves the network setting as the network screen does, pointed at this machine. */
    public static void saveNetworkSetting(String apiServer, boolean autoFind) {
        RuntimeEnvironment.getApplication().getSharedPreferences("EVDERA_PDA", Context.MODE_PRIVATE).edit()
                .putString("apiServer", apiServer)
                .putString("stationGroupId", "-1")
                .putString("auto_to_find_WmsServer", String.valueOf(autoFind))
                .putString("use_of_custom_wmsServer", String.valueOf(!autoFind))
                .putString("auto_use_find_Server_for_failures", "false")
                .commit();
    }

    /** Starts the warehouse stand-in on a free port of 127.0.0.1 and points the app's setting at it. */
    public static WarehouseServer startServer() {
        WarehouseServer server = new WarehouseServer(0);
        server.start();
        saveNetworkSetting("127.0.0.1:" + server.getPort(), false);
        return server;
    }

    /** Starts the app, waits for the connection and logs in on the login screen as a user would. */
    public static MainActivity loginAs(String user, String password) {
        MainActivity main = startMain();
        LoginActivity login = next(main, LoginActivity.class);
        waitUntil("the connection", MService::isOpen);
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        waitUntil("the login", login::isFinishing);
        waitUntil("the user in the drawer", () -> !text(main, R.id.User_userName).isEmpty());
        return main;
    }

    public static MainActivity startMain() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.evdera.wms.com.squareup.picasso");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts the screen that {@code from} asked for last, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        if (intent == null) {
            fail("no " + type.getSimpleName() + " was started");
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper, clock and all, until the condition holds (10 s at most). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Every text the view shows from now on, in order. */
    public static List<String> recordTexts(TextView view) {
        List<String> shown = new ArrayList<>();
        view.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        return shown;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** All the texts a screen shows, one line each. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
