/*
 * Holds the signed-in user's profile as text and whole-number fields. Each field has a plain
 * getter and setter with no checks, so whatever is set, null included, is returned unchanged.
 */
package com.beldebex.wipesmerchant.bean;

import java.io.Serializable;

/**
 * Every field is a String or int, so the whole object can be serialized. No serialVersionUID is
 * declared, so the runtime derives one from the members, and adding or removing a field changes
 * it.
 */
public class MineMessageBean implements Serializable {

    private String avatar;
    private String nickname;
    private String phone;
    private String wechat;
    private String wechatName;
    /**
     * balance and vipDiscount are text, so any arithmetic on them needs parsing first.
     */
    private String balance;
    /**
     * vipStatus and vipLevel read 0 when never set, which cannot be told apart from a real 0.
     */
    private int vipStatus;
    private int vipLevel;
    private String vipDiscount;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getWechatName() {
        return wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getVipDiscount() {
        return vipDiscount;
    }

    public void setVipDiscount(String vipDiscount) {
        this.vipDiscount = vipDiscount;
    }
}
