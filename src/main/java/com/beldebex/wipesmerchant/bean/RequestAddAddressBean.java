/*
 * Carries the fields sent to create or change a delivery address, each with a plain getter and
 * setter.
 */
package com.beldebex.wipesmerchant.bean;

/**
 * isDefault is 1 for the default address and 0 otherwise. id is set only when an address
 * is changed.
 */
public class RequestAddAddressBean {

    private String id;
    private String username;
    private String phone;
    /**
     * regionId carries the region's id, not its shown name, unlike the saved address records,
     * which hold both.
     */
    private String regionId;
    private String address;
    /**
     * isDefault is an int that reads 0 when never set, so a new bean is not the default unless 1
     * is set. Any other number is stored as given.
     */
    private int isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
