/*
 * Request body carrying a single station group id, given directly or taken from the logged-in
 * user.
 */
package com.evdera.wms.packet.user;

import com.evdera.wms.global.AppService;

public class StationGroupIdRequest {
    private String stationGroupid;

    public StationGroupIdRequest(String stationGroupid){
        this.stationGroupid = stationGroupid;
    }

    /**
     * With no argument the id comes from AppService.loginUser. If no user is logged in, the id
     * stays null.
     */
    public StationGroupIdRequest(){
        if (AppService.loginUser != null){
            this.stationGroupid = AppService.loginUser.getStationGroupId();
        }
    }

    public String getStationGroupid() {
        return stationGroupid;
    }

    public void setStationGroupid(String stationGroupid) {
        this.stationGroupid = stationGroupid;
    }
}
