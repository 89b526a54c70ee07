/*
 * Binds saved invoice headers to rows. A type label is derived from the taxType and invoiceType
 * pair, and the tax number is shown only for company headers. The content and delete views are
 * registered as child click targets, so the host receives those taps through the adapter. A
 * default badge appears when isDefault is 1.
 */
package com.beldebex.wipesmerchant.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.InvoiceHeadManageRecycleBean;

import java.util.List;

public class InvoiceManageRecycleAdapter extends BaseQuickAdapter<InvoiceHeadManageRecycleBean,
        BaseViewHolder> {
    public InvoiceManageRecycleAdapter(int layoutResId, List<InvoiceHeadManageRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceHeadManageRecycleBean item) {
        helper.setText(R.id.invoice_manage_recycle_item_name, item.getTaxTitle());
        TextView textView = helper.getView(R.id.invoice_manage_recycle_item_number);
        // Example: taxType 0 with invoiceType 1 selects the company special-invoice label and
        // shows "税号：" followed by the tax number. taxType 1 with invoiceType 0 selects the
        // personal label and hides the number view.
        if (item.getTaxType() == 0 && item.getInvoiceType() == 0) {
            helper.setText(R.id.invoice_manage_recycle_item_type, "单位 普通发票");
            textView.setVisibility(View.VISIBLE);
            textView.setText("税号："+item.getTaxNumber());
        }else if (item.getTaxType() == 0 && item.getInvoiceType() == 1) {
            helper.setText(R.id.invoice_manage_recycle_item_type, "单位 专用发票");
            textView.setVisibility(View.VISIBLE);
            textView.setText("税号："+item.getTaxNumber());
        }else if (item.getTaxType() == 1 && item.getInvoiceType() == 0) {
            helper.setText(R.id.invoice_manage_recycle_item_type, "个人 普通发票");
            textView.setVisibility(View.GONE);

        }
        helper.addOnClickListener(R.id.invoice_manage_recycle_item_content);
        helper.addOnClickListener(R.id.invoice_manage_recycle_item_delete);
        TextView text = helper.getView(R.id.invoice_manage_recycle_item_default);
        // 0 hides the default badge and 1 shows it.
        if(item.getIsDefault()==0){
            text.setVisibility(View.GONE);
        }else if(item.getIsDefault()==1){
            text.setVisibility(View.VISIBLE);
        }
    }
}
