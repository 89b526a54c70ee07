/*
 * Callback through which InformationDetailModel delivers one loaded page of message records.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.InformationDetailRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;

public interface InformationDetailNewsListener {
    void onGetInformationDetailSuccess(MyPageBean<InformationDetailRecycleBean> bean);
}
