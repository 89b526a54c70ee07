/*
 * Carries a withdrawal request as six text fields, each with a plain getter and setter and no
 * checks.
 */
package com.beldebex.wipesmerchant.bean;

/**
 * payType and balanceType are enum names. bankCardId is sent for a card withdrawal,
 * wechatName for a WeChat one.
 */
public class RequestCardBean {

    /**
     * amount is text, so a value such as "100.50" is sent as written, with no rounding or range
     * check here.
     */
    private String amount;
    private String payType;
    private String balanceType;
    /**
     * bankCardId and wechatName stay null unless set, so only the field for the chosen route needs
     * setting.
     */
    private String bankCardId;
    private String wechatName;
    /**
     * mchType is text, the same type as mchType in ProductBalanceBean.
     */
    private String mchType;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public String getWechatName() {
        return wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public String getMchType() {
        return mchType;
    }

    public void setMchType(String mchType) {
        this.mchType = mchType;
    }
}
