/*
 * Declares three void callbacks, receiving a FeedbackTypeRecycleBean, a url String, and nothing
 * respectively.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.FeedbackTypeRecycleBean;

public interface FeedBackNewsListener {
    void onGetFeedBackTypeSuccess(FeedbackTypeRecycleBean feedbackTypeRecycleBean);

    void onUploadSuccess(String url);

    void onFeedBackSuccess();
}
