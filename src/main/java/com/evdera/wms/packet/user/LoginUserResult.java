/*
 * The server's reply to a login. It holds a result string, a token, a list of integer rules, a
 * numeric user id and nickname, the station group id and a map of string settings. Fields left
 * unset stay null, or 0 for the user id.
 */
package com.evdera.wms.packet.user;

import java.util.List;
import java.util.Map;

/***
 * 登录用户服务端回调结果
 */
public class LoginUserResult {
    private String result;
    private String token;
    private List<Integer> rules;
    private int userId;
    private String userNick;
    private String stationGroupId;
    private Map<String, String> configs;

    public Map<String, String> getConfigs() {
        return configs;
    }

    /**
     * Unlike every other setter here this returns void, so it cannot be used inside a chain of
     * setter calls.
     */
    public void setConfigs(Map<String, String> configs) {
        this.configs = configs;
    }

    public String getStationGroupId() {
        return stationGroupId;
    }

    public LoginUserResult setStationGroupId(String stationGroupId) {
        this.stationGroupId = stationGroupId;
        return this;
    }

    public String getUserNick() {
        return userNick;
    }

    public LoginUserResult setUserNick(String userNick) {
        this.userNick = userNick;
        return this;
    }

    public int getUserId() {
        return userId;
    }

    public LoginUserResult setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public String getToken() {
        return token;
    }

    public LoginUserResult setToken(String token) {
        this.token = token;
        return this;
    }

    public List<Integer> getRules() {
        return rules;
    }

    public LoginUserResult setRules(List<Integer> rules) {
        this.rules = rules;
        return this;
    }

    public String getResult() {
        return result;
    }

    public LoginUserResult setResult(String result) {
        this.result = result;
        return this;
    }
}
