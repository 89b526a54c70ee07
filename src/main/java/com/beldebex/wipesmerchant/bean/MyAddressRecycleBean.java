/*
 * Holds a list of saved delivery addresses with a total count. Each record is a nested bean with
 * plain getters and setters and no checks.
 */
package com.beldebex.wipesmerchant.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested records are Serializable, not this holder, so a single address can be serialized
 * but the whole list object cannot.
 */
public class MyAddressRecycleBean {

    /**
     * total reads 0 when never set, and records stays null rather than empty until set.
     */
    private int total;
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

    public static class RecordsBean implements Serializable {

        private String id;
        private String username;
        private String phone;
        /**
         * regionId and region are kept apart, so each record carries both the region's id and its
         * shown name.
         */
        private String regionId;
        private String region;
        private String address;
        /**
         * isDefault is text here, while RequestAddAddressBean holds it as an int, so a value
         * copied between them must be converted.
         */
        private String isDefault;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }
    }
}
