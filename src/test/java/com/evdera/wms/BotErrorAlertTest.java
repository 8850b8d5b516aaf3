/*
 * Checks the robot-error alert. It registers a 3000 ms ringtone with ShadowMediaPlayer, sets a
 * ring volume and collects every MediaPlayer created. It then starts the server with robot 5 in
 * error 4020 besides the error the server already holds for robot 4. After login it waits for
 * MainActivity to start BotErrorStatus and builds that activity from the same intent. The test
 * checks vibration, sound, both robots' details, the left/right paging and the ignore button.
 * Finally it steps simulated seconds until the alert is started again.
 */
package com.evdera.wms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;

import com.evdera.wms.ui.botError.BotErrorStatus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.WarehouseServer;

/** Robots in error in the heartbeat open the alert; left/right page through them; ignore hides it. */
@RunWith(RobolectricTestRunner.class)
public class BotErrorAlertTest {

    @Test
    public void alertShowsEachRobotInErrorUntilIgnored() throws Exception {
        // the device's ringtone, and the players that sound it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Settings.System.DEFAULT_RINGTONE_URI.toString()),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Ring volume 5 is set before login, so the alert opens with a nonzero ring stream.
        RuntimeEnvironment.getApplication().getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        List<MediaPlayer> players = new ArrayList<>();
        // Each player created from here on is recorded, so the last one in the list belongs to the
        // alert.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        WarehouseServer server = AppHarness.startServer();
        // With robot 4's error already on the server, this makes two robots in error, hence "2
        // robot error(s)" below.
        server.getWarehouse().setRobotError(5, 4020, "Battery low");
        MainActivity main = AppHarness.loginAs("bob", "bob456");
        // peek leaves the intent queued; getNextStartedActivity on the next line takes it.
        AppHarness.waitUntil("the alert", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BotErrorStatus.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume on the intent MainActivity sent.
        ActivityController<BotErrorStatus> alert = Robolectric.buildActivity(BotErrorStatus.class, intent).setup();
        BotErrorStatus bot = alert.get();
        assertTrue(shadowOf(bot.getSystemService(Vibrator.class)).isVibrating());
        // The alert starts a 300 ms vibration as soon as it opens.
        assertEquals(300, shadowOf(bot.getSystemService(Vibrator.class)).getMilliseconds());

        AppHarness.waitUntil("the errors", () -> AppHarness.text(bot, R.id.bot_error_totals).equals("2 robot error(s)"));
        assertTrue(players.get(players.size() - 1).isPlaying());
        assertEquals("Robot: 4", AppHarness.text(bot, R.id.bot_error_bodId));
        assertEquals("Pod: 4", AppHarness.text(bot, R.id.bot_error_PodId));
        assertEquals("X: 14", AppHarness.text(bot, R.id.bot_error_point_x));
        assertEquals("Y: 7", AppHarness.text(bot, R.id.bot_error_point_y));
        assertEquals("Error code: 4015", AppHarness.text(bot, R.id.bot_error_code));
        assertEquals("Message: Obstacle detected in front of the robot", AppHarness.text(bot, R.id.bot_error_desc));
        // The update time is only checked for its shape: two digits each for month, day, hour,
        // minute and second.
        assertTrue(AppHarness.text(bot, R.id.bot_error_updateTime).matches("Updated: \\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // On the first of two robots left is disabled; on the second, right is disabled and left
        // enabled.
        assertFalse(bot.findViewById(R.id.bot_error_left).isEnabled());
        assertTrue(bot.findViewById(R.id.bot_error_right).isEnabled());

        bot.findViewById(R.id.bot_error_right).performClick();
        AppHarness.waitUntil("the second robot", () -> AppHarness.text(bot, R.id.bot_error_bodId).equals("Robot: 5"));
        assertEquals("Error code: 4020", AppHarness.text(bot, R.id.bot_error_code));
        assertEquals("Message: Battery low", AppHarness.text(bot, R.id.bot_error_desc));
        assertTrue(bot.findViewById(R.id.bot_error_left).isEnabled());
        assertFalse(bot.findViewById(R.id.bot_error_right).isEnabled());
        bot.findViewById(R.id.bot_error_left).performClick();
        AppHarness.waitUntil("the first robot again", () -> AppHarness.text(bot, R.id.bot_error_bodId).equals("Robot: 4"));

        bot.findViewById(R.id.bot_error_ignore).performClick();
        // Ignore finishes the alert; the controller then takes it through pause, stop and destroy,
        // because Robolectric does not do this by itself.
        assertTrue(bot.isFinishing());
        alert.pause().stop().destroy();
        // Each beat advances the main looper one simulated second and sleeps 50 ms of real time so
        // that server replies can arrive, for at most 150 beats.
        int beats = 0;
        while (shadowOf(main).peekNextStartedActivity() == null && beats < 150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
            beats++;
        }
        // Passes only if the alert came back after at least 58 simulated seconds and before the
        // 150-beat limit.
        assertTrue("shown again after " + beats + " heartbeats", beats >= 58 && beats < 150);
        assertEquals(BotErrorStatus.class.getName(), shadowOf(main).peekNextStartedActivity().getComponent().getClassName());
    }
}
