/*
 * Holds, for one station group, a total task count, an unassigned task count and a cancel status.
 * Every field is a plain int that reads 0 until set, and most setters return this same object so
 * calls can be chained.
 */
package com.evdera.wms.packet.receive;

public class ReceiveBotTaskResult {
    private int stationGroupId;
    private int totalTasks;
    private int unAssignTasks;
    private int cancelStatus;

    public int getCancelStatus() {
        return cancelStatus;
    }

    /**
     * Returns void, unlike the other setters here, so it has to be called as its own statement and
     * cannot sit inside a chain.
     */
    public void setCancelStatus(int cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public int getStationGroupId() {
        return stationGroupId;
    }

    public ReceiveBotTaskResult setStationGroupId(int stationGroupId) {
        this.stationGroupId = stationGroupId;
        return this;
    }

    public int getTotalTasks() {
        return totalTasks;
    }

    public ReceiveBotTaskResult setTotalTasks(int totalTasks) {
        this.totalTasks = totalTasks;
        return this;
    }

    public int getUnAssignTasks() {
        return unAssignTasks;
    }

    public ReceiveBotTaskResult setUnAssignTasks(int unAssignTasks) {
        this.unAssignTasks = unAssignTasks;
        return this;
    }
}
