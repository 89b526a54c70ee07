/*
 * Lists help records by showing only each record's title in the row's name view. Other record
 * fields are not displayed, and no child click listeners are registered.
 */
package com.beldebex.wipesmerchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.HelpNextRecycleBean;

import java.util.List;

public class HelpNextRecycleAdapter extends BaseQuickAdapter<HelpNextRecycleBean.RecordsBean, BaseViewHolder> {
    public HelpNextRecycleAdapter(int layoutResId, List<HelpNextRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpNextRecycleBean.RecordsBean item) {
        helper.setText(R.id.help_next_recycle_item_name, item.getTitle());
    }
}
