/*
 * Request body that pairs a user id with a numeric station group id to bind.
 */
package com.evdera.wms.packet.user;

import com.evdera.wms.global.AppService;

public class MBindStationGroupRequest {
    private int userId;
    private int stationGroupId;

    /**
     * The user id is taken from AppService when the object is built. It reflects whatever
     * AppService holds at that moment, and setUserId can replace it afterwards.
     */
    public MBindStationGroupRequest(int stationGroupId){
        this.userId = AppService.getUserId();
        this.stationGroupId = stationGroupId;
    }

    public int getUserId() {
        return userId;
    }

    public MBindStationGroupRequest setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public int getStationGroupId() {
        return stationGroupId;
    }

    public MBindStationGroupRequest setStationGroupId(int stationGroupId) {
        this.stationGroupId = stationGroupId;
        return this;
    }
}
