/*
 * Stand-in for MPAndroidChart (not served by any registry; a plain stand-in for a chart renderer):
 * the chart's description text, drawn at the bottom right when enabled.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * MPAndroidChart's default text is "Description Label", not empty.
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
