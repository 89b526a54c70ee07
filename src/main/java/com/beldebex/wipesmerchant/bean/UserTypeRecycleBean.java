/*
 * Carries one page of filter choices: the page number, the row count of the whole list and
 * key-value rows, with both parts of each row kept as text.
 */
package com.beldebex.wipesmerchant.bean;

import java.util.List;

/**
 * One page of agents, merchants or shops to filter by. A null key stands for all.
 */
public class UserTypeRecycleBean {

    private int current;
    /**
     * Row count of the whole list, not the size of records.
     */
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

        /**
         * Because null has a meaning here, compare keys with Objects.equals or a null check;
         * key.equals on the all row would throw.
         */
        private String key;
        private String value;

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
    }
}
