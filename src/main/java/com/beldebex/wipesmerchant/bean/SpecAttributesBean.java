/*
 * Holds one spec attribute value as text, and is Serializable so it can be written out with the
 * beans that contain it.
 */
package com.beldebex.wipesmerchant.bean;

import java.io.Serializable;

public class SpecAttributesBean implements Serializable {

    private String attributeValue;

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }
}
