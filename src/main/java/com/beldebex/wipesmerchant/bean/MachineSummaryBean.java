/*
 * Carries one summary row of machine counts (fault, offline, online, repair and total) together
 * with a product code and a title. Every value is a string, so no arithmetic links the counts in
 * this class.
 */
package com.beldebex.wipesmerchant.bean;

public class MachineSummaryBean {

    /**
     * The five count fields are independent: nothing checks that online plus offline, or any other
     * combination, matches totalNumber. Each stays null until its setter runs.
     */
    private String faultNumber;
    private String offlineNumber;
    private String onlineNumber;
    private String productCode;
    private String repairNumber;
    private String title;
    private String totalNumber;

    public String getFaultNumber() {
        return faultNumber;
    }

    public void setFaultNumber(String faultNumber) {
        this.faultNumber = faultNumber;
    }

    public String getOfflineNumber() {
        return offlineNumber;
    }

    public void setOfflineNumber(String offlineNumber) {
        this.offlineNumber = offlineNumber;
    }

    public String getOnlineNumber() {
        return onlineNumber;
    }

    public void setOnlineNumber(String onlineNumber) {
        this.onlineNumber = onlineNumber;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getRepairNumber() {
        return repairNumber;
    }

    public void setRepairNumber(String repairNumber) {
        this.repairNumber = repairNumber;
    }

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
}
