/*
 * Binds one after-sale refund record per row. It fills in the order number, goods title, refund
 * amount with a yuan suffix, reason, description and creation time. The record's status picks the
 * state label and whether the action row shows. The rejection row appears only when a rejection
 * reason is present.
 */
package com.beldebex.wipesmerchant.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.AfterSaleOrderNextRecycleBean;
import com.beldebex.wipesmerchant.common.OrderRefundTypeEnum;

import java.util.List;

public class AfterSaleOrderNextRecycleAdapter extends BaseQuickAdapter<AfterSaleOrderNextRecycleBean.RecordsBean, BaseViewHolder> {
    public AfterSaleOrderNextRecycleAdapter(int layoutResId, @Nullable List<AfterSaleOrderNextRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleOrderNextRecycleBean.RecordsBean item) {
        helper.setText(R.id.after_sale_order_number, item.getOrderSn());
        helper.setText(R.id.after_sale_order_goods, item.getTitle());
        // The amount is joined to the suffix as text, so an amount of 12.5 shows as 12.5元.
        helper.setText(R.id.after_sale_order_much, item.getRefundAmount() + "元");
        helper.setText(R.id.after_sale_order_reason, item.getRefundReason());
        helper.setText(R.id.after_sale_order_describe, item.getRefundDesc());
        helper.setText(R.id.after_sale_order_time, item.getGmtCreate());
        // Holders are recycled, so both branches set visibility; otherwise a reason row shown or
        // hidden for an earlier record would carry over.
        LinearLayout refuse = helper.getView(R.id.after_sale_order_refuse_reason_ll);
        if (item.getRejectReason() != null) {
            refuse.setVisibility(View.VISIBLE);
            helper.setText(R.id.after_sale_order_refuse_reason, item.getRejectReason());
        } else {
            refuse.setVisibility(View.GONE);
        }
        LinearLayout cancel = helper.getView(R.id.after_sale_order_cancel_ll);
        // Every row registers the same click id, so the list's child-click handler receives
        // after_sale_order_cancel both for cancelling an application and for sending goods back,
        // and must tell the two apart from the record's status.
        helper.addOnClickListener(R.id.after_sale_order_cancel);
        switch (OrderRefundTypeEnum.valueOf(item.getOrderStatus())) {
            // Only APPLYING and SENDING show the action button: pending (待处理) with "cancel
            // application" (取消申请), and awaiting shipment (待寄出) with "send goods back" (寄回商品).
            case APPLYING:
                helper.setText(R.id.after_sale_order_state, "待处理");
                cancel.setVisibility(View.VISIBLE);
                helper.setText(R.id.after_sale_order_cancel, "取消申请");
                break;
            case SENDING:
                helper.setText(R.id.after_sale_order_state, "待寄出");
                cancel.setVisibility(View.VISIBLE);
                helper.setText(R.id.after_sale_order_cancel, "寄回商品");
                break;
            case SENT:
                helper.setText(R.id.after_sale_order_state, "已寄出");
                // Sent, completed, rejected and cancelled records show only their label, and the
                // action row is hidden.
                cancel.setVisibility(View.GONE);
                break;
            case COMPLETED:
                helper.setText(R.id.after_sale_order_state, "已完成");
                cancel.setVisibility(View.GONE);
                break;
            case REJECTED:
                helper.setText(R.id.after_sale_order_state, "已拒绝");
                cancel.setVisibility(View.GONE);
                break;
            case CANCEL:
                helper.setText(R.id.after_sale_order_state, "已取消");
                cancel.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }
}
