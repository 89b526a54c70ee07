/*
 * Carries a mobile number and a new password for a reset.
 */
package com.beldebex.wipesmerchant.bean;

public class RequestForgetPasswordBean {

    /**
     * Both are plain text and stay null until set.
     */
    private String mobile;
    private String password;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
