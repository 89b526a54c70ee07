/*
 * Binds logistics tracking entries to rows, placing the accept time, accept address and remark
 * into the time, title and content views.
 */
package com.beldebex.wipesmerchant.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.LogisticsInformationRecycleBean;

import java.util.List;

public class LogisticsInformationRecycleAdapter extends BaseQuickAdapter<LogisticsInformationRecycleBean, BaseViewHolder> {
    public LogisticsInformationRecycleAdapter(int layoutResId, List<LogisticsInformationRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsInformationRecycleBean item) {
            // The accept address goes into the view named title and the remark into content. The
            // time is set through the holder's setText instead.
            TextView title = helper.getView(R.id.logistics_information_recycle_item_title);

        TextView  content = helper.getView(R.id.logistics_information_recycle_item_content);
        helper.setText(R.id.logistics_information_recycle_item_time, item.getAcceptTime());
        title.setText(item.getAcceptAddress());
        content.setText(item.getRemark());

    }
}
