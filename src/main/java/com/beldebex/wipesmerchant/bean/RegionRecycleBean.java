/*
 * Plain holder of a region entry as two text fields.
 */
package com.beldebex.wipesmerchant.bean;

/**
 * key is the region id, value its name.
 */
public class RegionRecycleBean {

    /**
     * Same shape as ProvinceRecycleBean but a separate type, so one cannot be passed where the
     * other is expected.
     */
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
