package com.evdera.wms.packet.transport;

import java.util.HashMap;
import java.util.Map;

/**
 * A packet about transport order.
 */
public class TransportOrderMaersk {
    /**
     * podId, stationId, botId and the destination values are primitive ints and read 0 until set.
     */
    private int podId;
    private int stationId;
    private int botId;
    private int desX;
    private int desY;
    private String orderName;
    /**
     * Starts as an empty map, so getTaskParams returns non-null unless setTaskParams is given
     * null.
     */
    private Map<String, String> taskParams = new HashMap<>();

    /**
     * get the X of destination.
     * @return the X.
     */
    public int getDesX() {
        return desX;
    }

    /**
     * set destination X
     * @param desX the X.
     */
    public void setDesX(int desX) {
        // setDesX and setDesY return void, unlike the other setters, so they cannot be part of a
        // chain and must be called as separate statements.
        this.desX = desX;
    }

    /**
     * get destination Y.
     * @return the Y.
     */
    public int getDesY() {
        return desY;
    }

    /**
     * set the destination Y
     * @param desY the Y.
     */
    public void setDesY(int desY) {
        this.desY = desY;
    }

    /**
     * Get the bot ID which will be assigned to this task.
     *
     * @return the bot id.
     */
    public int getBotId() {
        return botId;
    }

    /**
     * Set the bot ID.
     *
     * @param botId the bot id.
     * @return this object.
     */
    public TransportOrderMaersk setBotId(int botId) {
        this.botId = botId;
        return this;
    }

    /**
     * Get the station ID
     *
     * @return the station id of the bot.
     */
    public int getStationId() {
        return stationId;
    }

    /**
     * Set the station Id
     *
     * @param stationId the station id of the bot.
     * @return this object.
     */
    public TransportOrderMaersk setStationId(int stationId) {
        this.stationId = stationId;
        return this;
    }

    public TransportOrderMaersk setTaskParams(Map<String, String> taskParams) {
        // The map is stored as given, not copied. Later changes by the caller show here, and
        // getTaskParams returns this same map.
        this.taskParams = taskParams;
        return this;
    }

    public Map<String, String> getTaskParams() {
        return taskParams;
    }

    public String getOrderName() {
        return orderName;
    }

    public TransportOrderMaersk setOrderName(String orderName) {
        this.orderName = orderName;
        return this;
    }

    public int getPodId() {
        return podId;
    }

    public TransportOrderMaersk setPodId(int podId) {
        this.podId = podId;
        return this;
    }
}
