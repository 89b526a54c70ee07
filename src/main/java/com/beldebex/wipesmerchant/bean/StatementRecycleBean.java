/*
 * Carries one page of towel sales: the page number, the row count of the whole list and the rows
 * of this page. Each row is one sale on a device and holds a sid, the device name, quantity and
 * amount, a creation time and three type codes. Every value is text, so it is shown as sent.
 */
package com.beldebex.wipesmerchant.bean;

import java.util.List;

/**
 * One page of towel sales rows.
 */
public class StatementRecycleBean {

    /**
     * Read with total to tell whether more pages exist: with 10 rows a page, page 3 ends at row
     * 30, so a total of 30 leaves nothing, while 31 needs page 4.
     */
    private int current;
    private int total;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String sid;
        private String deviceName;
        private String quantity;
        /**
         * Text keeps the decimals as sent, so "3.50" stays "3.50" rather than becoming 3.5.
         */
        private String amount;
        /**
         * Creation time as raw text; any parsing must match the format of the reply.
         */
        private String gmtCreate;
        /**
         * These three type codes stay raw text; this class maps none of them to a label.
         */
        private String towelType;
        private String towelLengthType;
        private String orderType;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getTowelType() {
            return towelType;
        }

        public void setTowelType(String towelType) {
            this.towelType = towelType;
        }

        public String getTowelLengthType() {
            return towelLengthType;
        }

        public void setTowelLengthType(String towelLengthType) {
            this.towelLengthType = towelLengthType;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }
    }
}
