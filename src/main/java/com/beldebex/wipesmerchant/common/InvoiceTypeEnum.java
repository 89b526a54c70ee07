/*
 * Lists the five invoice request states, each with a Chinese display label that getName reads and
 * setName can replace.
 */
package com.beldebex.wipesmerchant.common;

/**
 * 申请中、已取消、已同意、已拒绝、已完成
 **/
public enum InvoiceTypeEnum {
    // 申请中, 已取消, 已同意, 已拒绝, 已完成
    APPLYING("申请中"), CANCELLED("已取消"), AGREED("已同意"), REJECTED("已拒绝"), COMPLETED("已完成");


    private String name;

    InvoiceTypeEnum(String name) {

        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
