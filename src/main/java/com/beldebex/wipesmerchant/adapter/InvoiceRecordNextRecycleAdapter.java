/*
 * Renders invoice application records with a type label from taxType and invoiceType, a status
 * text from InvoiceTypeEnum, and the amount, creation time and order number. The status also
 * decides whether the action bar is shown and what its button says. That button is registered as a
 * child click target so the host can act on the record.
 */
package com.beldebex.wipesmerchant.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.InvoiceRecordNextRecycleBean;
import com.beldebex.wipesmerchant.common.InvoiceTypeEnum;

import java.util.List;

public class InvoiceRecordNextRecycleAdapter extends BaseQuickAdapter<InvoiceRecordNextRecycleBean
        .RecordsBean, BaseViewHolder> {
    public InvoiceRecordNextRecycleAdapter(int layoutResId, List<InvoiceRecordNextRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceRecordNextRecycleBean.RecordsBean item) {
        // Same taxType/invoiceType mapping as the invoice header adapter: 0/0 is company ordinary,
        // 0/1 is company special, and 1/0 is personal ordinary.
        if (item.getTaxType() == 0 && item.getInvoiceType() == 0) {
            helper.setText(R.id.invoice_record_next_recycle_item_type, "单位 普通发票");
        } else if (item.getTaxType() == 0 && item.getInvoiceType() == 1) {
            helper.setText(R.id.invoice_record_next_recycle_item_type, "单位 专用发票");
        } else if (item.getTaxType() == 1 && item.getInvoiceType() == 0) {
            helper.setText(R.id.invoice_record_next_recycle_item_type, "个人 普通发票");
        }
        LinearLayout linearLayout = helper.getView(R.id.invoice_record_next_recycle_item_commit_ll);

        // AGREED hides the action bar while the record is being invoiced. APPLYING offers
        // cancelling the application, while COMPLETED, CANCELLED and REJECTED offer deleting the
        // record. The host's click handler therefore has to read the status again to know which
        // action the shared button means.
        switch (InvoiceTypeEnum.valueOf(item.getStatus())) {
            case AGREED:
//                申请通过
                helper.setText(R.id.invoice_record_next_recycle_item_state, "开票中");
                linearLayout.setVisibility(View.GONE);
                break;
            case COMPLETED:
//                完成
                helper.setText(R.id.invoice_record_next_recycle_item_state, "已完成");
                linearLayout.setVisibility(View.VISIBLE);
                helper.setText(R.id.invoice_record_next_recycle_item_commit, "删除记录");
                break;
            case APPLYING:
//                申请中
                helper.setText(R.id.invoice_record_next_recycle_item_state, "申请中");
                linearLayout.setVisibility(View.VISIBLE);
                helper.setText(R.id.invoice_record_next_recycle_item_commit, "取消申请");
                break;
            case CANCELLED:
//                已取消
                helper.setText(R.id.invoice_record_next_recycle_item_state, "已取消");
                linearLayout.setVisibility(View.VISIBLE);
                helper.setText(R.id.invoice_record_next_recycle_item_commit, "删除记录");
                break;
            case REJECTED:
//                已拒绝
                helper.setText(R.id.invoice_record_next_recycle_item_state, "已拒绝");
                linearLayout.setVisibility(View.VISIBLE);
                helper.setText(R.id.invoice_record_next_recycle_item_commit, "删除记录");
                break;
        }
        // The amount is shown as "￥" followed by the raw getAmount value, with no formatting
        // applied here.
        helper.setText(R.id.invoice_record_next_recycle_item_much,  "￥"+item.getAmount());
        helper.setText(R.id.invoice_record_next_recycle_item_time,item.getGmtCreate());
        helper.setText(R.id.invoice_record_next_recycle_item_order,item.getOrderSn());
        // Registered on every row, even when the action bar is hidden.
        helper.addOnClickListener(R.id.invoice_record_next_recycle_item_commit);
    }
}
