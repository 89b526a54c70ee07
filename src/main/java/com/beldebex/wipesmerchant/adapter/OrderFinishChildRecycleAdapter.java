/*
 * Binds one purchased product line of an order to a row, showing cover image, title, quantity,
 * unit price and a comma-joined spec summary. The spec summary comes from a JSON array string that
 * is parsed with Gson on every bind, so a new Gson and a new list are created each time a row is
 * shown.
 */
package com.beldebex.wipesmerchant.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.OrderListRecycleBean;
import com.beldebex.wipesmerchant.bean.SpecAttributesBean;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.List;

public class OrderFinishChildRecycleAdapter extends BaseQuickAdapter<OrderListRecycleBean.RecordsBean.OrderItemsBean, BaseViewHolder> {
    public OrderFinishChildRecycleAdapter(int layoutResId, @Nullable List<OrderListRecycleBean.RecordsBean.OrderItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListRecycleBean.RecordsBean.OrderItemsBean item) {
        ImageView img = helper.getView(R.id.order_finish_recycle_item_recycle_item_img);
        // The cover path is appended to the image base URL, so the item holds a path relative to
        // that base rather than a full address. A null path is appended as the text null.
        GlideUtil.ShowImage(MyApplication.context, MyUrl.imgBaseUrl + item.getProductCoverPic(), img);// 商品图
        helper.setText(R.id.order_finish_recycle_item_recycle_item_name, item.getProductTitle());// 商品名
        helper.setText(R.id.order_finish_recycle_item_recycle_item_number, "x" + item.getTotalQuantity());// 购买数量
        helper.setText(R.id.order_finish_recycle_item_recycle_item_much, "￥" + item.getPrice());// 价格

        // 商品sku
        Gson gson = new Gson();
        // Gson returns null for a null or empty JSON string. The null check below handles that
        // case by leaving the spec text empty.
        List<SpecAttributesBean> list = gson.fromJson(item.getSpecAttributes(), new TypeToken<List<SpecAttributesBean>>() {
        }.getType());
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            // Values are joined with commas and no trailing separator. For two entries with values
            // Red and L, the loop appends Red, then a comma and L, giving Red,L.
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    sb.append(list.get(i).getAttributeValue());
                } else {
                    sb.append(",");
                    sb.append(list.get(i).getAttributeValue());
                }
            }
        }
        helper.setText(R.id.order_finish_recycle_item_recycle_item_sku, sb.toString());
    }

}
