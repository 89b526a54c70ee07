/*
 * Declares two no-argument void callbacks, neither of which passes data.
 */
package com.beldebex.wipesmerchant.newsListener;

public interface LoginNewsListener {
    void onLoginSuccess();

    void onGetAuthCodeSuccess();
}
