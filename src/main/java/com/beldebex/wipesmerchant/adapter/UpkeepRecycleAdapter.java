/*
 * Adapter for maintenance rows whose convert binds no item data, so each row shows only what its
 * inflated layout contains.
 */
package com.beldebex.wipesmerchant.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.bean.UpkeepRecycleBean;

import java.util.List;

public class UpkeepRecycleAdapter extends BaseQuickAdapter<UpkeepRecycleBean, BaseViewHolder> {
    public UpkeepRecycleAdapter(int layoutResId, @Nullable List<UpkeepRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpkeepRecycleBean item) {

    }
}
