/*
 * Declares three void callbacks; machine list and product specs arrive wrapped in MyPageBean,
 * while pay types arrive as a plain List of NormalMapBean.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.MachineListBean;
import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;

import java.util.List;

public interface MachineManageNewsListener {

    void onGetMachineListSuccess(MyPageBean<MachineListBean> machineListBean);

    void onGetPayTypeSuccess(List<NormalMapBean> list);

    void onGetProductSpecSuccess(MyPageBean<NormalMapBean> productSpecs);
}
