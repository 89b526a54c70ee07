package com.beldebex.wipesmerchant.common;

/**
 * Which balance a withdrawal draws on. The name() is sent as balanceType.
 */
public enum BalanceTypeEnum {
    // 余额, 佣金
    BALANCE, SHARE_BALANCE
}
