/*
 * Declares three void callbacks, each delivering a List of a different bean type:
 * ProductAreaRecycleBean, AvailableAreaRecycleBean and AreaListBean.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.AreaListBean;
import com.beldebex.wipesmerchant.bean.AvailableAreaRecycleBean;
import com.beldebex.wipesmerchant.bean.ProductAreaRecycleBean;

import java.util.List;

public interface AgentAreaNewsListener {
    void onGetProductAreaListSuccess(List<ProductAreaRecycleBean> list);

    void onGetAvailableAreaListSuccess(List<AvailableAreaRecycleBean> list);

    void onGetAreaListSuccess(List<AreaListBean> list);

}
