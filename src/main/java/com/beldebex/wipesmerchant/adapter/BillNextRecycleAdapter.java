/*
 * Renders the shop bills nested inside a monthly bill record, one row per shop, with its amount
 * and shop name. It reuses the bill_recycle_item view ids.
 */
package com.beldebex.wipesmerchant.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.BillRecycleBean;

import java.util.List;

public class BillNextRecycleAdapter extends BaseQuickAdapter<BillRecycleBean.RecordsBean.BillsBean, BaseViewHolder> {
    public BillNextRecycleAdapter(int layoutResId, @Nullable List<BillRecycleBean.RecordsBean.BillsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillRecycleBean.RecordsBean.BillsBean item) {
        // Both child views are registered on each bind, so the list's child-click handler gets
        // content and pay taps together with this row's position.
        helper.addOnClickListener(R.id.bill_recycle_item_content);
        helper.addOnClickListener(R.id.bill_recycle_item_pay);
        helper.setText(R.id.bill_recycle_item_much, item.getAmount());
        helper.setText(R.id.bill_recycle_item_name, item.getShopName());
    }
}
