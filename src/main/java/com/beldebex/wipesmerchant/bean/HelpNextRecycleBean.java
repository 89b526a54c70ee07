/*
 * Holds one page of title-and-content records together with the page's current index and total
 * count, as plain fields behind getters and setters. The outer class carries the paging numbers
 * and the list, and each RecordsBean carries one entry's two strings.
 */
package com.beldebex.wipesmerchant.bean;

import java.util.List;

public class HelpNextRecycleBean {

    private int current;
    private int total;
    /**
     * Null until setRecords is called; getRecords returns the same list reference that was set, so
     * changes made through either side are shared.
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

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
