/*
 * Fills each row of a city picker with the item's value text, written into the same
 * type_pop_recycle_item_name view the area picker uses. It registers no clicks of its own.
 */
package com.beldebex.wipesmerchant.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.CityRecycleBean;

import java.util.List;

public class CityRecycleAdapter extends BaseQuickAdapter<CityRecycleBean, BaseViewHolder> {

    public CityRecycleAdapter(int layoutResId, @Nullable List<CityRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityRecycleBean item) {
        helper.setText(R.id.type_pop_recycle_item_name, item.getValue());
    }
}
