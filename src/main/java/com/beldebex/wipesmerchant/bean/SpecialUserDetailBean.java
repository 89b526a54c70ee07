/*
 * Holds four string values, unpaid and paid counts and unpaid and paid accounts, behind plain
 * getters and setters that store and return whatever they are given.
 */
package com.beldebex.wipesmerchant.bean;

public class SpecialUserDetailBean {

    /**
     * All four fields are strings, so amounts stay in whatever text form the setter was given and
     * are never parsed here; unset fields stay null.
     */
    private String unPayCount;
    private String paiedCount;
    private String unPayAccount;
    private String paiedAccount;

    public String getUnPayCount() {
        return unPayCount;
    }

    public void setUnPayCount(String unPayCount) {
        this.unPayCount = unPayCount;
    }

    public String getPaiedCount() {
        return paiedCount;
    }

    public void setPaiedCount(String paiedCount) {
        this.paiedCount = paiedCount;
    }

    public String getUnPayAccount() {
        return unPayAccount;
    }

    public void setUnPayAccount(String unPayAccount) {
        this.unPayAccount = unPayAccount;
    }

    public String getPaiedAccount() {
        return paiedAccount;
    }

    public void setPaiedAccount(String paiedAccount) {
        this.paiedAccount = paiedAccount;
    }
}
