package com.prirefen.insure.utils;

/**
 * State of the trip being recorded: speeds, distance, start point and the last fix's time.
 */
public class Data {

    public interface OnGpsServiceUpdate {
        void update();
    }

    private OnGpsServiceUpdate onGpsServiceUpdate;

    private boolean isRunning;
    private boolean isFirstTime;
    /**
     * Speeds in km/h, distance in metres.
     */
    private double curSpeed;
    private double maxSpeed;
    private double distance;
    private double vehileSpeed;
    private long time;
    private double startLat;
    private double startlng;

    public Data(OnGpsServiceUpdate onGpsServiceUpdate) {
        this.onGpsServiceUpdate = onGpsServiceUpdate;
    }

    public void setOnGpsServiceUpdate(OnGpsServiceUpdate onGpsServiceUpdate) {
        this.onGpsServiceUpdate = onGpsServiceUpdate;
    }

    /**
     * Tells the listener that the values have changed.
     */
    public void update() {
        onGpsServiceUpdate.update();
    }

    /**
     * The maximum speed follows the current speed upwards.
     */
    public void setCurSpeed(double curSpeed) {
        this.curSpeed = curSpeed;
        if (curSpeed > maxSpeed) {
            maxSpeed = curSpeed;
        }
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void addDistance(double distance) {
        this.distance = this.distance + distance;
    }

    public double getVehileSpeed() {
        return vehileSpeed;
    }

    public void setVehileSpeed(double vehileSpeed) {
        this.vehileSpeed = vehileSpeed;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getStartLat() {
        return startLat;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public double getStartlng() {
        return startlng;
    }

    public void setStartlng(double startlng) {
        this.startlng = startlng;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setRunning(boolean running) {
        isRunning = running;
    }

    public boolean isFirstTime() {
        return isFirstTime;
    }

    public void setFirstTime(boolean firstTime) {
        isFirstTime = firstTime;
    }
}
