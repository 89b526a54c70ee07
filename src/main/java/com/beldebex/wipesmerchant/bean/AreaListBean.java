package com.beldebex.wipesmerchant.bean;

/**
 * Has no fields or methods, so an instance carries no data.
 */
public class AreaListBean {
}
