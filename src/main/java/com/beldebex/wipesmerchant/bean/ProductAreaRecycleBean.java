/*
 * Plain Serializable holder of a key and a shown value for a region choice.
 */
package com.beldebex.wipesmerchant.bean;

import java.io.Serializable;

/**
 * A region to filter by. A null key stands for all regions.
 */
public class ProductAreaRecycleBean implements Serializable {

    /**
     * Both fields are text and stay null unless set.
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
