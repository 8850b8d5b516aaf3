package com.evdera.wms.global.eventItem;

/**
 * Tells whether the robot error screen is shown; BotErrorStatus posts it, not shown, when it closes.
 */
public class BotErrorFlag {
    private boolean show;

    public boolean isShow() {
        return show;
    }
}
