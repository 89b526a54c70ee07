/*
 * Holds only the name of the bound WeChat account. It stays null until set.
 */
package com.beldebex.wipesmerchant.bean;

public class BindWeChatBean {

    private String wechatName;

    public String getWechatName() {
        return wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }
}
