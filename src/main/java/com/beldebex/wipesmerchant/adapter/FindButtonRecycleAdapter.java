/*
 * Renders header shortcut buttons, each with a name, an image resource id taken from the item, and
 * a count badge.
 */
package com.beldebex.wipesmerchant.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.FindHeaderButtonRecycleBean;

import java.util.List;

public class FindButtonRecycleAdapter extends BaseQuickAdapter<FindHeaderButtonRecycleBean, BaseViewHolder> {

    public FindButtonRecycleAdapter(int layoutResId, @Nullable List<FindHeaderButtonRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindHeaderButtonRecycleBean item) {
        helper.setText(R.id.find_recycle_header_button_name, item.getName());
        helper.setImageResource(R.id.find_recycle_header_button_img, item.getButtonImg());
        TextView tv = helper.getView(R.id.find_recycle_header_button_num);
        // Badge rule: a count of 0 hides the badge, 1 to 99 shows the number, and anything above
        // 99 shows 99+, so 150 reads 99+. Negative counts fall to the last branch and show as they
        // are. Every branch sets visibility, so a recycled row never keeps an old badge.
        if (item.getNumber() == 0) {
            tv.setVisibility(View.GONE);
        } else if (item.getNumber() > 99) {
            tv.setVisibility(View.VISIBLE);
            tv.setText("99+");
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(item.getNumber() + "");
        }
    }
}
