package com.prirefen.insure.model;

/**
 * The user name and password typed on the login screen.
 */
public class ModelLogin
{
    String userName,password;

    public ModelLogin(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

}
