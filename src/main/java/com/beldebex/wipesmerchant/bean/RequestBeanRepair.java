/*
 * Carries a repair request: a device number, a fault description and the images as one text value.
 */
package com.beldebex.wipesmerchant.bean;

/**
 * images is the uploaded paths joined into one string.
 */
public class RequestBeanRepair {

    private String deviceSn;
    private String faultDesc;
    /**
     * images is a single string, not a list, so the paths have to be joined before setting it and
     * split after reading it.
     */
    private String images;

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getFaultDesc() {
        return faultDesc;
    }

    public void setFaultDesc(String faultDesc) {
        this.faultDesc = faultDesc;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
