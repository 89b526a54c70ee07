/*
 * Declares two void callbacks; only onPutImgSuccess receives data, an image url String.
 */
package com.beldebex.wipesmerchant.newsListener;

public interface OrderRefundNewsListener {
    void onCommitSuccess();

    void onPutImgSuccess(String imgUrl);

}
