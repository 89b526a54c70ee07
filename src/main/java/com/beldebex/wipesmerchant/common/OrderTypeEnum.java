/*
 * Lists the five order states, each with a Chinese label in typeName; the setter changes it for
 * every user of the constant.
 */
package com.beldebex.wipesmerchant.common;

public enum OrderTypeEnum {
    // 订单状态
    PREPARE("待付款"), PAID("待发货"), SHIPPED("已发货"), COMPLETED("已完成"),CLOSED("已关闭");

    private String typeName;

    OrderTypeEnum(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
