/*
 * Trip record filled only through its single 18-argument constructor and read only through
 * getters, since there are no setters. It holds fifteen string values plus three lists of
 * AnalyticScoreModel. The string fields are kept exactly as passed, so distance, scores and
 * coordinates are text, and nothing is computed or checked.
 */
package com.prirefen.insure.model;

import java.util.ArrayList;

/**
 * One recorded trip. Firebase stores it by its getters, so each getter name is the key the trip
 * is read back by (TripViewModel), spelling included (starTime, starLng).
 */
public class BeanTrip
{
    /**
     * Every value starts as whatever the constructor received, null included.
     */
    String driverScore,driverBehaviour,distance,starTime,endTime,hardBrake,hardAcc,overSpeeding;
    String startLat,starLng,endLat,endLng,startAddress,endAddress,bumpCount;
    ArrayList<AnalyticScoreModel> overSpeedList,haccList,hbrkList;

    /**
     * Arguments are positional and many share the String type, so swapping two, such as startLat
     * and starLng, compiles silently. Check the order against the parameter names.
     */
    public BeanTrip(String driverScore, String driverBehaviour, String distance, String starTime, String endTime, String hardBrake, String hardAcc, String overSpeeding, String startLat, String starLng, String endLat, String endLng, String startAddress, String endAddress, String bumpCount, ArrayList<AnalyticScoreModel> overSpeedList, ArrayList<AnalyticScoreModel> haccList, ArrayList<AnalyticScoreModel> hbrkList) {
        this.driverScore = driverScore;
        this.driverBehaviour = driverBehaviour;
        this.distance = distance;
        this.starTime = starTime;
        this.endTime = endTime;
        this.hardBrake = hardBrake;
        this.hardAcc = hardAcc;
        this.overSpeeding = overSpeeding;
        this.startLat = startLat;
        this.starLng = starLng;
        this.endLat = endLat;
        this.endLng = endLng;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.bumpCount = bumpCount;
        // The lists are stored by reference, not copied, so a caller that later changes a list it
        // passed in also changes this trip.
        this.overSpeedList = overSpeedList;
        this.haccList = haccList;
        this.hbrkList = hbrkList;
    }

    public String getDriverScore() {
        return driverScore;
    }

    public String getDriverBehaviour() {
        return driverBehaviour;
    }

    public String getDistance() {
        return distance;
    }

    public String getStarTime() {
        return starTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHardBrake() {
        return hardBrake;
    }

    public String getHardAcc() {
        return hardAcc;
    }

    public String getOverSpeeding() {
        return overSpeeding;
    }

    public String getStartLat() {
        return startLat;
    }

    public String getStarLng() {
        return starLng;
    }

    public String getEndLat() {
        return endLat;
    }

    public String getEndLng() {
        return endLng;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getBumpCount() {
        return bumpCount;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this trip.
     */
    public ArrayList<AnalyticScoreModel> getOverSpeedList() {
        return overSpeedList;
    }

    public ArrayList<AnalyticScoreModel> getHaccList() {
        return haccList;
    }

    public ArrayList<AnalyticScoreModel> getHbrkList() {
        return hbrkList;
    }

}
