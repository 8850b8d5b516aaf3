/*
 * Mutable record of one receive task item: its own ID, a task ID, bot, pod and station IDs, an
 * order name, a status code, and create and update times kept as plain strings. Every setter
 * returns this, so values can be chained, for example new
 * ReceiveBotTaskItem().setBotId(3).setPodId(7). Int fields that are never set stay 0 and strings
 * stay null.
 */
package com.evdera.wms.global.eventItem;

public class ReceiveBotTaskItem {
    private int receiveBotTaskItemID;
    /**
     * A separate ID from receiveBotTaskItemID above, and it is set independently of it.
     */
    private int receiveBotTaskID;
    private String orderName;
    private int botId;
    private int podId;
    private int stationId;
    private int statusId;
    /**
     * The times are held as strings, so no format is checked or parsed here.
     */
    private String createTime;
    private String updateTime;

    public int getReceiveBotTaskItemID() {
        return receiveBotTaskItemID;
    }

    public ReceiveBotTaskItem setReceiveBotTaskItemID(int receiveBotTaskItemID) {
        this.receiveBotTaskItemID = receiveBotTaskItemID;
        return this;
    }

    public int getReceiveBotTaskID() {
        return receiveBotTaskID;
    }

    public ReceiveBotTaskItem setReceiveBotTaskID(int receiveBotTaskID) {
        this.receiveBotTaskID = receiveBotTaskID;
        return this;
    }

    public String getOrderName() {
        return orderName;
    }

    public ReceiveBotTaskItem setOrderName(String orderName) {
        this.orderName = orderName;
        return this;
    }

    public int getBotId() {
        return botId;
    }

    public ReceiveBotTaskItem setBotId(int botId) {
        this.botId = botId;
        return this;
    }

    public int getPodId() {
        return podId;
    }

    public ReceiveBotTaskItem setPodId(int podId) {
        this.podId = podId;
        return this;
    }

    public int getStationId() {
        return stationId;
    }

    public ReceiveBotTaskItem setStationId(int stationId) {
        this.stationId = stationId;
        return this;
    }

    public int getStatusId() {
        return statusId;
    }

    public ReceiveBotTaskItem setStatusId(int statusId) {
        this.statusId = statusId;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public ReceiveBotTaskItem setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public ReceiveBotTaskItem setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }
}
