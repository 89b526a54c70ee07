package com.beldebex.wipesmerchant.bean;

/**
 * Counts and amounts are text. The three towel reports are this month, yesterday and today.
 */
public class StatementHomeBean {

    private DeviceReportBean deviceReport;
    private TowelReportBean towelTotalReport;
    private TowelReportBean towelLastReport;
    private TowelReportBean towelReport;

    public DeviceReportBean getDeviceReport() {
        return deviceReport;
    }

    public void setDeviceReport(DeviceReportBean deviceReport) {
        this.deviceReport = deviceReport;
    }

    public TowelReportBean getTowelTotalReport() {
        return towelTotalReport;
    }

    public void setTowelTotalReport(TowelReportBean towelTotalReport) {
        this.towelTotalReport = towelTotalReport;
    }

    public TowelReportBean getTowelLastReport() {
        return towelLastReport;
    }

    public void setTowelLastReport(TowelReportBean towelLastReport) {
        this.towelLastReport = towelLastReport;
    }

    public TowelReportBean getTowelReport() {
        return towelReport;
    }

    public void setTowelReport(TowelReportBean towelReport) {
        this.towelReport = towelReport;
    }

    public static class DeviceReportBean {

        private String totalNumber;
        private String activeNumber;
        private String logoutNumber;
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

    public static class TowelReportBean {

        private String totalNumber;
        private String wetNumber;
        private String dryNumber;
        private String totalAmount;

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
}
