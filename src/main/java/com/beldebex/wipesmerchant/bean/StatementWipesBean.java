/*
 * Holds one titled row of a towel sales statement: total, wet and dry counts and the total amount.
 * These are the figures StatementSheetBean carries, plus a title.
 */
package com.beldebex.wipesmerchant.bean;

public class StatementWipesBean {

    /**
     * Labels the row, so a list of these shows one row per title.
     */
    private String title;
    private String totalNumber;
    private String wetNumber;
    private String dryNumber;
    /**
     * Text, so parse it before adding rows together; null means no amount was given.
     */
    private String totalAmount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getWetNumber() {
        return wetNumber;
    }

    public void setWetNumber(String wetNumber) {
        this.wetNumber = wetNumber;
    }

    public String getDryNumber() {
        return dryNumber;
    }

    public void setDryNumber(String dryNumber) {
        this.dryNumber = dryNumber;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
