package com.beldebex.wipesmerchant.bean;

public class SpecAttributesBean {

    private String attributeValue;

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }
}
