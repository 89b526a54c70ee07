/*
 * Holds a page of machine fault reports: a total count and the list of records. Each record names
 * the order, device and spec serials, a cover image, the shop, a fault type, a description and a
 * creation time. Unlike HelpNextRecycleBean and InvoiceRecordNextRecycleBean, it has no
 * current-page field.
 */
package com.beldebex.wipesmerchant.bean;

import java.util.List;

public class MachineMalfunctionRecycleBean {

    /**
     * total is set independently of records, so it need not equal records.size(); for example, a
     * total of 25 can sit alongside a list of 10.
     */
    private int total;
    /**
     * Null until set, and shared by reference with whatever code set it.
     */
    private List<RecordsBean> records;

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

        private String orderSn;
        private String deviceSn;
        private String specSn;
        private String coverImg;
        private String shopName;
        /**
         * type is a String, unlike the int type fields in other beans here, so comparisons on it
         * must use equals.
         */
        private String type;
        /**
         * Free-text description, stored unchanged.
         */
        private String faultDesc;
        private String gmtCreate;

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public String getSpecSn() {
            return specSn;
        }

        public void setSpecSn(String specSn) {
            this.specSn = specSn;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFaultDesc() {
            return faultDesc;
        }

        public void setFaultDesc(String faultDesc) {
            this.faultDesc = faultDesc;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }
    }
}
