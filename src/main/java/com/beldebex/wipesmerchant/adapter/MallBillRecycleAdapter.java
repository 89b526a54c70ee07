/*
 * Lists mall bill orders with their order number, creation time and amount, plus a checkbox per
 * row whose state is stored in the bean. Each toggle writes the new state back to the bean and
 * then notifies the listener passed to the constructor, so the screen can recompute its totals
 * from the beans. Taps on the order number go through the adapter's child click callback.
 */
package com.beldebex.wipesmerchant.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.MallBillRecycleBean;
import com.beldebex.wipesmerchant.newsListener.MallBillNewsListener;

import java.util.List;

/**
 * 商城账单管理的适配器
 */
public class MallBillRecycleAdapter extends BaseQuickAdapter<MallBillRecycleBean, BaseViewHolder> {
    MallBillNewsListener mallBillNewsListener;

    public MallBillRecycleAdapter(MallBillNewsListener mallBillNewsListener, int layoutResId, List<MallBillRecycleBean> data) {
        super(layoutResId, data);
        this.mallBillNewsListener = mallBillNewsListener;
    }


    @Override
    protected void convert(BaseViewHolder holder, MallBillRecycleBean bean) {
        RelativeLayout state_rl = holder.getView(R.id.mall_bill_recycle_item_state_rl);

        // Status 0 hides the state area, and every other status shows it.
        if (bean.getStatus() == 0) {
            state_rl.setVisibility(View.GONE);
        } else {
            state_rl.setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.mall_bill_recycle_item_order_number, bean.getOrderSn());
        holder.setText(R.id.mall_bill_recycle_item_time, bean.getGmtCreate());
        holder.setText(R.id.mall_bill_recycle_item_much, "￥" + bean.getAmount());

        //订单号点击
        holder.addOnClickListener(R.id.mall_bill_recycle_item_order_number);

        //checkBox
        CheckBox checkBox = holder.getView(R.id.mall_bill_recycle_item_cb);
        // The old listener is cleared before setChecked. Otherwise, on a reused row, setChecked
        // would fire the previous closure and write this row's state into the bean that row showed
        // before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(bean.isCheck());
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            bean.setCheck(b);
            mallBillNewsListener.checkButton();
        });
    }
}
