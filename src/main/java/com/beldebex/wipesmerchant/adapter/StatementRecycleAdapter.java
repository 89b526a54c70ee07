/*
 * Binds each statement record to one row, copying the machine code, machine name, count, amount,
 * creation time, towel type, towel length type and order type into their text views.
 */
package com.beldebex.wipesmerchant.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.StatementRecycleBean;

import java.util.List;

public class StatementRecycleAdapter extends BaseQuickAdapter<StatementRecycleBean.RecordsBean, BaseViewHolder> {
    public StatementRecycleAdapter(int layoutResId, @Nullable List<StatementRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatementRecycleBean.RecordsBean item) {
        helper.setText(R.id.statement_recycle_item_machine_code, item.getSid());
        helper.setText(R.id.statement_recycle_item_machine_name, item.getDeviceName());
        // Number-like fields are joined with their unit labels (条 after the quantity, 元 after the
        // amount) through string concatenation, so the layout shows units without further
        // formatting.
        helper.setText(R.id.statement_recycle_item_number, item.getQuantity() + "条");
        helper.setText(R.id.statement_recycle_item_much, item.getAmount() + "元");
        helper.setText(R.id.statement_recycle_item_time, item.getGmtCreate());
        helper.setText(R.id.statement_recycle_item_machine_humidity, item.getTowelType());
        helper.setText(R.id.statement_recycle_item_machine_length, item.getTowelLengthType());
        helper.setText(R.id.statement_recycle_item_pay_type, item.getOrderType());
    }
}
