/*
 * Carries one row of a machine list: serial number, name, cover image, shop name, status, fault
 * type, an online flag with its two times, and creation time. It holds several values that
 * MachineDetailBean spreads over nested sections, but flattened into one level and with no
 * reference between the two classes.
 */
package com.beldebex.wipesmerchant.bean;

public class MachineListBean {

    private String deviceSn;
    private String deviceName;
    private String coverImg;
    private String shopName;
    /**
     * An int with no range check; it is 0 until set.
     */
    private int deviceStatus;
    private String faultType;
    /**
     * A primitive boolean that defaults to false; onlineTime and offlineTime are not kept in step
     * with it.
     */
    private boolean online;
    private String onlineTime;
    private String offlineTime;
    /**
     * gmtCreate is kept as text, so ordering rows by it compares strings, not instants in time.
     */
    private String gmtCreate;

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getFaultType() {
        return faultType;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
