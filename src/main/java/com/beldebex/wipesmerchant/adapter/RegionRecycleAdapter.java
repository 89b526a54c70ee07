/*
 * Shows one region choice in a filter popup by writing its value into the same name view id that
 * the province list uses, so both lists can bind the same row layout.
 */
package com.beldebex.wipesmerchant.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.RegionRecycleBean;

import java.util.List;

public class RegionRecycleAdapter extends BaseQuickAdapter<RegionRecycleBean, BaseViewHolder>{
    public RegionRecycleAdapter(int layoutResId, @Nullable List<RegionRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionRecycleBean item) {
        helper.setText(R.id.type_pop_recycle_item_name, item.getValue());// 筛选子选项
    }
}
