/*
 * Gathers the figures of the report home page: one DeviceReportBean of device counts and three
 * towel reports. The towel reports all reuse StatementBean.TOWELBean, so they share one shape and
 * the same binding code can fill each of them. Every reference is null until it is set.
 */
package com.beldebex.wipesmerchant.bean;

/**
 * Counts and amounts are text. The three towel reports are this month, yesterday and today, in
 * StatementBean's towel shape.
 */
public class StatementHomeBean {

    /**
     * Null when the reply carries no device report; check it before reading its counts.
     */
    private DeviceReportBean deviceReport;
    private StatementBean.TOWELBean towelTotalReport;
    private StatementBean.TOWELBean towelLastReport;
    private StatementBean.TOWELBean towelReport;

    public DeviceReportBean getDeviceReport() {
        return deviceReport;
    }

    public void setDeviceReport(DeviceReportBean deviceReport) {
        this.deviceReport = deviceReport;
    }

    public StatementBean.TOWELBean getTowelTotalReport() {
        return towelTotalReport;
    }

    public void setTowelTotalReport(StatementBean.TOWELBean towelTotalReport) {
        this.towelTotalReport = towelTotalReport;
    }

    public StatementBean.TOWELBean getTowelLastReport() {
        return towelLastReport;
    }

    public void setTowelLastReport(StatementBean.TOWELBean towelLastReport) {
        this.towelLastReport = towelLastReport;
    }

    public StatementBean.TOWELBean getTowelReport() {
        return towelReport;
    }

    public void setTowelReport(StatementBean.TOWELBean towelReport) {
        this.towelReport = towelReport;
    }

    public static class DeviceReportBean {

        /**
         * Counts arrive as text and are shown as sent; parsing one, for example with
         * Integer.parseInt, fails on null or on non-digit text.
         */
        private String totalNumber;
        private String activeNumber;
        private String logoutNumber;
        /**
         * Stored, not computed; nothing here checks it against the other counts, so 12 active and
         * 3 logged out need not come with 9.
         */
        private String netIncreaseNumber;

        public String getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(String totalNumber) {
            this.totalNumber = totalNumber;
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
}
