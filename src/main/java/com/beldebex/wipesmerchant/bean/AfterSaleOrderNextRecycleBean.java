/*
 * Holds one page of after-sale refund records. current and total describe the page, and records
 * holds its rows, each a set of string fields. Every field is a plain value set through setters,
 * with no checks. Ints default to 0 and references default to null when the parsed data leaves
 * them out.
 */
package com.beldebex.wipesmerchant.bean;

import java.util.List;

public class AfterSaleOrderNextRecycleBean {

    /**
     * The page index as received. It is 0 when absent, and no check ties it to total.
     */
    private int current;
    private int total;
    /**
     * Null when the response has no records. Callers should check before looping over it.
     */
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

    /**
     * Static, so a parser can create it without an outer instance.
     */
    public static class RecordsBean {

        private String id;
        private String orderSn;
        private String title;
        /**
         * Kept as a String so the amount is shown exactly as received. Any sum or comparison has
         * to parse it first.
         */
        private String refundAmount;
        private String refundReason;
        private String refundDesc;
        /**
         * The creation time as an unparsed string, so any ordering or formatting is left to the
         * caller.
         */
        private String gmtCreate;
        /**
         * Like every field here, null when the record has no such value.
         */
        private String rejectReason;
        /**
         * A String, not an int, so comparisons must use equals rather than ==.
         */
        private String orderStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public String getRefundDesc() {
            return refundDesc;
        }

        public void setRefundDesc(String refundDesc) {
            this.refundDesc = refundDesc;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }
    }
}
