/*
 * A generic page wrapper with the same three fields as the page beans above, where T gives the row
 * type.
 */
package com.beldebex.wipesmerchant.bean.baseBean;

import java.util.List;

/**
 * One page of a paged list: the rows of this page, the row count of the whole list, and the
 * number of this page (1 for the first).
 */
public class MyPageBean<T> {

    private List<T> records;
    /**
     * Rows of the whole list, so more pages remain while fewer rows than this have been loaded: 20
     * loaded of 21 means one is still to come.
     */
    private int total;
    private int current;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }
}
