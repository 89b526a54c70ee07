/*
 * Binds one category name to a row of the shop search list. Unlike the category grid, it loads no
 * icon and shows only the name text.
 */
package com.beldebex.wipesmerchant.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.CategoryBean;

import java.util.List;

public class ShopSearchRecycleAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    public ShopSearchRecycleAdapter(int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        helper.setText(R.id.shop_search_recycle_item_name, item.getName());
    }
}
