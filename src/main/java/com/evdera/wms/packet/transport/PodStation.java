package com.evdera.wms.packet.transport;

/**
 * Pod station
 */
public class PodStation {
    /**
     * All fields are primitive ints, so every unset value reads 0. That includes podId and taskId,
     * so an unset pod or task cannot be told apart from id 0. This differs from BotTaskStatus,
     * whose podId defaults to -1.
     */
    private int xCord;
    private int yCord;
    private int stationId;
    private int locationIndex;
    private int podId;
    private int taskId;

    /**
     * Default constructor
     */
    public PodStation() {

    }

    /**
     * Constructor with given values
     *
     * @param xCord         X position
     * @param yCord         Y position
     * @param stationId     the station id
     * @param locationIndex the location index
     */
    public PodStation(int xCord, int yCord, int stationId, int locationIndex) {
        // This constructor sets position, station and location index only. podId and taskId stay 0
        // until setPodId and setTaskId are called.
        this.xCord = xCord;
        this.yCord = yCord;
        this.stationId = stationId;
        this.locationIndex = locationIndex;
    }

    /**
     * Get the task id
     *
     * @return the task id
     */
    public int getTaskId() {
        return taskId;
    }

    /**
     * Set the task id that assigned to this pod
     *
     * @param taskId the task id
     * @return self
     */
    public PodStation setTaskId(int taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * Get the pod id
     *
     * @return the pod id
     */
    public int getPodId() {
        return podId;
    }

    /**
     * Set the pod id
     *
     * @param podId the pod id
     * @return self
     */
    public PodStation setPodId(int podId) {
        this.podId = podId;
        return this;
    }

    /**
     * Get the pod X position
     *
     * @return the position value
     */
    public int getxCord() {
        // The accessor keeps the field name xCord as is after get and set. If renamed, rename
        // getter and setter together so they still pair up.
        return xCord;
    }

    /**
     * Set the X position
     *
     * @param xCord the X position
     * @return self
     */
    public PodStation setxCord(int xCord) {
        this.xCord = xCord;
        return this;
    }

    /**
     * Get the pod Y position
     *
     * @return the position value
     */
    public int getyCord() {
        return yCord;
    }

    /**
     * Set the Y position
     *
     * @param yCord the Y position
     * @return self
     */
    public PodStation setyCord(int yCord) {
        this.yCord = yCord;
        return this;
    }

    /**
     * Get the station id
     *
     * @return the station id
     */
    public int getStationId() {
        return stationId;
    }

    /**
     * Set the station id
     *
     * @param stationId the station id
     * @return self
     */
    public PodStation setStationId(int stationId) {
        this.stationId = stationId;
        return this;
    }

    /**
     * Get the location index
     *
     * @return the location index
     */
    public int getLocationIndex() {
        return locationIndex;
    }

    /**
     * Set the location index
     *
     * @param locationIndex the location index
     * @return self
     */
    public PodStation setLocationIndex(int locationIndex) {
        this.locationIndex = locationIndex;
        return this;
    }
}
