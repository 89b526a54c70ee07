/*
 * Lists one wallet entry per merchant, with its balance masked or shown according to the bean's
 * visibility flag. The eye icon, record and withdraw controls are child clicks. The row only
 * reflects the flag, so toggling it means changing the bean and rebinding the row.
 */
package com.beldebex.wipesmerchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.ProductBalanceBean;

import java.util.List;

/**
 * 我的钱包的适配器
 */
public class MyWalletRecycleAdapter extends BaseQuickAdapter<ProductBalanceBean, BaseViewHolder> {


    public MyWalletRecycleAdapter(int layoutResId, List<ProductBalanceBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, ProductBalanceBean bean) {
        //商户名称
        holder.setText(R.id.my_wallet_recycle_item_name, bean.getMchName());
        //余额
        if (bean.isCanLook()) {
            // When the flag is set, the balance string is shown as is with the open-eye icon.
            // Otherwise four asterisks and the closed-eye icon replace it.
            holder.setText(R.id.my_wallet_recycle_item_balance, bean.getBalance());
            holder.setImageResource(R.id.my_wallet_recycle_item_balance_eye, R.mipmap.password_look_icon);
        } else {
            holder.setText(R.id.my_wallet_recycle_item_balance, "****");
            holder.setImageResource(R.id.my_wallet_recycle_item_balance_eye, R.mipmap.password_unlook_icon);
        }
        //记录及提现入口
        holder.addOnClickListener(R.id.my_wallet_recycle_item_record);
        holder.addOnClickListener(R.id.my_wallet_recycle_item_withdraw);
        //余额可见按钮
        holder.addOnClickListener(R.id.my_wallet_recycle_item_balance_eye);
    }
}
