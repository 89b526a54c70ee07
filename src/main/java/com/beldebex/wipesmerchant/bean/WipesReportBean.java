/*
 * Describes one level of a drill-down towel report: a chart type name, the category of the next
 * level, a TotalBean summary and a list of DataBean slices. TotalBean keeps its figures as text,
 * while each slice has an id, a key and an int value. Drilling down takes a chosen slice's id
 * together with child to name the next level, so the report is walked one level at a time.
 */
package com.beldebex.wipesmerchant.bean;

import java.util.List;

/**
 * type is DONUT, PIE, BAR or TABLE. child is the category of the next level, and a data
 * entry's id is the parent id of that level.
 */
public class WipesReportBean {

    /**
     * Compared as text, so it must match the upper-case names exactly; null or any other text
     * matches none of them.
     */
    private String type;
    private String child;
    private TotalBean total;
    /**
     * Null until set; a level with no slices may arrive as null or as an empty list.
     */
    private List<DataBean> data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class TotalBean {

        /**
         * Text figures, stored rather than summed from the slices; nothing here checks that the
         * slice values add up to them.
         */
        private String totalNumber;
        private String dryNumber;
        private String wetNumber;
        private String totalAmount;

        public String getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(String totalNumber) {
            this.totalNumber = totalNumber;
        }

        public String getDryNumber() {
            return dryNumber;
        }

        public void setDryNumber(String dryNumber) {
            this.dryNumber = dryNumber;
        }

        public String getWetNumber() {
            return wetNumber;
        }

        public void setWetNumber(String wetNumber) {
            this.wetNumber = wetNumber;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }

    public static class DataBean {

        private String id;
        private String key;
        /**
         * An int, unlike TotalBean's text, so slices can be summed directly; a slice's share is
         * its value over the sum, so 30 out of 30 plus 70 is 30%.
         */
        private int value;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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
