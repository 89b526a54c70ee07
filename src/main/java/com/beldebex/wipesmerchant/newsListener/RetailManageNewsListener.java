/*
 * Callback that RetailManageModel fires once a setWipesPrice submission succeeds.
 */
package com.beldebex.wipesmerchant.newsListener;

public interface RetailManageNewsListener {
    void onCommitSuccess();
}
