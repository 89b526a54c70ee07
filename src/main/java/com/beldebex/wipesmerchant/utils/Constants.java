/*
 * Holds the WeChat application ID as a shared static constant.
 */
package com.beldebex.wipesmerchant.utils;

public class Constants {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

}
