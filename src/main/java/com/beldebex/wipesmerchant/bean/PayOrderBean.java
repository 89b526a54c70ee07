package com.beldebex.wipesmerchant.bean;

/**
 * Signed payment fields for a mall order. For Alipay, sign holds the order string.
 */
public class PayOrderBean extends PayBean {
}
