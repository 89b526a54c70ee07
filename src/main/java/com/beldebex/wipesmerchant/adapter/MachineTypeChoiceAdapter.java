/*
 * Shows each device type choice as a row holding only its name. No child click views are
 * registered, so taps arrive as whole-row item clicks.
 */
package com.beldebex.wipesmerchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.MachineTypeChoiceBean;

import java.util.List;

/**
 * 设备类型选择的适配器
 */
public class MachineTypeChoiceAdapter extends BaseQuickAdapter<MachineTypeChoiceBean, BaseViewHolder> {

    public MachineTypeChoiceAdapter(int layoutResId, List<MachineTypeChoiceBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, MachineTypeChoiceBean bean) {
        holder.setText(R.id.machine_type_choice_recycle_item_name, bean.getName());
    }
}
