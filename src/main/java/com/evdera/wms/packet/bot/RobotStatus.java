/*
 * Holds one robot's status as plain mutable fields, with a getter and a setter for each, so one
 * reader fills an instance field by field and others read it back. No method checks or derives
 * anything: every setter stores its argument as given. Any field that is never set keeps the Java
 * default of zero, false or null. Ids, positions, directions, codes, charging flags, counters,
 * lift and distance states and sensor flags sit side by side, and nothing keeps them consistent
 * with each other.
 */
package com.evdera.wms.packet.bot;

public class RobotStatus {
    /**
     * Ids are plain ints with 0 as the unset value, so a status whose setRobotId was never called
     * reads as robot 0.
     */
    private int robotId;
    private int podId;
    private int robotTransId;
    private int taskId;

    /**
     * Positions are ints while the two direction fields below are doubles; the setters accept any
     * value, negatives included.
     */
    private int robotTransxPos;
    private int robotTransyPos;
    /**
     * Both codes default to 0 and nothing here maps them to meanings; eMsg is stored separately
     * and is not tied to either code.
     */
    private int warningCode;
    private int errorCode;

    /**
     * Both strings stay null until set, so readers of missionFeedback or eMsg must handle null.
     */
    private String missionFeedback;
    private String eMsg;

    /**
     * The three flags are independent, so nothing stops isCharging and isWaitingForCharger from
     * both being true at once.
     */
    private boolean isShutdown;
    private boolean isWaitingForCharger;
    private boolean isCharging;

    private double robotTransDirection;
    private double podTransDirection;

    /**
     * Keeps whatever value it last had even after the charging flags go false, since nothing here
     * resets it.
     */
    private int chargingStationID;

    private int remainMission;
    private int remainDistance;
    private int reBattery;
    private int reCurrent;
    /**
     * 是否托举货架 0:down 1:up 2:move
     */
    private int isPlate;
    /**
     * 距货架0:near 1:far
     */
    private int isFar;
    private int desX;
    private int desY;

    /**
     * time is a long with no unit fixed in this class; it is 0 until setTime is called.
     */
    private long time;

    private boolean onQR;

    /**
     * Getters for these flags keep the field names, while their setters drop the is prefix.
     */
    private boolean isPlateTopSensorOn; // 上传感器
    private boolean isPlateBottomSensorOn; // 下传感器
    private boolean isLaserDetectFar; // 远距离遥感器
    private boolean isLaserDetectNear; // 近距离遥感器
    private boolean isLaserDetectMiddle; // 中距离遥感器

    /**
     * The explicit 0 equals the int default, so it changes nothing compared with leaving the field
     * uninitialised.
     */
    private int maintenanceMode = 0; // 机器人维护模式
    public int getMaintenanceMode() {
        return maintenanceMode;
    }

    public void setMaintenanceMode(int maintenanceMode) {
        this.maintenanceMode = maintenanceMode;
    }

    public int getRobotId() {
        return robotId;
    }

