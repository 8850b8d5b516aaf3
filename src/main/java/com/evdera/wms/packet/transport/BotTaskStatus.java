package com.evdera.wms.packet.transport;

/**
 * Bot task status
 */
public class BotTaskStatus {
    private int botId;
    /**
     * Stored exactly as given. Nothing here sets or checks the unit or the clock it comes from.
     */
    private long time;
    /**
     * Defaults to -1, so a status where setPodId was never called reads -1 rather than 0. This is
     * the pod the bot holds. taskPodID is a separate field for the task's pod, and the two may
     * differ.
     */
    private int podId = -1;
    /**
     * Positions are primitive ints and read 0 when unset, the same as a real coordinate of 0.
     */
    private int robotTransXPos;
    private int robotTransYPos;
    /**
     * errorCode and warningCode default to 0. Nothing here defines which values mean "no error" or
     * "no warning".
     */
    private int errorCode;
    private int warningCode;
    private String errorMsg;
    /**
     * Unlike the task fields below, taskStatus is a primitive int. It reads 0 when unset and is
     * never null.
     */
    private int taskStatus;
    /**
     * The task fields are boxed Integers that stay null until set. Unboxing one into an int, as in
     * int id = getTaskId(), throws NullPointerException when it is unset, so check for null first.
     */
    private Integer taskId;
    private Integer taskType;
    private Integer taskDestX;
    private Integer taskDestY;
    private Integer taskPodID;
    /**
     * An Integer rather than a Boolean, so any number can be stored. Nothing here limits it to 0
     * or 1.
     */
    private Integer isNeedRotation;
    private Integer taskStationId;
    /**
     * The status flags are boxed Booleans that stay null until set. Writing if (s.getCharging())
     * throws NullPointerException on an unset flag, while Boolean.TRUE.equals(s.getCharging())
     * treats null as false.
     */
    private Boolean isShutdown;
    private Boolean isCharging;
    private Boolean isWaitingForCharger;
    /**
     * Defaults to -1 like podId, so an unset value reads -1 and is not mistaken for a charging
     * station with id 0.
     */
    private int chargingStationID = -1;
    private Boolean isDisabled;
    private Boolean isWaitingForStation;
    /**
     * remainDistance and reBattery are primitive ints and read 0 when unset. A status that never
     * received these values therefore shows 0 distance and 0 battery.
     */
    private int remainDistance;
    private int reBattery;


    /**
     * Get the bot ID
     *
     * @return bot id
     */
    public int getBotId() {
        return botId;
    }

    /**
     * Set the bot ID
     *
     * @param botId the given bot id
     * @return self
     */
    public BotTaskStatus setBotId(int botId) {
        // Every setter returns this, so a status can be filled in one chained expression.
        this.botId = botId;
        return this;
    }

    /**
     * Get the timestamp
     *
     * @return the timestamp
     */
    public long getTime() {
        return time;
    }

    /**
     * Set the timestamp
     *
     * @param time the timestamp
     * @return self
     */
    public BotTaskStatus setTime(long time) {
        this.time = time;
        return this;
    }

    /**
     * Get the ID of pod which is holding by this bot
     *
     * @return the pod ID
     */
    public int getPodId() {
        return podId;
    }

    /**
     * Set the pod ID
     *
     * @param podId the pod ID
     * @return self
     */
    public BotTaskStatus setPodId(int podId) {
        this.podId = podId;
        return this;
    }

    /**
     * Get the bot X position
     *
     * @return the X position
     */
    public int getRobotTransXPos() {
        return robotTransXPos;
    }

    /**
     * Set the bot X position
     *
     * @param robotTransXPos the given X position
     * @return self
     */
    public BotTaskStatus setRobotTransXPos(int robotTransXPos) {
        this.robotTransXPos = robotTransXPos;
        return this;
    }

    /**
     * Get the bot Y position
     *
     * @return the Y position
     */
    public int getRobotTransYPos() {
        return robotTransYPos;
    }

    /**
     * Set the bot Y position
     *
     * @param robotTransYPos the given Y position
     * @return self
     */
    public BotTaskStatus setRobotTransYPos(int robotTransYPos) {
        this.robotTransYPos = robotTransYPos;
        return this;
    }

    /**
     * get the error code
     *
     * @return the error code
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Set the error code
     *
     * @param errorCode the given error code
     * @return self
     */
    public BotTaskStatus setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * Get the warning code
     *
     * @return the warning code
     */
    public int getWarningCode() {
        return warningCode;
    }

    /**
     * Set the waring code
     *
     * @param warningCode the given waring code
     * @return self
     */
    public BotTaskStatus setWarningCode(int warningCode) {
        this.warningCode = warningCode;
        return this;
    }

    /**
     * Get the error message
     *
     * @return the error message
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Set the error msg
     *
     * @param errorMsg the given error message
     * @return self
     */
    public BotTaskStatus setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    /**
     * Get the ID of the task that this bot is carrying
     *
     * @return the task id
     */
    public Integer getTaskId() {
        return taskId;
    }

