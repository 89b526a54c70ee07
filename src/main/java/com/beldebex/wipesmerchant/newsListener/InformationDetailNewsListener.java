package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.InformationDetailRecycleBean;

import java.util.List;

/**
 * Receives the message list from messageList; there is no error callback.
 */
public interface InformationDetailNewsListener {
    void onGetInformationDetailSuccess(List<InformationDetailRecycleBean> bean);
}
