/*
 * Binds each wipes statement entry to a row, putting the title, the total count, the wet and dry
 * counts and the total amount into five text views in that order.
 */
package com.beldebex.wipesmerchant.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.StatementWipesBean;

import java.util.List;

public class WipesStatementRecycleAdapter extends BaseQuickAdapter<StatementWipesBean, BaseViewHolder> {
    public WipesStatementRecycleAdapter(int layoutResId, @Nullable List<StatementWipesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatementWipesBean item) {
        helper.setText(R.id.wipes_statement_recycle_item_admin, item.getTitle());
        // The getter results are passed straight to setText with no formatting or unit labels,
        // unlike the other statement adapters.
        helper.setText(R.id.wipes_statement_recycle_item_number,item.getTotalNumber());
        helper.setText(R.id.wipes_statement_recycle_item_wet,item.getWetNumber());
        helper.setText(R.id.wipes_statement_recycle_item_dry,item.getDryNumber());
        helper.setText(R.id.wipes_statement_recycle_item_amount,item.getTotalAmount());
    }
}
