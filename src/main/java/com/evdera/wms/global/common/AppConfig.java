package com.evdera.wms.global.common;

public class AppConfig {

    /**
     * The value repeats the constant's name; keep the two in step if either is renamed.
     */
    public static final String RECEIVE_BOT_TASK_SHORT_CUT = "RECEIVE_BOT_TASK_SHORT_CUT";


}
