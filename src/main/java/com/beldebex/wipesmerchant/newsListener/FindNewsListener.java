/*
 * Declares two void callbacks; the second receives its number as a String, not an int.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.FindBannerBean;

import java.util.List;

public interface FindNewsListener {

    void onGetFindBannerSuccess(List<FindBannerBean> list);

    void onGetUnPaidBillNumberSuccess(String num);
}
