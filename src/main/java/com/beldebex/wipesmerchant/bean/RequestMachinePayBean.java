/*
 * Pairs a device serial and a pay type as strings. The fields have package access, so same-package
 * code can bypass the accessors.
 */
package com.beldebex.wipesmerchant.bean;

public class RequestMachinePayBean {
    String deviceSn;
    String payType;

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
