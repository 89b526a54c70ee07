/*
 * Binds user type records to rows, showing each record's value string as the row label.
 */
package com.beldebex.wipesmerchant.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.UserTypeRecycleBean;

import java.util.List;

public class UserTypeRecycleAdapter extends BaseQuickAdapter<UserTypeRecycleBean.RecordsBean, BaseViewHolder> {
    public UserTypeRecycleAdapter(int layoutResId, @Nullable List<UserTypeRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTypeRecycleBean.RecordsBean item) {
        // The row label comes from getValue() alone; no other record field is used.
        helper.setText(R.id.type_pop_recycle_item_name,item.getValue());
    }
}
