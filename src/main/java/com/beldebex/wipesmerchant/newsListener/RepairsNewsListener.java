package com.beldebex.wipesmerchant.newsListener;

/**
 * Declares two void callbacks; only onUploadSuccess receives data, a url String.
 */
public interface RepairsNewsListener {

    void onUploadSuccess(String url);

    void onPostDealRepairSuccess();

}