    public void setRobotId(int robotId) {
        this.robotId = robotId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getPodId() {
        return podId;
    }

    public void setPodId(int podId) {
        this.podId = podId;
    }

    public int getRobotTransxPos() {
        return robotTransxPos;
    }

    public void setRobotTransxPos(int robotTransxPos) {
        this.robotTransxPos = robotTransxPos;
    }

    public int getRobotTransyPos() {
        return robotTransyPos;
    }

    public void setRobotTransyPos(int robotTransyPos) {
        this.robotTransyPos = robotTransyPos;
    }

    public String getMissionFeedback() {
        return missionFeedback;
    }

    public void setMissionFeedback(String missionFeedback) {
        this.missionFeedback = missionFeedback;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getWarningCode() {
        return warningCode;
    }

    public void setWarningCode(int warningCode) {
        this.warningCode = warningCode;
    }

    /**
     * The accessor keeps the field's lowercase e right after get, so JavaBeans introspection
     * reports the property as eMsg.
     */
    public String geteMsg() {
        return eMsg;
    }

    public void seteMsg(String eMsg) {
        this.eMsg = eMsg;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Because this boolean getter starts with is, JavaBeans introspection names the property
     * shutdown, not isShutdown.
     */
    public boolean isShutdown() {
        return isShutdown;
    }

    /**
     * The parameter has no is prefix, which lets this bare assignment reach the field; renaming
     * the parameter to isShutdown would assign it to itself and leave the field unchanged.
     */
    public void setShutdown(boolean shutdown) {
        isShutdown = shutdown;
    }



    public boolean isCharging() {
        return isCharging;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
    }

    public boolean isWaitingForCharger() {
        return isWaitingForCharger;
    }

    public void setWaitingForCharger(boolean waitingForCharger) {
        isWaitingForCharger = waitingForCharger;
    }

    public int getChargingStationID() {
        return chargingStationID;
    }

    public void setChargingStationID(int chargingStationID) {
        this.chargingStationID = chargingStationID;
    }



    public int getRobotTransId() {
        return robotTransId;
    }

    public void setRobotTransId(int robotTransId) {
        this.robotTransId = robotTransId;
    }

    public double getRobotTransDirection() {
        return robotTransDirection;
    }

    public void setRobotTransDirection(double robotTransDirection) {
        this.robotTransDirection = robotTransDirection;
    }

    public double getPodTransDirection() {
        return podTransDirection;
    }

    public void setPodTransDirection(double podTransDirection) {
        this.podTransDirection = podTransDirection;
    }

    public int getRemainMission() {
        return remainMission;
    }

    public void setRemainMission(int remainMission) {
        this.remainMission = remainMission;
    }

    public int getRemainDistance() {
        return remainDistance;
    }

    public void setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    public int getReBattery() {
        return reBattery;
    }

    public void setReBattery(int reBattery) {
        this.reBattery = reBattery;
    }

    public int getReCurrent() {
        return reCurrent;
    }

    public void setReCurrent(int reCurrent) {
        this.reCurrent = reCurrent;
    }

    /**
     * Returns the int lift state rather than a boolean despite the name, so callers compare it
     * against the values listed on the field.
     */
    public int getIsPlate() {
        return isPlate;
    }

    public void setIsPlate(int isPlate) {
        this.isPlate = isPlate;
    }

    public int getIsFar() {
        return isFar;
    }

    public void setIsFar(int isFar) {
        this.isFar = isFar;
    }

    public int getDesX() {
        return desX;
    }

    public void setDesX(int desX) {
        this.desX = desX;
    }

    public int getDesY() {
        return desY;
    }

    public void setDesY(int desY) {
        this.desY = desY;
    }

    public boolean isOnQR() {
        return onQR;
    }

    public void setOnQR(boolean onQR) {
        this.onQR = onQR;
    }


    public boolean isPlateTopSensorOn() {
        return isPlateTopSensorOn;
    }

    public void setPlateTopSensorOn(boolean plateTopSensorOn) {
        isPlateTopSensorOn = plateTopSensorOn;
    }

    public boolean isPlateBottomSensorOn() {
        return isPlateBottomSensorOn;
    }

    public void setPlateBottomSensorOn(boolean plateBottomSensorOn) {
        isPlateBottomSensorOn = plateBottomSensorOn;
    }

    public boolean isLaserDetectFar() {
        return isLaserDetectFar;
    }

    public void setLaserDetectFar(boolean laserDetectFar) {
        isLaserDetectFar = laserDetectFar;
    }

    public boolean isLaserDetectNear() {
        return isLaserDetectNear;
    }

    public void setLaserDetectNear(boolean laserDetectNear) {
        isLaserDetectNear = laserDetectNear;
    }

    public boolean isLaserDetectMiddle() {
        return isLaserDetectMiddle;
    }

    public void setLaserDetectMiddle(boolean laserDetectMiddle) {
        isLaserDetectMiddle = laserDetectMiddle;
    }
}
