package com.beldebex.wipesmerchant.newsListener;

/**
 * Declares one void callback that receives a year, month and day as separate ints.
 */
public interface DateChoiceNewsListener {
    void onDateChoiceCommit(int year, int month, int day);
}
