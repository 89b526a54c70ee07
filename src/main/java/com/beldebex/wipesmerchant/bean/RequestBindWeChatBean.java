/*
 * Carries the single code value sent to bind a WeChat account.
 */
package com.beldebex.wipesmerchant.bean;

/**
 * code is the one WeChat returned to the app after authorisation.
 */
public class RequestBindWeChatBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
