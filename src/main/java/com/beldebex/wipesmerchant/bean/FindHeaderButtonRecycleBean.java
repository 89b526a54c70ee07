/*
 * Describes one header button: id, an int image value, a name and an int number. The only
 * constructor takes all four, so code building one must supply each value, and the setters can
 * change them afterwards.
 */
package com.beldebex.wipesmerchant.bean;

public class FindHeaderButtonRecycleBean {

    private String id;
    private int buttonImg;
    private String name;
    /**
     * Starts as whatever the constructor was given, for example 0 for a button with nothing to
     * count.
     */
    private int number;

    public FindHeaderButtonRecycleBean(String id, int buttonImg, String name, int number) {
        this.id = id;
        this.buttonImg = buttonImg;
        this.name = name;
        this.number = number;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getButtonImg() {
        return buttonImg;
    }

    public void setButtonImg(int buttonImg) {
        this.buttonImg = buttonImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
