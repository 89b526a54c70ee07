/*
 * Holds three order counts, paid, prepare and shipped, as primitive ints with plain accessors.
 */
package com.beldebex.wipesmerchant.bean;

public class OrderNumberBean {

    /**
     * Because these are int rather than String, they default to 0 instead of null when never set.
     */
    private int paidNum;
    private int prepareNum;
    private int shippedNum;

    public int getPaidNum() {
        return paidNum;
    }

    public void setPaidNum(int paidNum) {
        this.paidNum = paidNum;
    }

    public int getPrepareNum() {
        return prepareNum;
    }

    public void setPrepareNum(int prepareNum) {
        this.prepareNum = prepareNum;
    }

    public int getShippedNum() {
        return shippedNum;
    }

    public void setShippedNum(int shippedNum) {
        this.shippedNum = shippedNum;
    }
}
