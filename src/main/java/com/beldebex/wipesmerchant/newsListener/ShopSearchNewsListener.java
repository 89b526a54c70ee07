/*
 * Declares one void callback that receives search results as a MyPageBean of CategoryBean.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.CategoryBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;

public interface ShopSearchNewsListener {
    void onGetSearchListSuccess(MyPageBean<CategoryBean> beanRecycleBean);
}
