package com.beldebex.wipesmerchant.common;

/**
 * Goods types matched by name() against the server's type. Only towels get the member discount.
 */
public enum GoodsTypeEnum {
    // 毛巾
    TOWEL
}
