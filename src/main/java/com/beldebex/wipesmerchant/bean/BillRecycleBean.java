/*
 * Holds one page of bills grouped by month. Each record carries a year, a month and an amount,
 * plus a list of per-shop bills that repeat the year and month with their own amount. Only the
 * record and bill types are Serializable, so one month's record and its bills can go into an
 * Intent extra, but the whole page object cannot.
 */
package com.beldebex.wipesmerchant.bean;

import java.io.Serializable;
import java.util.List;

public class BillRecycleBean {

    private int current;
    private int total;
    /**
     * Null when the source has no records.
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
     * Serializable here also requires its bills to be serializable, and BillsBean is.
     */
    public static class RecordsBean implements Serializable {

        private String year;
        private String month;
        private String amount;
        /**
         * Null when a month has no bill list in the source.
         */
        private List<BillsBean> bills;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public List<BillsBean> getBills() {
            return bills;
        }

        public void setBills(List<BillsBean> bills) {
            this.bills = bills;
        }

        /**
         * Repeats year and month, so a single bill passed on its own still says which month it
         * belongs to.
         */
        public static class BillsBean implements Serializable {

            private String shopId;
            private String shopName;
            private String year;
            private String month;
            /**
             * Separate from the month's amount. Nothing here keeps the two consistent.
             */
            private String amount;

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }
    }
}
