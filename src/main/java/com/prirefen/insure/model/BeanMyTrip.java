/*
 * Serializable holder for one trip: string fields for id, date parts, times, odometer, fuel,
 * endpoints and rating, plus a list of LatLng points and a list of time strings. Setters store the
 * given references and getters return them unchanged, lists included. A caller that edits a
 * returned list therefore edits the bean itself. Only the Serializable marker is present, so
 * default field-by-field Java serialization applies.
 */
package com.prirefen.insure.model;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;

public class BeanMyTrip implements Serializable
{
    String tripId;
    /**
     * Every value is kept as text; no field is parsed or validated here, so formats are whatever
     * the setters were given.
     */
    String tripYear,tripMonth,tripDay,acOnTime,odometer,fuel,from,to,tripDate,idleTime,drivingTime,dRating;
    /**
     * al_latlng starts as an empty list, so it is never null unless setAl_latlng is given null.
     * times stays null until set.
     */
    ArrayList<LatLng> al_latlng=new ArrayList<>();
    ArrayList<String> times;


    public String getdRating() {
        return dRating;
    }

    public void setdRating(String dRating) {
        this.dRating = dRating;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    /**
     * Returns the live list rather than a copy, so adding points through the result changes this
     * trip.
     */
    public ArrayList<LatLng> getAl_latlng() {
        return al_latlng;
    }

    public void setAl_latlng(ArrayList<LatLng> al_latlng) {
        this.al_latlng = al_latlng;
    }

    public ArrayList<String> getTimes() {
        return times;
    }

    /**
     * Stores the list itself; nothing checks that its length matches al_latlng.
     */
    public void setTimes(ArrayList<String> times) {
        this.times = times;
    }

    public String getTripDay() {
        return tripDay;
    }

    public void setTripDay(String tripDay) {
        this.tripDay = tripDay;
    }

    public String getTripMonth() {
        return tripMonth;
    }

    public void setTripMonth(String tripMonth) {
        this.tripMonth = tripMonth;
    }

    public String getTripYear() {
        return tripYear;
    }

    public void setTripYear(String tripYear) {
        this.tripYear = tripYear;
    }

    public String getAcOnTime() {
        return acOnTime;
    }

    public void setAcOnTime(String acOnTime) {
        this.acOnTime = acOnTime;
    }

    public String getOdometer() {
        return odometer;
    }

    public void setOdometer(String odometer) {
        this.odometer = odometer;
    }

    public String getFuel() {
        return fuel;
    }

    public void setFuel(String fuel) {
        this.fuel = fuel;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getTripDate() {
        return tripDate;
    }

    public void setTripDate(String tripDate) {
        this.tripDate = tripDate;
    }

    public String getIdleTime() {
        return idleTime;
    }

    public void setIdleTime(String idleTime) {
        this.idleTime = idleTime;
    }

    public String getDrivingTime() {
        return drivingTime;
    }

    public void setDrivingTime(String drivingTime) {
        this.drivingTime = drivingTime;
    }
}
