/*
 * Holds a towel sales summary: the total, dry and wet counts and the total amount. Each is text,
 * so it is shown exactly as sent and stays null when absent.
 */
package com.beldebex.wipesmerchant.bean;

public class StatementSheetBean {

    /**
     * Stored, not derived; nothing here checks that it equals dry plus wet.
     */
    private String totalNumber;
    private String dryNumber;
    private String wetNumber;
    private String totalAmount;

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getDryNumber() {
        return dryNumber;
    }

    public void setDryNumber(String dryNumber) {
        this.dryNumber = dryNumber;
    }

    public String getWetNumber() {
        return wetNumber;
    }

    public void setWetNumber(String wetNumber) {
        this.wetNumber = wetNumber;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
