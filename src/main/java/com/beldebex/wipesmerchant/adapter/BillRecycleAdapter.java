/*
 * Renders one monthly bill per row, showing the period, the amount with a yuan suffix and a fixed
 * unpaid label. The content and pay areas are registered as clickable children.
 */
package com.beldebex.wipesmerchant.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.BillRecycleBean;

import java.util.List;

public class BillRecycleAdapter extends BaseQuickAdapter<BillRecycleBean.RecordsBean, BaseViewHolder> {
    public BillRecycleAdapter(int layoutResId, @Nullable List<BillRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
 }

    @Override
    protected void convert(BaseViewHolder helper, BillRecycleBean.RecordsBean item) {
        helper.addOnClickListener(R.id.bill_recycle_item_content);
        helper.addOnClickListener(R.id.bill_recycle_item_pay);
        // The period is built as year, then 年, then month, then 月.
        helper.setText(R.id.bill_recycle_item_time,item.getYear() + "年" + item.getMonth() + "月");
        // The amount is joined to the yuan suffix as text, so an amount of 30 reads 30元.
        helper.setText(R.id.bill_recycle_item_much,item.getAmount() + "元");
        // The state always reads 未支付 (unpaid), whatever the record holds.
        helper.setText(R.id.bill_recycle_item_state,"未支付");
    }
}
