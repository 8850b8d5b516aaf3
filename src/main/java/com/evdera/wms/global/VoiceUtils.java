/*
 * Plays notification and ringtone sounds, vibrates, and sends settings broadcasts to a scanner
 * service, all through a static application Context. register must run first, since every method
 * except stopSound uses sContext. The two Ringtone objects are created on first play and reused,
 * and stopSound stops whichever exist.
 */
package com.evdera.wms.global;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import androidx.appcompat.app.AppCompatActivity;

public class VoiceUtils {

    private final String TYPE_SCAN_ENABLED = "enabled";//启动扫码
    private final String TYPE_SCAN_CONTINUE = "scan_continue";//连续扫码
    private final String TYPE_INTERVAL = "interval";//扫码间隔

    private final String TYPE_PREFIX = "prefix";//前缀
    private final String TYPE_SUFFIX = "suffix";//后缀
    private final String TYPE_BOOT_START = "boot_start";//开机自启动
    private final String TYPE_END_CHAR = "endchar";
    private final String TYPE_BARCODE_SEND_MODE = "barcode_send_mode";
    private final String TYPE_BARCODE_BROADCAST_ACTION = "action_barcode_broadcast";
    private final String TYPE_BARCODE_BROADCAST_KEY = "key_barcode_broadcast";
    private final String TYPE_FILTER_PREFIX_SUFFIX_BLANK = "filter_prefix_suffix_blank"; //过滤前后空格
    private final String TYPE_FILTER_INVISIBLE_CHARS = "filter_invisible_chars";    //过滤不可见字符


    /**
     * Action of the broadcasts sent by setPlaySound and setViberate; the boolean travels as an
     * extra under the matching key below.
     */
    private static final String ACTION_SCANNER_APP_SETTINGS = "com.android.scanner.service_settings";
    private final String ACTION_SCANNER_PARAMETER_SETTINGS = "com.seuic.scanner.action.PARAM_SETTINGS";
    private static final String TYPE_PLAYSOUND = "sound_play";
    private static final String TYPE_VIBERATE = "viberate";

    private final String TYPE_PARAMETER_NUMBER = "number";
    private final String TYPE_PARAMETER_VALUE = "value";

    // 扫描软件按键有效设置
    private final String ACTION_SCANNER_ENABLED = "com.android.scanner.ENABLED";

    /**
     * Cached across calls so repeated plays reuse one Ringtone, which also lets stopSound reach
     * the sound that is playing.
     */
    private static Ringtone rt = null;
    private static Ringtone rtV2 = null;
    // The application's context, so that no activity is kept alive here
    private static Context sContext;
    
    
    public static void register(AppCompatActivity activity) {
        sContext = activity.getApplicationContext();
    }

    public static void setPlaySound(boolean enable) {
        Intent intent = newIntent().putExtra(TYPE_PLAYSOUND, enable);
        sContext.sendBroadcast(intent);
    }

    private static Intent newIntent() {
        return new Intent(ACTION_SCANNER_APP_SETTINGS);
    }

    public static void setViberate(boolean enable) {
        Intent intent = newIntent().putExtra(TYPE_VIBERATE, enable);
        sContext.sendBroadcast(intent);
    }


    public static void playSound() {
        // The default notification sound is resolved only on the first call; a later change of the
        // system default is not picked up.
        if (rt == null) {
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            rt = RingtoneManager.getRingtone(sContext, uri);
        }
        rt.play();
    }

    public static void playSoundV2() {
        if (rtV2 == null) {
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            rtV2 = RingtoneManager.getRingtone(sContext, uri);
        }
        rtV2.play();
    }

    /**
     * The null checks make this a no-op for a sound that was never played.
     */
    public static void stopSound() {
        if (rt != null) {
            rt.stop();
        }
        if (rtV2 != null) {
            rtV2.stop();
        }
    }

    public static void vibrate() {
        // Vibrates once for 300 milliseconds; virateCancle stops a vibration still in progress.
        Vibrator vib = (Vibrator) sContext.getSystemService(Context.VIBRATOR_SERVICE);
        //参数是震动时间(long类型)
        vib.vibrate(300);
    }
    public static void virateCancle(){
        Vibrator vib = (Vibrator) sContext.getSystemService(Context.VIBRATOR_SERVICE);
        vib.cancel();
    }
}
