/*
 * Declares two void callbacks that both receive a MyPageBean of CategoryBean, one per category
 * request.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.CategoryBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;

public interface ShopClassifyNewsListener {
    void onGetCateGoryList(MyPageBean<CategoryBean> categoryListBean);

    void onGetNextCategorySuccess(MyPageBean<CategoryBean> categoryBeanRecycleBean);
}
