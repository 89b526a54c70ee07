/*
 * Carries a bill payment request: the period, the shop ids, the amount and the payment choice,
 * each with a plain getter and setter.
 */
package com.beldebex.wipesmerchant.bean;

import java.util.List;

/**
 * payType 1 is balance and 2 is WeChat; 0 means none chosen yet. month and year are null
 * when the whole unpaid amount is paid.
 */
public class RequestBillPayBean {

    private String year;
    private String month;
    /**
     * shopIds stays null, not empty, until set. amount is text and is not checked against the
     * shops.
     */
    private List<String> shopIds;
    private String amount;
    /**
     * payType is an int, so a fresh bean reads 0, the none-chosen value, until set.
     */
    private int payType;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<String> getShopIds() {
        return shopIds;
    }

    public void setShopIds(List<String> shopIds) {
        this.shopIds = shopIds;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
