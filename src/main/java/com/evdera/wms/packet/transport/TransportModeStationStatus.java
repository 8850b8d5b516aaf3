package com.evdera.wms.packet.transport;

import java.util.List;

/**
 * A class presents the station status in transport mode
 */
public class TransportModeStationStatus {
    /**
     * Held as a String, while ReceiveBotTaskResult holds the station group id as an int.
     */
    private String stationGroupId;
    /**
     * podList and botTaskStatus are null until set, not empty lists, so check for null before
     * iterating either one.
     */
    private List<PodStation> podList;
    private List<BotTaskStatus> botTaskStatus;
    /**
     * A primitive boolean, so it reads false when unset.
     */
    private boolean maintenance;
    /**
     * A plain string; nothing here parses or checks its format.
     */
    private String updateTime;

    /**
     * Get the update time
     *
     * @return the update time
     */
    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Set the update time
     *
     * @param updateTime the given update time
     * @return self
     */
    public TransportModeStationStatus setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    /**
     * Check the station is in maintenance
     *
     * @return the result
     */
    public boolean isMaintenance() {
        return maintenance;
    }

    /**
     * Set the maintenance status
     *
     * @param maintenance the given status
     * @return self
     */
    public TransportModeStationStatus setMaintenance(boolean maintenance) {
        this.maintenance = maintenance;
        return this;
    }

    /**
     * Get the station group id
     *
     * @return the station group id
     */
    public String getStationGroupId() {
        return stationGroupId;
    }

    /**
     * Set the station group id
     *
     * @param stationGroupId the station group id
     * @return self
     */
    public TransportModeStationStatus setStationGroupId(String stationGroupId) {
        this.stationGroupId = stationGroupId;
        return this;
    }

    /**
     * Get all the pods associated with this station
     *
     * @return the pod list
     */
    public List<PodStation> getPodList() {
        return podList;
    }

    /**
     * Set the station associated pod list
     *
     * @param podList the given pod list
     * @return self
     */
    public TransportModeStationStatus setPodList(List<PodStation> podList) {
        // The caller's list is stored as given, not copied, so later changes to that list show
        // here. getPodList returns the same list.
        this.podList = podList;
        return this;
    }

    /**
     * Get the bound bot task status
     *
     * @return the bot task status
     */
    public List<BotTaskStatus> getBotTaskStatus() {
        return botTaskStatus;
    }

    /**
     * Set the bound bot task status
     *
     * @param botTaskStatus the given bot task status
     * @return self
     */
    public TransportModeStationStatus setBotTaskStatus(List<BotTaskStatus> botTaskStatus) {
        // Stored by reference like podList. Passing null makes getBotTaskStatus return null.
        this.botTaskStatus = botTaskStatus;
        return this;
    }
}
