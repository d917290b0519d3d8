/*
 * Mutable holder for one vehicle's details, status, position and trip figures. Nearly everything
 * is a String exactly as set, and only lat and lng are doubles. Values go in through setters and
 * out through getters; nothing is derived or checked. Because it implements Serializable without a
 * serialVersionUID, the JVM computes one from the class shape. Adding, removing or retyping a
 * field changes it and breaks reading back data serialized by the old shape.
 */
package com.prirefen.insure.model;

import java.io.Serializable;

/**
 * One device/vehicle row with its last position and trip figures. Serializable, so the list can
 * be passed in an Intent's extras.
 */
public class BeanDashBoardDetail implements Serializable
{
    /**
     * Numeric-looking values such as year are kept as strings. Nothing here parses or validates
     * them, and each starts as null.
     */
    String id,vehicleName,vehicleNo,carModel,year,fuelType,carImageUrl,hasDtc,vehicleParked,lorem;
    /**
     * status and VEHICLE_STATUS are separate fields with separate accessors; setting one leaves
     * the other unchanged.
     */
    String speed,status,location,date,month,moving,idel,VEHICLE_STATUS;
    /**
     * These upper-case fields are distinct from the lower-case ones. For example, setSPEED("40")
     * leaves getSpeed() returning whatever setSpeed stored.
     */
    String SPEED,DISTANCE,TIME,AVG,MILEAGE,RPM;
    /**
     * Primitive doubles, so they read 0.0 until set rather than null like the string fields.
     */
    double lat,lng;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    /**
     * The value is kept and travels with the object when it is serialized.
     */
    public void setCarImageUrl(String carImageUrl) {
        this.carImageUrl = carImageUrl;
    }

    public String getHasDtc() {
        return hasDtc;
    }

    public void setHasDtc(String hasDtc) {
        this.hasDtc = hasDtc;
    }

    public void setVehicleParked(String vehicleParked) {
        this.vehicleParked = vehicleParked;
    }

    public void setLorem(String lorem) {
        this.lorem = lorem;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMoving() {
        return moving;
    }

    public void setMoving(String moving) {
        this.moving = moving;
    }

    public String getIdel() {
        return idel;
    }

    public void setIdel(String idel) {
        this.idel = idel;
    }

    /**
     * The accessor names follow the upper-case field names exactly, underscore included.
     */
    public String getVEHICLE_STATUS() {
        return VEHICLE_STATUS;
    }

    public void setVEHICLE_STATUS(String VEHICLE_STATUS) {
        this.VEHICLE_STATUS = VEHICLE_STATUS;
    }

    /**
     * Returns SPEED, the upper-case field, not the value behind getSpeed.
     */
    public String getSPEED() {
        return SPEED;
    }

    public void setSPEED(String SPEED) {
        this.SPEED = SPEED;
    }

    public String getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(String DISTANCE) {
        this.DISTANCE = DISTANCE;
    }

    public String getTIME() {
        return TIME;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

    public String getAVG() {
        return AVG;
    }

    public void setAVG(String AVG) {
        this.AVG = AVG;
    }

    public String getMILEAGE() {
        return MILEAGE;
    }

    public void setMILEAGE(String MILEAGE) {
        this.MILEAGE = MILEAGE;
    }

    public String getRPM() {
        return RPM;
    }

    public void setRPM(String RPM) {
        this.RPM = RPM;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

}
