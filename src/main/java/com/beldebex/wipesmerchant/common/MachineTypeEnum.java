/*
 * Maps each machine model constant to the spec text the server uses.
 */
package com.beldebex.wipesmerchant.common;

/**
 * type is the productSpecSn the server uses for each machine model.
 */
public enum MachineTypeEnum {
    // 机型
    A8("A8"), Q5("Q5"), Q5S("Q5S");

    private String type;

    MachineTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Changes the text on a shared constant, so every later comparison in the process sees the new
     * value.
     */
    public void setType(String type) {
        this.type = type;
    }
}
