/*
 * Pairs a display name with an int type code. The constructor sets both, so neither starts unset,
 * though the setters can change them later.
 */
package com.beldebex.wipesmerchant.bean;

public class TypeChoiceBean {

    private String name;
    private int type;

    public TypeChoiceBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
