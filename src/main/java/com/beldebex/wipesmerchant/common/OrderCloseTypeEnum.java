/*
 * Maps each close reason constant to the text shown for it; only CANCEL is declared, so any other
 * closeType matches nothing.
 */
package com.beldebex.wipesmerchant.common;

/**
 * Why an order was closed, matched by name() against closeType. typeName is the reason shown.
 */
public enum OrderCloseTypeEnum {
    // 关闭原因
    CANCEL("用户取消");

    private String typeName;

    OrderCloseTypeEnum(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Changes the text on the shared constant for every later reader in the process.
     */
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
