/*
 * Builds a palette of ten colour ints, resolved from app resources in a fixed order.
 */
package com.beldebex.wipesmerchant.utils;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class ColorUtil {

    /**
     * Each colour is read through the static MyApplication.context, so that field must be set
     * before this is called; a new list is built on every call, so callers may change it.
     */
    public static List<Integer> getColors(){
        List<Integer> colors = new ArrayList<Integer>();
        // Index 0 is blue4 and index 9 is pink2, so code that picks colours by position depends on
        // this order.
        colors.add(MyApplication.context.getResources().getColor(R.color.blue4));
        colors.add(MyApplication.context.getResources().getColor(R.color.green4));
        colors.add(MyApplication.context.getResources().getColor(R.color.gray8));
        colors.add(MyApplication.context.getResources().getColor(R.color.yellow3));
        colors.add(MyApplication.context.getResources().getColor(R.color.red5));
        colors.add(MyApplication.context.getResources().getColor(R.color.blue5));
        colors.add(MyApplication.context.getResources().getColor(R.color.purple));
        colors.add(MyApplication.context.getResources().getColor(R.color.orange7));
        colors.add(MyApplication.context.getResources().getColor(R.color.green5));
        colors.add(MyApplication.context.getResources().getColor(R.color.pink2));
        return colors;
    }
}
