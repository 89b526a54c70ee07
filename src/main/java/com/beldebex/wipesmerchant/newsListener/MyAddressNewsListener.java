/*
 * Declares four void callbacks; the default address arrives as a nested RecordsBean, whereas
 * onGetAddressSuccess receives the whole MyAddressRecycleBean.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.MyAddressRecycleBean;

public interface MyAddressNewsListener {

    void onGetDefaultAddressSuccess(MyAddressRecycleBean.RecordsBean recordsBean);

    void onGetAddressSuccess(MyAddressRecycleBean myAddressRecycleBean);

    /**
     * The deleted address id arrives as a String.
     */
    void onDeleteAddressSuccess(String id);

    void onChangeDefaultSuccess();

}
