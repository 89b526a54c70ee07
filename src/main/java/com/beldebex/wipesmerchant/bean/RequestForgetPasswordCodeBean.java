/*
 * Carries a mobile number and the SMS code entered for it.
 */
package com.beldebex.wipesmerchant.bean;

public class RequestForgetPasswordCodeBean {

    /**
     * Both fields are text, so a code keeps any leading zeros.
     */
    private String mobile;
    private String smsCode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
