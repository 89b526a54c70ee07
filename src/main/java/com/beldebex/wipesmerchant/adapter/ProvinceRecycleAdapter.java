/*
 * Shows one province choice in a filter popup by writing its value into the row's name text. Click
 * handling is left to the code that owns the adapter.
 */
package com.beldebex.wipesmerchant.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.ProvinceRecycleBean;

import java.util.List;

public class ProvinceRecycleAdapter extends BaseQuickAdapter<ProvinceRecycleBean, BaseViewHolder>{
    public ProvinceRecycleAdapter(int layoutResId, @Nullable List<ProvinceRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceRecycleBean item) {
        helper.setText(R.id.type_pop_recycle_item_name, item.getValue());// 筛选子选项
    }
}
