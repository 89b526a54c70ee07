/*
 * Describes one shop in the shop management list: id, name, region, address, an int type and a
 * boolean compile flag. It is Serializable, so the whole object is written out together,
 * client-only flag included.
 */
package com.beldebex.wipesmerchant.bean;

import java.io.Serializable;

/**
 * type 1 is a dedicated shop and 2 a shared one. compile is kept on the client only and
 * shows the delete row.
 */
public class ShopManageRecycleBean implements Serializable {

    private String id;
    private String name;
    private String region;
    private String address;
    /**
     * A plain int, so a reply without type leaves 0, which is neither the dedicated value 1 nor
     * the shared value 2.
     */
    private int type;
    /**
     * Defaults to false, so every shop starts without its delete row; it is not transient, so it
     * is serialized along with the rest.
     */
    private boolean compile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCompile() {
        return compile;
    }

    public void setCompile(boolean compile) {
        this.compile = compile;
    }
}
