/*
 * Binds each shipping address to a row with the recipient, the phone, the region joined to the
 * street address by a space, and a radio button marking the default. Edit, delete and the radio
 * button are child clicks, so choosing a new default is handled by the screen, not by the button's
 * own checked state.
 */
package com.beldebex.wipesmerchant.adapter;

import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.MyAddressRecycleBean;

import java.util.List;

/**
 * 收货地址的适配器
 */
public class MyAddressRecycleAdapter extends BaseQuickAdapter<MyAddressRecycleBean.RecordsBean, BaseViewHolder> {

    public MyAddressRecycleAdapter(int layoutResId, List<MyAddressRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, MyAddressRecycleBean.RecordsBean bean) {
        holder.addOnClickListener(R.id.my_address_recycle_item_compile);
        holder.addOnClickListener(R.id.my_address_recycle_item_delete);
        holder.addOnClickListener(R.id.my_address_recycle_item_rb);

        //用户名
        holder.setText(R.id.my_address_recycle_item_name, "收货人:" + bean.getUsername());
        //电话
        holder.setText(R.id.my_address_recycle_item_phone, bean.getPhone());
        //地址信息
        holder.setText(R.id.my_address_recycle_item_address, bean.getRegion() + " " + bean.getAddress());
        //默认地址
        RadioButton rb = holder.getView(R.id.my_address_recycle_item_rb);
        // Only the string "1" marks the default, and any other value unchecks the button. The
        // button is set both ways because row views are reused, and a null flag throws on equals.
        if (bean.getIsDefault().equals("1")) {
            rb.setChecked(true);
        } else {
            rb.setChecked(false);
        }
    }
}
