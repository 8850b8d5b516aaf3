package com.evdera.wms.global.common;

public class AppConfig {

    /**
     * Key of the login user's config that holds the receive shortcuts.
     */
    public static final String RECEIVE_BOT_TASK_SHORT_CUT = "RECEIVE_BOT_TASK_SHORT_CUT";


}
