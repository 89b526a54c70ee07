/*
 * Describes one membership entry: id, number, expiration time and status, plus nested user and
 * shop objects that hold only a username and a shop name. The class is not Serializable. Its
 * nested ShopBean is a different type from the ShopBean classes nested in MachineDetailBean and
 * MemberRuleRecycleBean.
 */
package com.beldebex.wipesmerchant.bean;

public class MemberManageRecycleBean {

    private String id;
    private String number;
    private String expirationTime;
    /**
     * An int status that is 0 until set.
     */
    private int status;
    /**
     * Both nested objects stay null until set, so getUserInfo().getUsername() needs a null check
     * on the first call.
     */
    private UserInfoBean userInfo;
    private ShopBean shop;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public static class UserInfoBean {

        private String username;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Carries only the shop name. It shares its simple name with other nested ShopBean classes, so
     * code using several of them must qualify it as MemberManageRecycleBean.ShopBean.
     */
    public static class ShopBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
