/*
 * Lists payout cards in a withdrawal picker. Each row shows the bank icon and bank name, shows the
 * card number only when one is present, and marks the row's selection with a radio image. The
 * selection is read from each bean's isCheck flag, so whoever changes the choice must update the
 * flags and refresh the list.
 */
package com.beldebex.wipesmerchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.CardListBean;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.List;

public class WithdrawPaymentPopRecycleAdapter extends BaseQuickAdapter<CardListBean, BaseViewHolder> {
    public WithdrawPaymentPopRecycleAdapter(int layoutResId, @Nullable List<CardListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardListBean item) {
        ImageView imageView = helper.getView(R.id.withdraw_payment_pop_recycle_item_bank_img);
        // The bank image is loaded through the project's Glide helper, using the application
        // context, into the row's icon.
        GlideUtil.ShowCircleImg(MyApplication.context, item.getBankImg(), imageView);
        helper.setText(R.id.withdraw_payment_pop_recycle_item_bank_name, item.getBankName());
        TextView textView = helper.getView(R.id.withdraw_payment_pop_recycle_item_bank_code);
        // A null card number hides the number view entirely. Both branches set visibility, so a
        // recycled row never keeps the previous card's hidden or shown state.
        if (item.getBankCardNo() == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            helper.setText(R.id.withdraw_payment_pop_recycle_item_bank_code, item.getBankCardNo());

        }
        // The checked and unchecked radio images are swapped on every bind, so each row matches
        // its bean's current flag.
        if (item.isCheck()) {
            helper.setImageResource(R.id.withdraw_payment_pop_recycle_item_bank_check, R.mipmap.blue_radio_button_chek);
        } else {
            helper.setImageResource(R.id.withdraw_payment_pop_recycle_item_bank_check, R.mipmap.blue_radio_button_unchek);

        }
    }
}
