/*
 * Declares four void callbacks: a count as an int, a plain List of InformationRecycleBean, a
 * MyPageBean of InformationDetailRecycleBean, and one that takes nothing.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.InformationDetailRecycleBean;
import com.beldebex.wipesmerchant.bean.InformationRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;

import java.util.List;

public interface InformationNewsListener {
    void onGetInformationNumberSuccess(int num);

    void onGetInformationListSuccess(List<InformationRecycleBean> list);

    void onGetInformationDetailSuccess(MyPageBean<InformationDetailRecycleBean> detailBean);

    void onReadSuccess();

}
