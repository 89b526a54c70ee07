package com.beldebex.wipesmerchant.bean;

public class FindBannerBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
