package com.beldebex.wipesmerchant.newsListener;

/**
 * Declares one void callback that receives a url String.
 */
public interface FileUpLoadNewsListener {

    void onUploadSuccess(String url);

}
