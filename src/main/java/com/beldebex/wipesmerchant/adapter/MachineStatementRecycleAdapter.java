/*
 * Binds each statistics record, such as one administrative area in the device statistics table, to
 * a row of four columns: the title, then the activated, cancelled and net new counts. Each value
 * is passed straight to setText with no formatting or units added.
 */
package com.beldebex.wipesmerchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.StatementMachineBean;

import java.util.List;

/**
 * 设备统计 及 各行政区域 排行适配器
 */
public class MachineStatementRecycleAdapter extends BaseQuickAdapter<StatementMachineBean, BaseViewHolder> {
    public MachineStatementRecycleAdapter(int layoutResId, List<StatementMachineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StatementMachineBean bean) {
        holder.setText(R.id.machine_statement_recycle_item_admin, bean.getTitle());
        holder.setText(R.id.machine_statement_recycle_item_activate, bean.getActiveNumber());
        holder.setText(R.id.machine_statement_recycle_item_cancel, bean.getLogoutNumber());
        holder.setText(R.id.machine_statement_recycle_item_new, bean.getNetIncreaseNumber());
    }
}
