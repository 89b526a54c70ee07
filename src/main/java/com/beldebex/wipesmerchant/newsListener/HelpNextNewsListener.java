/*
 * Declares two void callbacks; the web-content one receives a title String alongside its
 * WebContentBean.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.HelpNextRecycleBean;
import com.beldebex.wipesmerchant.bean.WebContentBean;

public interface HelpNextNewsListener {
    void onGetHelpNextListSuccess(HelpNextRecycleBean helpNextRecycleBean);

    void onGetWebContentSuccess(WebContentBean webContentBean, String title);
}
