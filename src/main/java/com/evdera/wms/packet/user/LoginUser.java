/*
 * Credentials and context for a login request: user name, password, device id, station group id
 * and card. Each setter returns the same object, so a request can be filled in one chained
 * expression.
 */
package com.evdera.wms.packet.user;

/***
 * 登录用户
 */
public class LoginUser {
    private String userName;
    private String passWord;
    /**
     * Device and station group ids are kept as strings here. MBindStationGroupRequest carries the
     * station group id as an int.
     */
    private String deviceId;
    private String stationGroupId;
    private String card;

    public String getCard() {
        return card;
    }

    public LoginUser setCard(String card) {
        this.card = card;
        return this;
    }

    public String getStationGroupId() {
        return stationGroupId;
    }

    public LoginUser setStationGroupId(String stationGroupId) {
        this.stationGroupId = stationGroupId;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public LoginUser setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public LoginUser setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getPassWord() {
        return passWord;
    }

    public LoginUser setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }
}
