/*
 * Ties each product code constant to the label of its tab.
 */
package com.beldebex.wipesmerchant.common;

/**
 * Product kinds. The name() is sent as productCode, and name is the label of the product tab.
 */
public enum ProductTypeEnum {
    // 恒温毛巾机
    HTM("恒温毛巾机");

    private String name;

    ProductTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Changes the label on the shared constant for the whole process.
     */
    public void setName(String name) {
        this.name = name;
    }
}
