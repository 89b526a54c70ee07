package com.beldebex.wipesmerchant.common;

/**
 * Repair order types, matched by valueOf against the server's type.
 */
public enum MaintainTypeEnum {
    // 故障, 警告
    FAULT, ALARM
}
