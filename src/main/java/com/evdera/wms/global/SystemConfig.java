/*
 * Holds the active settings in static fields. Inis fills them once, or again when isUpdate is
 * true. If the auto-find flag was ever saved, every field comes from SharedDataUtils; otherwise
 * built-in defaults are used and are not written back.
 */
package com.evdera.wms.global;

import org.apache.commons.lang3.StringUtils;

public class SystemConfig {

    public static String STATION_GROUP_ID;
    public static String API_SERVER;
    public static  boolean AUTO_TO_FIND_WMS_SERVER;
    public static  boolean USE_OF_CUSTOM_WMS_SERVER=false;
    public static boolean AUTO_USE_FIND_SERVER_FOR_FAILURES;

    private static volatile boolean isInis=false;

    public static boolean isInis() {
        return isInis;
    }

    public  static  void Inis(boolean isUpdate)
    {
        if(isInis==false || isUpdate) {
            var savedAutoFindWmsServer=SharedDataUtils.getData(SharedDataUtils.AUTO_TO_FIND_WMS_SERVER);
            // The presence of this one key stands for the whole saved set. With no saved value,
            // the defaults apply: for example, STATION_GROUP_ID becomes "-1" and auto find turns
            // on.
            if(StringUtils.isNotEmpty(savedAutoFindWmsServer))
            {
                API_SERVER =SharedDataUtils.get_API_SERVER();
                STATION_GROUP_ID=SharedDataUtils.get_STATION_GROUP_ID();
                AUTO_TO_FIND_WMS_SERVER =SharedDataUtils.get_AUTO_TO_FIND_WMS_SERVER();
                USE_OF_CUSTOM_WMS_SERVER =SharedDataUtils.get_USE_OF_CUSTOM_WMS_SERVER();
                AUTO_USE_FIND_SERVER_FOR_FAILURES=SharedDataUtils.get_AUTO_USE_FIND_SERVER_FOR_FAILURES();
            }
            else
            {
                STATION_GROUP_ID="-1";
                API_SERVER = "192.168.0.26:8091";
                AUTO_TO_FIND_WMS_SERVER = true;
                USE_OF_CUSTOM_WMS_SERVER = false;
                AUTO_USE_FIND_SERVER_FOR_FAILURES=true;
            }
            isInis =true;
        }
    }
}
