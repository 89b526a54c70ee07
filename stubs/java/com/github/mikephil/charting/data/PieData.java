/*
 * Stand-in for MPAndroidChart (not served by any registry; a plain stand-in for a chart renderer):
 * the data of a pie chart: one data set of slices.
 */
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public PieDataSet getDataSet() {
        return getDataSetByIndex(0);
    }
}