    /**
     * Set the task ID
     *
     * @param taskId the given task ID
     * @return self
     */
    public BotTaskStatus setTaskId(Integer taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * Get the type of the task that this bot is carrying
     *
     * @return the tak type
     */
    public Integer getTaskType() {
        return taskType;
    }

    /**
     * Set the task type that this bot is carrying
     *
     * @param taskType the given task type
     * @return self
     */
    public BotTaskStatus setTaskType(Integer taskType) {
        this.taskType = taskType;
        return this;
    }

    /**
     * Get the X destination of the task that this bot is carrying
     *
     * @return the X destination
     */
    public Integer getTaskDestX() {
        return taskDestX;
    }

    /**
     * Set the X destination of the task that this bot is carrying
     *
     * @param taskDestX the given X destination
     * @return self
     */
    public BotTaskStatus setTaskDestX(Integer taskDestX) {
        this.taskDestX = taskDestX;
        return this;
    }

    /**
     * Get the Y destination of the task that this bot is carrying
     *
     * @return the Y destination
     */
    public Integer getTaskDestY() {
        return taskDestY;
    }

    /**
     * Set the Y destination of the task that this bot is carrying
     *
     * @param taskDestY the given Y destination
     * @return self
     */
    public BotTaskStatus setTaskDestY(Integer taskDestY) {
        this.taskDestY = taskDestY;
        return this;
    }

    /**
     * Get the pod ID of the task that this bot is carrying
     *
     * @return the pod id
     */
    public Integer getTaskPodID() {
        return taskPodID;
    }

    /**
     * Set the task pod ID
     *
     * @param taskPodID the task pod ID
     * @return self
     */
    public BotTaskStatus setTaskPodID(Integer taskPodID) {
        this.taskPodID = taskPodID;
        return this;
    }

    /**
     * Get the need rotation setting
     *
     * @return the rotation setting
     */
    public Integer getIsNeedRotation() {
        return isNeedRotation;
    }

    /**
     * Set the rotation setting
     *
     * @param isNeedRotation the given rotation setting
     * @return self
     */
    public BotTaskStatus setIsNeedRotation(Integer isNeedRotation) {
        // Stores any Integer, including null.
        this.isNeedRotation = isNeedRotation;
        return this;
    }

    /**
     * Get the station id of the station which is assigning the bot task
     *
     * @return the station id
     */
    public Integer getTaskStationId() {
        return taskStationId;
    }

    /**
     * Set the assigned station id
     *
     * @param taskStationId the given station id
     * @return self
     */
    public BotTaskStatus setTaskStationId(Integer taskStationId) {
        this.taskStationId = taskStationId;
        return this;
    }

    /**
     * Get the task status
     *
     * @return the task status
     */
    public int getTaskStatus() {
        return taskStatus;
    }

    /**
     * Set the task status
     *
     * @param taskStatus the given task status
     * @return self
     */
    public BotTaskStatus setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
        return this;
    }

    /**
     * get the bot is shutdown.
     *
     * @return true is shutdown, else false.
     */
    public Boolean getShutdown() {
        // Returns the boxed value as is, so the result may be null, not just true or false.
        return isShutdown;
    }

    /**
     * Set the shutdown status
     *
     * @param shutdown the given shutdown status
     * @return self
     */
    public BotTaskStatus setShutdown(Boolean shutdown) {
        isShutdown = shutdown;
        return this;
    }

    /**
     * Get the charging status
     *
     * @return the charging status
     */
    public Boolean getCharging() {
        // May return null when the charging state was never set.
        return isCharging;
    }

    /**
     * Set the charging status
     *
     * @param charging the given charging status
     * @return self
     */
    public BotTaskStatus setCharging(Boolean charging) {
        isCharging = charging;
        return this;
    }

    /**
     * Get the bot is waiting for charger
     *
     * @return the status
     */
    public Boolean getWaitingForCharger() {
        return isWaitingForCharger;
    }

    /**
     * Set the waiting for charger status
     *
     * @param waitingForCharger the status
     * @return self
     */
    public BotTaskStatus setWaitingForCharger(Boolean waitingForCharger) {
        isWaitingForCharger = waitingForCharger;
        return this;
    }

    /**
     * Get the charging station id
     *
     * @return the charging station id
     */
    public int getChargingStationID() {
        return chargingStationID;
    }

    /**
     * Set the charging station id
     *
     * @param chargingStationID the given charging station id
     * @return self
     */
    public BotTaskStatus setChargingStationID(int chargingStationID) {
        // Passing -1 restores the default unset value.
        this.chargingStationID = chargingStationID;
        return this;
    }

    /**
     * Get the disable status
     *
     * @return the disable status
     */
    public Boolean getDisabled() {
        return isDisabled;
    }

    /**
     * Set the disable status
     *
     * @param disabled the given disable status
     * @return self
     */
    public BotTaskStatus setDisabled(Boolean disabled) {
        isDisabled = disabled;
        return this;
    }

    /**
     * Get the waiting for station status
     *
     * @return the status
     */
    public Boolean getWaitingForStation() {
        return isWaitingForStation;
    }

    /**
     * Set the waiting for station status
     *
     * @param waitingForStation the given status
     * @return self
     */
    public BotTaskStatus setWaitingForStation(Boolean waitingForStation) {
        isWaitingForStation = waitingForStation;
        return this;
    }

    /**
     * Get the remain distance
     *
     * @return the remain distance
     */
    public int getRemainDistance() {
        return remainDistance;
    }

    /**
     * Set the remain distance
     *
     * @param remainDistance the given remain distance
     * @return self
     */
    public BotTaskStatus setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
        return this;
    }

    /**
     * Get the remain battery
     *
     * @return the remain battery
     */
    public int getReBattery() {
        return reBattery;
    }

    /**
     * Set the remain battery
     *
     * @param reBattery the remain battery
     * @return self
     */
    public BotTaskStatus setReBattery(int reBattery) {
        this.reBattery = reBattery;
        return this;
    }
}
