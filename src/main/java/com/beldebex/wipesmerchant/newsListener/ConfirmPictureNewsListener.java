/*
 * Declares one void callback that receives a String named path.
 */
package com.beldebex.wipesmerchant.newsListener;

public interface ConfirmPictureNewsListener {

    void onConfirmPictureSuccess(String path);

}
