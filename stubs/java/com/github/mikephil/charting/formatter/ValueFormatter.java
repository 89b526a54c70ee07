/*
 * Stand-in for MPAndroidChart (not served by any registry; a plain stand-in for a chart renderer):
 * turns a value (or an axis position) into the text a chart draws.
 */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    /**
     * Abstract here; MPAndroidChart returns String.valueOf(value).
     */
    public abstract String getFormattedValue(float value);
}
