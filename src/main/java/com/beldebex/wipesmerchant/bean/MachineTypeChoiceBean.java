/*
 * Holds one choice entry that pairs a display name with either a numeric type or a text typeName,
 * depending on which constructor built it.
 */
package com.beldebex.wipesmerchant.bean;

public class MachineTypeChoiceBean {

    private String name;
    private int type;
    private String typeName;

    /**
     * Sets name and type only, leaving typeName null.
     */
    public MachineTypeChoiceBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Sets name and typeName only, leaving type at 0, so a type of 0 cannot tell this case apart
     * from a real 0.
     */
    public MachineTypeChoiceBean(String name, String typeName) {
        this.name = name;
        this.typeName = typeName;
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

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
