/*
 * Single callback that delivers a list of trading record beans to its implementer.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.TradingRecordRecycleBean;

import java.util.List;

public interface TradingRecordNewsListener {
    void onGetTradingRecordSuccess(List<TradingRecordRecycleBean> result);
}
