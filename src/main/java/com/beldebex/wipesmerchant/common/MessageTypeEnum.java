/*
 * Ties each message type constant to the title shown for it.
 */
package com.beldebex.wipesmerchant.common;

/**
 * Message types, matched by valueOf against msgType. name is the title shown for the type.
 */
public enum MessageTypeEnum {
    /**
     * valueOf throws IllegalArgumentException for an unknown msgType, so every type the server
     * sends needs a constant here.
     */
    MALL("商城消息"), ACTIVITY("活动消息"), SERVICE("服务消息"), AFTER_SALE("售后消息");

    private String name;

    MessageTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Changes the title on the shared constant, and every later reader in the process sees the
     * change.
     */
    public void setName(String name) {
        this.name = name;
    }
}
