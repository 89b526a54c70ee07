/*
 * Declares two void callbacks; the rule list arrives as a MyPageBean of MemberRuleRecycleBean,
 * while delete takes nothing.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.MemberRuleRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;

public interface MemberRuleNewsListener {

    void onGetMemberRuleSuccess(MyPageBean<MemberRuleRecycleBean> listBean);

    void onDeleteMemberRuleSuccess();

}
