/*
 * Stores app settings as strings in a private SharedPreferences file, and copies text to the
 * clipboard. Every method uses the static context given to setContext, so that call must come
 * first. Booleans are saved as "true"/"false" strings and read back through getDataBool. The typed
 * get_/save_ pairs fix the key for each setting, and SystemConfig.Inis loads them.
 */
package com.evdera.wms.global;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;

import org.apache.commons.lang3.StringUtils;

public class SharedDataUtils {
    private static final String SHARED_PREFERENCES_NAME="EVDERA_PDA";

    public static final String STATION_GROUP_ID="stationGroupId";
    public static final  String API_SERVER="apiServer";
    public static final  String AUTO_TO_FIND_WMS_SERVER="auto_to_find_WmsServer";
    public static final  String USE_OF_CUSTOM_WMS_SERVER="use_of_custom_wmsServer";
    public static final  String AUTO_USE_FIND_SERVER_FOR_FAILURES ="auto_use_find_Server_for_failures";

    /**
     * Shared by all static methods; null until setContext runs.
     */
    private static Context context;

    public static void setContext(Context context)
    {
        SharedDataUtils.context=context;
    }

    public static void putTextIntoClip( String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("HSFAppDemoClip", text);
        clipboardManager.setPrimaryClip(clipData);
    }

    public static void saveData(String key,String data)
    {

        SharedPreferences.Editor shareData =context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        shareData.putString(key,data);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getData sees the new value.
        shareData.apply();
    }

    public static String getData(String key)
    {
        // Returns null when the key was never saved.
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).getString(key,null);
    }

    public static void saveData(String key,boolean data)
    {
        // Stored via String.valueOf, so true becomes "true", which getDataBool parses back.
        saveData(key, String.valueOf(data));
    }

    public static Boolean getDataBool(String key)
    {
        var result= getData(key);
        // A missing or empty value reads as false. parseBoolean gives true only for "true" in any
        // letter case, so a value like "yes" also reads as false.
        if(StringUtils.isNotEmpty(result))
        {
            return  Boolean.parseBoolean(result);
        }
        else
        {
            return false;
        }
    }

    public static String get_STATION_GROUP_ID()
    {
        return getData(STATION_GROUP_ID);
    }

    public static String get_API_SERVER()
    {
        return getData(API_SERVER);
    }

    public static Boolean get_AUTO_TO_FIND_WMS_SERVER()
    {
       return getDataBool(AUTO_TO_FIND_WMS_SERVER);
    }

    public static Boolean get_USE_OF_CUSTOM_WMS_SERVER()
    {
        return getDataBool(USE_OF_CUSTOM_WMS_SERVER);
    }

    public static Boolean get_AUTO_USE_FIND_SERVER_FOR_FAILURES()
    {
        return getDataBool(AUTO_USE_FIND_SERVER_FOR_FAILURES);
    }

    public static void save_STATION_GROUP_ID_FLAG(String stationId)
    {
        saveData(STATION_GROUP_ID,stationId);
    }
    public static void save_API_SERVER_FLAG(String url)
    {
        saveData(API_SERVER,url);
    }

    public static void save_AUTO_TO_FIND_WMS_SERVER(boolean flag)
    {
        saveData(AUTO_TO_FIND_WMS_SERVER,flag);
    }

    public static void save_USE_OF_CUSTOM_WMS_SERVER(boolean flag)
    {
        saveData(USE_OF_CUSTOM_WMS_SERVER,flag);
    }

    public static void save_AUTO_USE_FIND_SERVER_FOR_FAILURES(boolean flag)
    {
        saveData(AUTO_USE_FIND_SERVER_FOR_FAILURES,flag);
    }
}
