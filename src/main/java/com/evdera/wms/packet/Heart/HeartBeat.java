/*
 * Holds a heartbeat's contents: a maintenance flag, a status string, the current time, a task
 * type, and robot error statuses with the time they were updated. The setters for maintenance,
 * current time and task type return this for chaining. The setters for status, error statuses and
 * update time return void, so they cannot be used inside a chain.
 */
package com.evdera.wms.packet.Heart;

import com.evdera.wms.packet.bot.RobotStatus;

import java.util.Date;
import java.util.List;

public class HeartBeat {
    private boolean maintenance;
    private String status;
    private Date currentTime;
    private String taskType;
    private Date botStatusUpdateTime;
    public Date getBotStatusUpdateTime() {
        return botStatusUpdateTime;
    }

    public void setBotStatusUpdateTime(Date botStatusUpdateTime) {
        this.botStatusUpdateTime = botStatusUpdateTime;
    }

    public List<RobotStatus> getErrStatus() {
        return errStatus;
    }

    public void setErrStatus(List<RobotStatus> errStatus) {
        this.errStatus = errStatus;
    }

    /**
     * The list reference is stored as given by setErrStatus, so changes the caller makes to the
     * list later show through here.
     */
    private List<RobotStatus> errStatus;

    public boolean isMaintenance() {
        return maintenance;
    }

    public HeartBeat setMaintenance(boolean maintenance) {
        this.maintenance = maintenance;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getCurrentTime() {
        return currentTime;
    }

    public HeartBeat setCurrentTime(Date currentTime) {
        this.currentTime = currentTime;
        return this;
    }

    public String getTaskType() {
        return taskType;
    }

    public HeartBeat setTaskType(String taskType) {
        this.taskType = taskType;
        return this;
    }


}
