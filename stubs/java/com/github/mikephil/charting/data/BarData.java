/*
 * Stand-in for MPAndroidChart (not served by any registry; a plain stand-in for a chart renderer):
 * the data of a bar chart and the width of each bar (a share of the space between two x values).
 */
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    /**
     * MPAndroidChart's default bar width is 0.85, not 0.8.
     */
    private float barWidth = 0.8f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        this.barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
