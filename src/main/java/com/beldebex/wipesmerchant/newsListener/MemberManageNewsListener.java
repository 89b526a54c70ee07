/*
 * Declares two void callbacks; the list one receives a MyPageBean of MemberManageRecycleBean, the
 * delete one nothing.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.MemberManageRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;

public interface MemberManageNewsListener {

    void onGetMemberListSuccess(MyPageBean<MemberManageRecycleBean> memberListBean);

    void onDeleteMemberSuccess();

}
