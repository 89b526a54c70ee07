package com.beldebex.wipesmerchant.bean;

/**
 * Signed WeChat payment fields for a recharge.
 */
public class WeChatOrderBean extends PayBean {
}
