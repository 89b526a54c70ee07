/*
 * Holds one page of invoice records. The outer class carries the current page index, the total
 * count and the record list, and each RecordsBean describes one invoice by id, orderSn, tax and
 * invoice type, status, amount and gmtCreate. All values pass through plain getters and setters
 * with no conversion.
 */
package com.beldebex.wipesmerchant.bean;

import java.util.List;

public class InvoiceRecordNextRecycleBean {

    private int current;
    private int total;
    /**
     * Null until set; the getter hands back the stored list itself, not a copy.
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

    public static class RecordsBean {

        private String id;
        private String orderSn;
        /**
         * Raw ints with no allowed-value check; both are 0 until set.
         */
        private int taxType;
        private int invoiceType;
        /**
         * status is a String here while taxType and invoiceType are ints, so comparing it against
         * a value must use equals rather than ==.
         */
        private String status;
        /**
         * Kept as a String, so the amount's decimal digits pass through exactly as given, with no
         * floating-point rounding.
         */
        private String amount;
        private String gmtCreate;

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

        public int getTaxType() {
            return taxType;
        }

        public void setTaxType(int taxType) {
            this.taxType = taxType;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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
    }
}
