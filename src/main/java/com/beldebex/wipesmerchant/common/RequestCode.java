/*
 * Holds int request codes 100 through 111 with no gaps, one per kind of request named in the
 * comment above each. Code that compares an incoming code against them relies on no two being
 * equal.
 */
package com.beldebex.wipesmerchant.common;

public class RequestCode {
    // 代理商
    public static final int AGENT_REQUEST_CODE = 100;
    // 商家
    public static final int MERCHANT_REQUEST_CODE = 101;
    // 店铺
    public static final int SHOP_REQUEST_CODE = 102;
    // 区域
    public static final int AREA_REQUEST_CODE = 103;
    // 场景
    public static final int SCENE_REQUEST_CODE = 104;
    public static final int OPEN_SET_REQUEST_CODE = 105;
    // 照相
    public static final int CAMERA_REQUEST_CODE = 106;
    // 扫描二维码
    public static final int REQUEST_CODE_SCAN_ONE = 107;
    // 维护人员
    public static final int MAINTAINER_REQUEST_CODE = 108;
    public static final int COMPILE_CONTENT_CODE = 109;
        // 日期选择
    public static final int DATE_REQUEST_CODE = 110;
    // 故障选择
    public static final int ERROR_CODE_REQUEST_CODE = 111;

}
