/*
 * Describes one tracking step with acceptTime, acceptAddress and remark strings, stored and
 * returned unchanged. Because acceptTime is text, this class cannot order steps by time; that
 * needs the string parsed.
 */
package com.beldebex.wipesmerchant.bean;

public class LogisticsInformationRecycleBean {

    private String acceptTime;
    private String acceptAddress;
    private String remark;

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAcceptAddress() {
        return acceptAddress;
    }

    public void setAcceptAddress(String acceptAddress) {
        this.acceptAddress = acceptAddress;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
