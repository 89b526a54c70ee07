/*
 * Shows one labelled count per row, with a progress bar scaled against a shared total. The total
 * is set once on the adapter through makeAllNumber and applies to every row bound after that call.
 */
package com.beldebex.wipesmerchant.adapter;

import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.WipesReportBean;

import java.util.List;

public class StatementNextRecycleAdapter extends BaseQuickAdapter<WipesReportBean.DataBean, BaseViewHolder> {
    /**
     * Starts at 0 until makeAllNumber is called; rows bound before then use a max of 0.
     */
    private int allNumber;//用户有多少人使用纸巾机

    public StatementNextRecycleAdapter(int layoutResId, @Nullable List<WipesReportBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WipesReportBean.DataBean item) {
        helper.setText(R.id.next_recycle_item_name, item.getKey());
        helper.setText(R.id.next_recycle_item_number, item.getValue() + "");
        ProgressBar progressBar = helper.getView(R.id.next_recycle_item_progress);
        // The bar fills in proportion to value / allNumber; for example, a value of 50 against a
        // total of 200 fills a quarter of the bar.
        progressBar.setMax(allNumber);
        progressBar.setProgress(item.getValue());
    }

    public void makeAllNumber(int allNumber) {
        this.allNumber = allNumber;
    }

}
