/*
 * Describes one membership rule: id, title, amount, number, expirationTime and membershipTime
 * strings, plus a nested shop that holds a name. Both the class and its nested ShopBean implement
 * Serializable, so an instance together with its shop can be written through Java serialization.
 */
package com.beldebex.wipesmerchant.bean;

import java.io.Serializable;

public class MemberRuleRecycleBean implements Serializable {

    private String id;
    private String title;
    /**
     * amount, number and both times are Strings, so no parsing, rounding or date handling happens
     * in this class.
     */
    private String amount;
    private String number;
    private String expirationTime;
    private String membershipTime;
    /**
     * Because this is a field of a Serializable class, its type must also be Serializable; a shop
     * that was not would raise NotSerializableException when the rule is written.
     */
    private ShopBean shop;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getMembershipTime() {
        return membershipTime;
    }

    public void setMembershipTime(String membershipTime) {
        this.membershipTime = membershipTime;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    /**
     * Holds only the shop name. It is a distinct class from MemberManageRecycleBean.ShopBean,
     * which is not Serializable, so the two are not interchangeable.
     */
    public static class ShopBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
