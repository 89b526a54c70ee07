/*
 * Lists the after-sale or refund order states. AfterSaleOrderNextFragment sends their name() as
 * the status filter and compares each order's status string against it.
 */
package com.beldebex.wipesmerchant.common;

public enum OrderRefundTypeEnum {
    // 售后/退款单状态
    APPLYING("申请中"), CANCEL("已取消"), SENDING("待寄出"), SENT("已寄出"), COMPLETED("已完成"), REJECTED("已拒绝");

    private String name;

    OrderRefundTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
