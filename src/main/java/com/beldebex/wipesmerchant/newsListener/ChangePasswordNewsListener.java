package com.beldebex.wipesmerchant.newsListener;

/**
 * Declares one no-argument void callback that carries no data.
 */
public interface ChangePasswordNewsListener {
    void onChangePasswordSuccess();
}
