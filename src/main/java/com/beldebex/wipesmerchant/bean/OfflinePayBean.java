/*
 * Describes offline payment data: a note plus a list of entries, and each entry can hold its own
 * list of the same type. Every field is reached through plain getters and setters.
 */
package com.beldebex.wipesmerchant.bean;

import java.util.List;

/**
 * remarks is the copyable note. Each data entry is one tab; the BANK_CARD tab lists its
 * account rows in its own data, and the other tabs carry an image path as key.
 */
public class OfflinePayBean {

    private String remarks;
    private List<DataBean> data;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String key;
        private String value;
        /**
         * data refers back to DataBean, so nothing limits how deep entries nest. It stays null
         * unless set, so a reader must check it before walking into it. key and value are both
         * text.
         */
        private List<DataBean> data;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }
    }
}
