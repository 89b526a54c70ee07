/*
 * Holds a statement summary as ten strings: amount and quantity for dry and wet items, each split
 * into bill and order figures, plus a total amount and a total quantity. Every value is stored as
 * set and none is parsed, so a number such as "12.50" stays text.
 */
package com.beldebex.wipesmerchant.bean;

public class StatementSummaryBean {

    /**
     * The bill fields and the order fields form two parallel sets, each with a dry and a wet
     * amount and quantity. They are independent properties with no link between them in this
     * class.
     */
    private String billDryAmount;
    private String billDryQuantity;
    private String billWetAmount;
    private String billWetQuantity;
    private String orderDryAmount;
    private String orderDryQuantity;
    private String orderWetAmount;
    private String orderWetQuantity;
    /**
     * totalAmount and totalQuantity are stored, not derived. Nothing here checks that they equal
     * the sum of the bill or order figures, and both stay null until set.
     */
    private String totalAmount;
    private String totalQuantity;

    public String getBillDryAmount() {
        return billDryAmount;
    }

    public void setBillDryAmount(String billDryAmount) {
        this.billDryAmount = billDryAmount;
    }

    public String getBillDryQuantity() {
        return billDryQuantity;
    }

    public void setBillDryQuantity(String billDryQuantity) {
        this.billDryQuantity = billDryQuantity;
    }

    public String getBillWetAmount() {
        return billWetAmount;
    }

    public void setBillWetAmount(String billWetAmount) {
        this.billWetAmount = billWetAmount;
    }

    public String getBillWetQuantity() {
        return billWetQuantity;
    }

    public void setBillWetQuantity(String billWetQuantity) {
        this.billWetQuantity = billWetQuantity;
    }

    public String getOrderDryAmount() {
        return orderDryAmount;
    }

    public void setOrderDryAmount(String orderDryAmount) {
        this.orderDryAmount = orderDryAmount;
    }

    public String getOrderDryQuantity() {
        return orderDryQuantity;
    }

    public void setOrderDryQuantity(String orderDryQuantity) {
        this.orderDryQuantity = orderDryQuantity;
    }

    public String getOrderWetAmount() {
        return orderWetAmount;
    }

    public void setOrderWetAmount(String orderWetAmount) {
        this.orderWetAmount = orderWetAmount;
    }

    public String getOrderWetQuantity() {
        return orderWetQuantity;
    }

    public void setOrderWetQuantity(String orderWetQuantity) {
        this.orderWetQuantity = orderWetQuantity;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }
}
