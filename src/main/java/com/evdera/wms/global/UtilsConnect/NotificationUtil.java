/*
 * Declares three public string constants for notification channels, all with equal values.
 */
package com.evdera.wms.global.UtilsConnect;

public class NotificationUtil {

    public static final String channel_id = "1001";
    public static final String channel_id_tai_bang = "1001";
    public static final String channel_name = "1001";

}
