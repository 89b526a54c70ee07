/*
 * Single callback that hands a WeChat order bean to its implementer.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.WeChatOrderBean;

public interface TopUpNewsListener {
    void onGetWeChatOrderSuccess(WeChatOrderBean result);
}
