/*
 * Pairs a list of RobotStatus entries with the time they were updated. Both are set in the
 * constructor and can be replaced through the setters. The constructor keeps the list reference it
 * is given, so later changes the caller makes to that list show through here.
 */
package com.evdera.wms.global.eventItem;

import com.evdera.wms.packet.bot.RobotStatus;

import java.util.Date;
import java.util.List;

public class BotErrorStatusEvent {

    private List<RobotStatus> errStatus;

    public Date getBotStatusUpdateTime() {
        return botStatusUpdateTime;
    }

    public void setBotStatusUpdateTime(Date botStatusUpdateTime) {
        this.botStatusUpdateTime = botStatusUpdateTime;
    }

    private Date botStatusUpdateTime;

    public BotErrorStatusEvent(List<RobotStatus> status,Date time){
        this.errStatus = status;
        this.botStatusUpdateTime = time;
    }

    public List<RobotStatus> getErrStatus(){
        return errStatus;
    }

    public void setErrStatus(List<RobotStatus> errStatus){
        this.errStatus = errStatus;
    }
}
