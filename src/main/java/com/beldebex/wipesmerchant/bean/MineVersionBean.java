/*
 * Carries the result of an app version check: the version text, its notes, a download URL and an
 * upgrade flag, each with a plain getter and setter.
 */
package com.beldebex.wipesmerchant.bean;

public class MineVersionBean {

    private String version;
    private String content;
    private String url;
    /**
     * forcedUpgrade is a whole number and reads 0 when never set.
     */
    private int forcedUpgrade;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getForcedUpgrade() {
        return forcedUpgrade;
    }

    public void setForcedUpgrade(int forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
    }
}
