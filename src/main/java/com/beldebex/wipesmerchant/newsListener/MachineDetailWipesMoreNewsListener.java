/*
 * Declares three void callbacks; two receive nested MachineDetailBean types, a SpecDataBean and a
 * List of its SpecListBean entries, and one takes nothing.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.MachineDetailBean;

import java.util.List;

public interface MachineDetailWipesMoreNewsListener {

    void onGetWipesDataSuccess(MachineDetailBean.SpecDataBean specDataBean);

    void onGetWipesListSuccess(List<MachineDetailBean.SpecDataBean.SpecListBean> list);

    void onChangeWipeShowSuccess();
}
