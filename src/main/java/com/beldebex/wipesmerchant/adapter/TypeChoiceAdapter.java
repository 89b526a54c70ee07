/*
 * Binds each type choice to a row by showing only its name.
 */
package com.beldebex.wipesmerchant.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.TypeChoiceBean;

import java.util.List;

public class TypeChoiceAdapter extends BaseQuickAdapter<TypeChoiceBean, BaseViewHolder> {

    public TypeChoiceAdapter(int layoutResId, @Nullable List<TypeChoiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeChoiceBean item) {
        // Only the name is shown; any other fields on the bean are ignored here.
        helper.setText(R.id.type_choice_recycle_item_name, item.getName());
    }
}
