/*
 * Converts dp to pixels using the display density read through MyApplication.context, so callers
 * need no view or activity.
 */
package com.beldebex.wipesmerchant.utils;

import com.beldebex.wipesmerchant.view.MyApplication;

/**
 * dp/px conversion on the device's density.
 */
public class DensityUtil {

    /**
     * dp转px, rounded to the nearest pixel: 24dp at density 3 gives 72px.
     */
    public static int dp2px(float dpValue) {
        float scale = MyApplication.context.getResources().getDisplayMetrics().density;
        // Negative values round toward zero instead: -1dp at density 1.5 gives -1.5 + 0.5 = -1.0,
        // so -1px.
        return (int) (dpValue * scale + 0.5f);
    }
}
