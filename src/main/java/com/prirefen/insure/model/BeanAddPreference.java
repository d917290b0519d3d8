/*
 * Mutable holder whose name and phone start as null; the setters store the given strings without
 * any checks.
 */
package com.prirefen.insure.model;

/**
 * A contact person's name and phone number.
 */
public class BeanAddPreference
{
    String name,phone;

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

}
