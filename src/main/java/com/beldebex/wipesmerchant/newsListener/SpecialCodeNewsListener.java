package com.beldebex.wipesmerchant.newsListener;

/**
 * Declares one void callback that receives the special code as a String.
 */
public interface SpecialCodeNewsListener {

    void onGetSpecialCodeSuccess(String specialCode);

}
