/*
 * Declares one no-argument void callback that passes no data to its implementer.
 */
package com.beldebex.wipesmerchant.newsListener;

public interface AddAddressNewsListener {
    void onAddAddressSuccess();
}
