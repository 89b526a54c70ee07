/*
 * Holds a list of feedback types. Each type has a text value and a checked flag that starts false
 * and changes only through setChecked.
 */
package com.beldebex.wipesmerchant.bean;

import java.util.List;

public class FeedbackTypeRecycleBean {

    /**
     * Null when the source has no records, so check before iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String value;
        /**
         * Kept on each record, so single or multiple selection is decided by whoever sets it.
         */
        private boolean checked;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
