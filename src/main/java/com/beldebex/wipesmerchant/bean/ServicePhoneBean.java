/*
 * Holds a single phone number as text, null until it is set.
 */
package com.beldebex.wipesmerchant.bean;

public class ServicePhoneBean {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
