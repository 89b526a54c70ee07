/*
 * Holds one report: a chart type name and its entries, each a label with a whole-number value.
 */
package com.beldebex.wipesmerchant.bean;

import java.util.List;

/**
 * type is DONUT, PIE, BAR or TABLE. Each data entry is one slice or bar.
 */
public class NormalReportBean {

    /**
     * type is free text, not an enum, so an unexpected name is stored as is, and only the reader
     * decides what to do with it.
     */
    private String type;
    private List<DataBean> data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String key;
        /**
         * value is an int, so it cannot hold fractions, and it reads 0 when never set.
         */
        private int value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
