/*
 * Callback that ChangeSpecialUserModel fires once a special-user update succeeds.
 */
package com.beldebex.wipesmerchant.newsListener;

public interface ChangeSpecialUserNewsListener {
    void onChangeSpecialUserSuccess();
}
