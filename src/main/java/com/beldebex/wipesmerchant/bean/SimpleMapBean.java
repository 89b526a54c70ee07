/*
 * Pairs a spec attribute's key with the list of NormalMapBean values it may take, and is
 * Serializable so the pair is written out as one object.
 */
package com.beldebex.wipesmerchant.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One attribute of a spec (its key) with the values it may take.
 */
public class SimpleMapBean implements Serializable {

    private String key;
    /**
     * Null until set, so check it before reading the values.
     */
    private List<NormalMapBean> data;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<NormalMapBean> getData() {
        return data;
    }

    public void setData(List<NormalMapBean> data) {
        this.data = data;
    }
}
