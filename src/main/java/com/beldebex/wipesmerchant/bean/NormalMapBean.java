/*
 * Plain holder that pairs a key with a label and an optional id. Its getters and setters keep any
 * value as given.
 */
package com.beldebex.wipesmerchant.bean;

import java.io.Serializable;

/**
 * A key and its label, and an id where the list has one. Serializable because
 * SimpleMapBean holds a list of these inside an intent extra.
 */
public class NormalMapBean implements Serializable {

    /**
     * All three fields are text and stay null until set, so numeric ids arrive as strings.
     */
    private String id;
    private String key;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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
