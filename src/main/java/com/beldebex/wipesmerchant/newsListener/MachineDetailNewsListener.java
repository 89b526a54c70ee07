/*
 * Declares seven void callbacks; data arrives as a MachineDetailBean, a List of NormalMapBean, a
 * price String or a PayBean, while three take nothing.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.MachineDetailBean;
import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.PayBean;

import java.util.List;

public interface MachineDetailNewsListener {

    void onGetMachineDetailSuccess(MachineDetailBean machineDetailBean);

    void onGetMachineModeListSuccess(List<NormalMapBean> list);

    void onChangeMachineModeSuccess();

    /**
     * The price arrives as a String, so any arithmetic needs parsing first.
     */
    void onGetBuyPriceSuccess(String price);

    void onGetWeChatPayBodySuccess(PayBean payBean);

    void onGetAliPayJsonSuccess();

    void onGetBalancePaySuccess();
}
