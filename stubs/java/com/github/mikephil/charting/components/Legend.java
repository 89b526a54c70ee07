/*
 * Stand-in for MPAndroidChart (not served by any registry; a plain stand-in for a chart renderer):
 * the legend under a chart, one colour box and label per entry.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private float maxSizePercent = 0.95f;
    private boolean wordWrapEnabled;

    /**
     * Share of the chart's width that the legend may take.
     */
    public void setMaxSizePercent(float maxSize) {
        this.maxSizePercent = maxSize;
    }

    public float getMaxSizePercent() {
        return maxSizePercent;
    }

    public void setWordWrapEnabled(boolean enabled) {
        this.wordWrapEnabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }
}
