/*
 * Holds one advertising entry: a url and redirect fields. It has no logic. Being Serializable, a
 * whole instance can be put in an Intent extra or Bundle.
 */
package com.beldebex.wipesmerchant.bean;

import java.io.Serializable;

public class AdvertisingBean implements Serializable {

    private String url;
    /**
     * An int, so it reads 0 when never set, unlike the String fields, which stay null.
     */
    private int redirectType;
    private String redirectUrl;
    private String otherAppId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getOtherAppId() {
        return otherAppId;
    }

    public void setOtherAppId(String otherAppId) {
        this.otherAppId = otherAppId;
    }
}
