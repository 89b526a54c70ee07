/*
 * Draws feedback-type options as selectable chips. Each chip shows its value, and the item's
 * checked flag picks the colours: primary text on the skin3 background when checked, black text on
 * gray otherwise. The selection lives in the bean, so changing the look means updating the bean
 * and rebinding the row.
 */
package com.beldebex.wipesmerchant.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.FeedbackTypeRecycleBean;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.List;

public class FeedBackTypeRecycleAdapter extends BaseQuickAdapter<FeedbackTypeRecycleBean.RecordsBean, BaseViewHolder> {
    public FeedBackTypeRecycleAdapter(int layoutResId, @Nullable List<FeedbackTypeRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackTypeRecycleBean.RecordsBean item) {
        TextView textView = helper.getView(R.id.feed_back_flow_recycle_item_name);
        helper.setText(R.id.feed_back_flow_recycle_item_name, item.getValue());
        // Both branches set the text colour and the background, since a recycled chip would
        // otherwise keep the previous row's look.
        if (item.isChecked()) {
            textView.setTextColor(MyApplication.context.getResources().getColor(R.color.colorPrimary));
            textView.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.skin3_bg_12));
        } else {
            textView.setTextColor(MyApplication.context.getResources().getColor(R.color.black));
            textView.setBackground(MyApplication.context.getResources().getDrawable(R.drawable.gray10_bg_12));
        }
    }
}
