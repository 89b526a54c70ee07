/*
 * Holds a merchant's name, type and balance as text, plus a flag for showing the balance.
 */
package com.beldebex.wipesmerchant.bean;

/**
 * One merchant balance. canLook is kept on the client only and decides whether the balance
 * is shown or masked.
 */
public class ProductBalanceBean {

    private String mchName;
    private String mchType;
    /**
     * balance is text, so it can be shown or masked without parsing.
     */
    private String balance;
    /**
     * canLook is a primitive boolean, so a new instance starts at false, the masked state, until
     * it is set to true.
     */
    private boolean canLook;

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public String getMchType() {
        return mchType;
    }

    public void setMchType(String mchType) {
        this.mchType = mchType;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public boolean isCanLook() {
        return canLook;
    }

    public void setCanLook(boolean canLook) {
        this.canLook = canLook;
    }
}
