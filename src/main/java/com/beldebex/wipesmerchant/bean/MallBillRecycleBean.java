/*
 * Carries one mall bill row: order id and serial, amount, a numeric status, creation time and a
 * check flag, all reached through plain accessors.
 */
package com.beldebex.wipesmerchant.bean;

public class MallBillRecycleBean {

    private String orderId;
    private String orderSn;
    /**
     * The amount is a String, kept exactly as given without rounding.
     */
    private String amount;
    private int status;
    private String gmtCreate;
    /**
     * check starts false and can be flipped at any time through setCheck; nothing else in the
     * class reads or depends on it.
     */
    private boolean check;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
