/*
 * One station group as the client receives it: numeric id, type text, an int flag named
 * isOperational and an update time kept as a string. Its setters return void, so unlike the login
 * types they cannot be chained.
 */
package com.evdera.wms.packet.user;

public class StationGroupResult {
    private int stationGroupID;
    private String stationType;
    /**
     * Kept as a string, not parsed into a time value.
     */
    private int isOperational;
    private String updateTime;

    public int getStationGroupID() {
        return stationGroupID;
    }

    public void setStationGroupID(int stationGroupID) {
        this.stationGroupID = stationGroupID;
    }

    public String getStationType() {
        return stationType;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    public int getIsOperational() {
        return isOperational;
    }

    public void setIsOperational(int isOperational) {
        this.isOperational = isOperational;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
