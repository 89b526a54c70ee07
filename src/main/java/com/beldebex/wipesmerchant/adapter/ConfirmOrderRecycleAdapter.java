/*
 * Lists the cart items being ordered, read-only with no click wiring. Each row shows the image,
 * title, unit price, quantity and a computed line total.
 */
package com.beldebex.wipesmerchant.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.CartRecycleBean;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.math.BigDecimal;
import java.util.List;

public class ConfirmOrderRecycleAdapter extends BaseQuickAdapter<CartRecycleBean, BaseViewHolder> {
    public ConfirmOrderRecycleAdapter(int layoutResId, @Nullable List<CartRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartRecycleBean item) {
        ImageView img = helper.getView(R.id.confirm_order_recycle_item_img);
        GlideUtil.ShowImage(MyApplication.context, MyUrl.imgBaseUrl + item.getCoverPic(), img);
        helper.setText(R.id.confirm_order_recycle_item_name, item.getTitle());
        helper.setText(R.id.confirm_order_recycle_item_much, "￥" + item.getPrice());
        // The same view is given the spec string at the end of convert, which replaces this text.
        helper.setText(R.id.confirm_order_recycle_item_code, "编号:" + item.getId());
        helper.setText(R.id.confirm_order_recycle_item_num, "x" + item.getQuantity());
        // The line total is quantity times price in BigDecimal, so quantity 3 and price 2.5 give
        // 7.5. A quantity string that is not a number makes the constructor throw
        // NumberFormatException.
        BigDecimal multiply = new BigDecimal(item.getQuantity()).multiply(new BigDecimal(item.getPrice()));
        helper.setText(R.id.confirm_order_recycle_item_all_much, "￥" + multiply.toString());
        StringBuilder stringBuilder = new StringBuilder();
        // The null check sits in the loop condition, so a null spec list leaves the builder empty
        // and the view gets an empty string.
        for (int i = 0; item.getSpecAttributeList() != null && i < item.getSpecAttributeList().size(); i++) {
            if (i != item.getSpecAttributeList().size() - 1) {
                stringBuilder.append(item.getSpecAttributeList().get(i).getAttributeValue());
                stringBuilder.append(",");
            } else {
                stringBuilder.append(item.getSpecAttributeList().get(i).getAttributeValue());
            }
        }
        helper.setText(R.id.confirm_order_recycle_item_code, stringBuilder.toString());
    }
}
