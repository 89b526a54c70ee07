/*
 * Shows one bill line per row: creation time, user nickname, device name, sid, towel type,
 * quantity and amount, each copied as-is into its own text view. No formatting or click wiring is
 * done here, so the row is for display only.
 */
package com.beldebex.wipesmerchant.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.BillDetailRecycleBean;

import java.util.List;

public class BillDetailRecycleAdapter extends BaseQuickAdapter<BillDetailRecycleBean.RecordsBean, BaseViewHolder> {
    public BillDetailRecycleAdapter(int layoutResId, @Nullable List<BillDetailRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetailRecycleBean.RecordsBean item) {
        helper.setText(R.id.bill_detail_recycle_item_time, item.getGmtCreate());
        helper.setText(R.id.bill_detail_recycle_item_user_name, item.getNickname());
        helper.setText(R.id.bill_detail_recycle_item_machine_name, item.getDeviceName());
        helper.setText(R.id.bill_detail_recycle_item_sid, item.getSid());
        helper.setText(R.id.bill_detail_recycle_item_goods, item.getTowelType());
        // Quantity and amount are set with no unit suffix, unlike the monthly bill rows, which
        // append 元.
        helper.setText(R.id.bill_detail_recycle_item_number, item.getQuantity());
        helper.setText(R.id.bill_detail_recycle_item_need_paid, item.getAmount());
    }
}
