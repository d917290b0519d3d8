/*
 * Plain holder of seven strings for a device: an id, plus idel, parked and moving values, each
 * with a matching speed value, read and written only through getters and setters with no checks or
 * conversion.
 */
package com.prirefen.insure.model;

public class BeanDeviceInfo
{
    /**
     * All fields are package-private and start as null; since they are strings, any parsing into
     * numbers is left to callers.
     */
    String id,idel,parked,moving,movingSpeed,idelSpeed,parkedSpeed;

    public String getMovingSpeed() {
        return movingSpeed;
    }

    public void setMovingSpeed(String movingSpeed) {
        this.movingSpeed = movingSpeed;
    }

    public String getIdelSpeed() {
        return idelSpeed;
    }

    public void setIdelSpeed(String idelSpeed) {
        this.idelSpeed = idelSpeed;
    }

    public String getParkedSpeed() {
        return parkedSpeed;
    }

    public void setParkedSpeed(String parkedSpeed) {
        this.parkedSpeed = parkedSpeed;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getParked() {
        return parked;
    }

    public void setParked(String parked) {
        this.parked = parked;
    }
}
