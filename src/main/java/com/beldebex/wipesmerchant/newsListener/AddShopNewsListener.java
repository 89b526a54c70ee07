/*
 * Declares a single no-argument void callback that carries no data to implementers.
 */
package com.beldebex.wipesmerchant.newsListener;

public interface AddShopNewsListener {

    void onAddShopSuccess();

}
