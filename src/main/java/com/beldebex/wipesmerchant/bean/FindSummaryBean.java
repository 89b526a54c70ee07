/*
 * Holds three counts, for devices, shops and special users, as plain strings with getters and
 * setters. Nothing is parsed or validated, so each value stays null until set and any conversion
 * to numbers happens outside this class.
 */
package com.beldebex.wipesmerchant.bean;

public class FindSummaryBean {

    private String deviceCount;
    private String shopCount;
    private String specialUserCount;

    public String getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(String deviceCount) {
        this.deviceCount = deviceCount;
    }

    public String getShopCount() {
        return shopCount;
    }

    public void setShopCount(String shopCount) {
        this.shopCount = shopCount;
    }

    public String getSpecialUserCount() {
        return specialUserCount;
    }

    public void setSpecialUserCount(String specialUserCount) {
        this.specialUserCount = specialUserCount;
    }
}
