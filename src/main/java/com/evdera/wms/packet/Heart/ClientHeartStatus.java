/*
 * Holds three strings on a client's state: station group ID, current menu type and pick list type.
 * Each setter returns this for chaining.
 */
package com.evdera.wms.packet.Heart;

public class ClientHeartStatus {
    /**
     * The two capitalised fields keep their names as written. Their setters assign them without
     * "this." because the parameter names differ in case.
     */
    private String StationGroupId;
    private String CurrentMenuType;
    private String pickListType;

    public String getPickListType() {
        return pickListType;
    }

    public ClientHeartStatus setPickListType(String pickListType) {
        this.pickListType = pickListType;
        return this;
    }

    public String getStationGroupId() {
        return StationGroupId;
    }

    public ClientHeartStatus setStationGroupId(String stationGroupId) {
        StationGroupId = stationGroupId;
        return this;
    }

    public String getCurrentMenuType() {
        return CurrentMenuType;
    }

    public ClientHeartStatus setCurrentMenuType(String currentMenuType) {
        CurrentMenuType = currentMenuType;
        return this;
    }
}
