/*
 * Declares one void callback that receives a LogisticsInformationBean.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.LogisticsInformationBean;

public interface LogisticsInformationNewsListener {
    void onGetLogisticsSuccess(LogisticsInformationBean logisticsInformationBean);

}
