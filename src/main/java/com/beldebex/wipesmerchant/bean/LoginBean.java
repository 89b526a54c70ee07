/*
 * Holds a single token string, set and read through one getter and setter pair.
 */
package com.beldebex.wipesmerchant.bean;

public class LoginBean {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
