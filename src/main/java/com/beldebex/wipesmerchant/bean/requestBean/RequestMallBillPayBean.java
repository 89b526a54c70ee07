/*
 * Request body for paying several mall orders in one go: the order ids, their summed amount and a
 * pay type name.
 */
package com.beldebex.wipesmerchant.bean.requestBean;

import java.util.List;

/**
 * Pays several monthly-settled mall orders at once. amount is the summed text, payType an
 * enum name.
 */
public class RequestMallBillPayBean {

    /**
     * Kept as text; nothing here ties it to the listed orders, so orders of 10.00 and 5.50 must be
     * summed to "15.50" before it is set.
     */
    private String amount;
    private List<String> orderIdList;
    private String payType;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<String> getOrderIdList() {
        return orderIdList;
    }

    public void setOrderIdList(List<String> orderIdList) {
        this.orderIdList = orderIdList;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
