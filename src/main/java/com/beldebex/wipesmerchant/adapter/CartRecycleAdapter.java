/*
 * Binds shopping-cart rows and reports edits back through CartNewsListener. Each bind wires
 * delete, minus and add as child clicks, shows image, title, price and spec values, and attaches a
 * fresh quantity watcher and check listener. Both of these write straight into the row's
 * CartRecycleBean. Old listeners are detached before views are refilled, because holders are
 * recycled and a stale listener would write into another row's item. Status 0 rows stay editable,
 * while status 1 rows get a shade, hide the quantity box and stop taking checkbox clicks.
 */
package com.beldebex.wipesmerchant.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.CartRecycleBean;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.newsListener.CartNewsListener;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.List;

public class CartRecycleAdapter extends BaseQuickAdapter<CartRecycleBean, BaseViewHolder> {

    /**
     * Receives each quantity change with the row position, plus check and uncheck events; it is
     * set once in the constructor.
     */
    CartNewsListener cartNewsListener;

    public CartRecycleAdapter(CartNewsListener cartNewsListener, int layoutResId, @Nullable List<CartRecycleBean> data) {
        super(layoutResId, data);
        this.cartNewsListener = cartNewsListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartRecycleBean item) {
        helper.addOnClickListener(R.id.cart_recycle_item_delete);
        helper.addOnClickListener(R.id.cart_recycle_item_minus);
        helper.addOnClickListener(R.id.cart_recycle_item_add);
        ImageView img = helper.getView(R.id.cart_recycle_item_img);
        GlideUtil.ShowImage(MyApplication.context, MyUrl.imgBaseUrl + item.getCoverPic(), img);
        TextView shadeText = helper.getView(R.id.cart_recycle_item_img_shade);
        helper.setText(R.id.cart_recycle_item_name, item.getTitle());
        helper.setText(R.id.cart_recycle_item_much, item.getPrice());
        //以下是初始化回收利用
        EditText num = helper.getView(R.id.cart_recycle_item_num);
        // The previous watcher is kept in the EditText's tag. Removing it first stops the setText
        // below from firing it and from writing this quantity into the item this holder showed
        // before.
        if (num.getTag() instanceof TextWatcher) {
            num.removeTextChangedListener((TextWatcher) num.getTag());
        }
        num.setText(item.getQuantity());
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied box is ignored here; the focus listener below puts the stored
                // quantity back when the box loses focus.
                if (!num.getText().toString().equals("")) {
                    int changend = Integer.parseInt(num.getText().toString());
                    // Values below 1 are forced back to 1, so typing 0 sets both text and item to
                    // "1". That setText re-enters this watcher, which then stores "1" through the
                    // else branch.
                    if (changend < 1) {
                        num.setText("1");
                        item.setQuantity("1");
                    } else {
                        item.setQuantity("" + changend);
                    }
                    // Reports the holder's current layout position, so the listener indexes the
                    // adapter's live data.
                    cartNewsListener.onNumChange(helper.getLayoutPosition());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        num.addTextChangedListener(watcher);
        // Keeps this watcher in the tag so the next bind of this holder can remove it.
        num.setTag(watcher);
        num.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (num.getText().toString().equals("")) {
                    num.setText(item.getQuantity());
                }
            }
        });

        CheckBox checkBox = helper.getView(R.id.cart_recycle_item_cb);
        // The listener is cleared before setChecked, so restoring the stored state fires no
        // onItemCheck or onItemUnCheck.
        checkBox.setOnCheckedChangeListener(null);
        if (item.isCheck()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                item.setCheck(true);
                cartNewsListener.onItemCheck();
            } else {
                item.setCheck(false);
                cartNewsListener.onItemUnCheck();
            }
        });
        // Statuses other than 0 and 1 change none of these views, so they keep whatever the
        // recycled holder last showed.
        if (item.getStatus() == 0) {
            shadeText.setVisibility(View.GONE);
            helper.setVisible(R.id.cart_recycle_item_num_ll, true);
            checkBox.setClickable(true);
        } else if (item.getStatus() == 1) {
            shadeText.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.cart_recycle_item_num_ll, false);
            checkBox.setClickable(false);
        }
        // Spec values are joined with commas and no trailing comma, so red and XL give "red,XL"; a
        // null list clears the text.
        if (item.getSpecAttributeList() != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < item.getSpecAttributeList().size(); i++) {
                if (i != item.getSpecAttributeList().size() - 1) {
                    stringBuilder.append(item.getSpecAttributeList().get(i).getAttributeValue());
                    stringBuilder.append(",");
                } else {
                    stringBuilder.append(item.getSpecAttributeList().get(i).getAttributeValue());
                }
            }
            helper.setText(R.id.cart_recycle_item_code, stringBuilder.toString());
        } else {
            helper.setText(R.id.cart_recycle_item_code, "");
        }
    }
}
