/*
 * Declares four void callbacks; only onGetImageCodeSuccess receives data, an ImageCodeBean, and
 * the other three take nothing.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.ImageCodeBean;

public interface ForgetPasswordNewsListener {

    void onGetImageCodeSuccess(ImageCodeBean imageCodeBean);

    void onResetPasswordSuccess();

    void onPostCodeSuccess();

    void onGetCodeSuccess();
}
