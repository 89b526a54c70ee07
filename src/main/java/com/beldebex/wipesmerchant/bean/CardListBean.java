/*
 * Holds one bank card entry: id, bank name, card number and an int image value. It also has a
 * check flag that starts false and changes only through setCheck.
 */
package com.beldebex.wipesmerchant.bean;

public class CardListBean {

    private String id;
    /**
     * An int, not a String like the other card fields, so it is 0 when never set.
     */
    private int bankImg;
    private String bankName;
    private String bankCardNo;
    /**
     * No code here clears other cards' flags, so keeping a single selection is up to the caller.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getBankImg() {
        return bankImg;
    }

    public void setBankImg(int bankImg) {
        this.bankImg = bankImg;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
