/*
 * Stand-in for MPAndroidChart (not served by any registry; a plain stand-in for a chart renderer):
 * the slices of a pie chart and where their values are drawn (inside the slice, or outside it at
 * the end of a value line).
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;
    /**
     * MPAndroidChart's defaults are 0.3 and 0.4 for the two line parts and 75 for the offset, not
     * 0.2, 0.3 and 100.
     */
    private float valueLinePart1Length = 0.2f;
    private float valueLinePart2Length = 0.3f;
    private float valueLinePart1OffsetPercentage = 100f;
    private boolean usingSliceColorAsValueLineColor;
    private float sliceSpace;
    /**
     * MPAndroidChart's selection shift defaults to 18 dp, not 0.
     */
    private float selectionShift;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setYValuePosition(ValuePosition position) {
        this.yValuePosition = position;
    }

    public ValuePosition getYValuePosition() {
        return yValuePosition;
    }

    /**
     * Length of the line's first (radial) part, as a share of the radius.
     */
    public void setValueLinePart1Length(float length) {
        this.valueLinePart1Length = length;
    }

    public float getValueLinePart1Length() {
        return valueLinePart1Length;
    }

    /**
     * Length of the line's second (horizontal) part, as a share of the radius.
     */
    public void setValueLinePart2Length(float length) {
        this.valueLinePart2Length = length;
    }

    public float getValueLinePart2Length() {
        return valueLinePart2Length;
    }

    /**
     * Where the line starts, in percent of the radius.
     */
    public void setValueLinePart1OffsetPercentage(float percentage) {
        this.valueLinePart1OffsetPercentage = percentage;
    }

    public float getValueLinePart1OffsetPercentage() {
        return valueLinePart1OffsetPercentage;
    }

    public void setUsingSliceColorAsValueLineColor(boolean enabled) {
        this.usingSliceColorAsValueLineColor = enabled;
    }

    public boolean isUsingSliceColorAsValueLineColor() {
        return usingSliceColorAsValueLineColor;
    }

    /**
     * Gap between slices, in dp.
     */
    public void setSliceSpace(float space) {
        // Stored as given; MPAndroidChart clamps it to 0 to 20 dp and converts it to pixels.
        this.sliceSpace = space;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    /**
     * How far a selected slice moves out, in dp. The stand-in has no selection, so it only keeps
     * the value.
     */
    public void setSelectionShift(float shift) {
        this.selectionShift = shift;
    }
}
