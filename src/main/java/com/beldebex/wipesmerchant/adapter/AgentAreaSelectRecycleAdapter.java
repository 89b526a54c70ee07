/*
 * Fills each row of an area picker with the item's value text, written into the
 * type_pop_recycle_item_name view. The adapter registers no child clicks of its own.
 */
package com.beldebex.wipesmerchant.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.ProductAreaRecycleBean;

import java.util.List;

public class AgentAreaSelectRecycleAdapter extends BaseQuickAdapter<ProductAreaRecycleBean, BaseViewHolder> {
    public AgentAreaSelectRecycleAdapter(int layoutResId, @Nullable List<ProductAreaRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductAreaRecycleBean item) {
        helper.setText(R.id.type_pop_recycle_item_name, item.getValue());
    }
}
