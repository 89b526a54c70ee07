/*
 * Stand-in for MPAndroidChart (not served by any registry; a plain stand-in for a chart renderer):
 * the part of a chart (legend, description, axis) that can be switched on and off.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
