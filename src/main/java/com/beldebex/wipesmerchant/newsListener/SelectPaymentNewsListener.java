/*
 * Declares seven void callbacks; data arrives as an OfflinePayBean, a List of NormalMapBean, a
 * picture path String, an order id String or a PayOrderBean.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.OfflinePayBean;
import com.beldebex.wipesmerchant.bean.PayOrderBean;

import java.util.List;

public interface SelectPaymentNewsListener {
    void onGetOfflinePaySuccess(OfflinePayBean offlinePayBean);

    void onGetPayTypeSuccess(List<NormalMapBean> typeListBean);

    void onUploadPictureSuccess(String path);

    /**
     * This one and onGetAliPayJsonSuccess take no arguments, so the implementer gets no payment
     * details from them.
     */
    void onPaySuccess();

    void onGetOrderIdSuccess(String orderId);

    void onGetWeChatOrderSuccess(PayOrderBean payOrderBean);

    void onGetAliPayJsonSuccess();
}
