/*
 * Request body of three ints: user id, pods and station group id. Each setter returns this, so all
 * the values can be set in one chained expression; any value left unset stays 0.
 */
package com.evdera.wms.packet.receive;

public class ReceiveBotTaskRequest {
    private int userId;
    private int pods;
    private int stationGroupId;

    public int getUserId() {
        return userId;
    }

    public ReceiveBotTaskRequest setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public int getPods() {
        return pods;
    }

    public ReceiveBotTaskRequest setPods(int pods) {
        this.pods = pods;
        return this;
    }

    public int getStationGroupId() {
        return stationGroupId;
    }

    public ReceiveBotTaskRequest setStationGroupId(int stationGroupId) {
        this.stationGroupId = stationGroupId;
        return this;
    }
}
