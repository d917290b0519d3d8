/*
 * Mutable holder for one driver's personal details, image and document links, and validation
 * state. Each field has a getter and a setter that store and return the value unchanged.
 */
package com.prirefen.insure.model;

/**
 * A driver as listed for validation; every value is a string exactly as set.
 */
public class BeanDriverValidation
{
    /**
     * All nine fields start as null. age and validated are strings too, so any comparison or
     * parsing is left to callers.
     */
    String name,phone,age,address,gender,imageUrl,licenceUrl,panUrl,validated;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLicenceUrl() {
        return licenceUrl;
    }

    public void setLicenceUrl(String licenceUrl) {
        this.licenceUrl = licenceUrl;
    }

    public String getPanUrl() {
        return panUrl;
    }

    public void setPanUrl(String panUrl) {
        this.panUrl = panUrl;
    }

    /**
     * Returns the validated string as set; no boolean meaning is applied here.
     */
    public String getValidated() {
        return validated;
    }

    public void setValidated(String validated) {
        this.validated = validated;
    }

}
