/*
 * Holds a single mutable ignore time that starts at 60 until the setter replaces it.
 */
package com.evdera.wms.global.eventItem;

/**
 * 设置机器人错误状态屏蔽的时间
 */
public class BotErrorIgnoreEvent {
    private int ignoreTime=60;

    public int getIgnoreTime() {
        return ignoreTime;
    }

    public void setIgnoreTime(int ignoreTime) {
        this.ignoreTime = ignoreTime;
    }
}
