package com.beldebex.wipesmerchant.http;

public class MyUrl {

    public static String[] urls = new String[]{
            "https://merchant.shop.example/", //线上
            "http://192.168.50.43:9002/",
            "http://192.168.50.47:9002/",
            "http://192.168.50.130:9002/",
            "http://203.0.113.10:9002/",
            "http://203.0.113.11:9002/"};

    public static String baseUrl = urls[0];

    public static String imgBaseUrl = "https://images.shop.example"; //线上图片服务器

    /**
     * This is built from urls[0] at class load; MyApplication builds it again from a saved baseUrl
     * setting.
     */
    public static String fileUrl = urls[0]+"admin/file/upload/"; //文件上传地址

    public static String yszc = "https://api.shop.example/file/app/merchant/privacy_policy.html"; //隐私政策
}
