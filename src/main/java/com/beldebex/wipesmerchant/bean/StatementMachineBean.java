/*
 * Holds one titled row of device figures: the active, logged-out and net-increase counts, all as
 * text. These are the same three counts DeviceReportBean carries, without its total.
 */
package com.beldebex.wipesmerchant.bean;

public class StatementMachineBean {

    private String title;
    /**
     * Text rather than int, so a count left out of the reply stays null instead of 0 and must be
     * checked before parsing.
     */
    private String activeNumber;
    private String logoutNumber;
    private String netIncreaseNumber;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActiveNumber() {
        return activeNumber;
    }

    public void setActiveNumber(String activeNumber) {
        this.activeNumber = activeNumber;
    }

    public String getLogoutNumber() {
        return logoutNumber;
    }

    public void setLogoutNumber(String logoutNumber) {
        this.logoutNumber = logoutNumber;
    }

    public String getNetIncreaseNumber() {
        return netIncreaseNumber;
    }

    public void setNetIncreaseNumber(String netIncreaseNumber) {
        this.netIncreaseNumber = netIncreaseNumber;
    }
}
