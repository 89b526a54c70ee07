/*
 * Describes one special user bound to a shop: its own id, the member and shop ids, a per-towel fee
 * kept as text and an int status. The nested UserInfoBean and ShopBean carry the member's username
 * and avatar and the shop's name. Both nested classes are Serializable too, because writing out
 * the outer bean also writes every object it holds, and any non-Serializable one among them would
 * make that fail.
 */
package com.beldebex.wipesmerchant.bean;

import java.io.Serializable;

/**
 * status 0 is active and 1 frozen. cost is the fee per towel, as text.
 */
public class SpecialUserBean implements Serializable {

    private String id;
    private String memberId;
    private String shopId;
    /**
     * Kept as text, so a fee such as "0.50" is shown without float rounding and must be parsed
     * before any arithmetic.
     */
    private String cost;
    /**
     * Defaults to 0, the active value, so a reply that leaves out status shows the user as active.
     */
    private int status;
    /**
     * Null until set; check it before reading username or avatar.
     */
    private UserInfoBean userInfo;
    private ShopBean shop;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public static class UserInfoBean implements Serializable {

        private String username;
        private String avatar;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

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
