/*
 * Binds order line items for two screens, chosen by the constructor flag. The order detail screen
 * shows the unit price, an add-to-cart control and an after-sale label. The stock outbound detail
 * shows the paid amount and hides that extra area. Each row loads the product image and joins its
 * parsed specification values with commas, and in order detail mode it also picks the after-sale
 * label from the order state and pay type set through the two setters.
 */
package com.beldebex.wipesmerchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.OrderDetailRecycleBean;
import com.beldebex.wipesmerchant.bean.SpecAttributesBean;
import com.beldebex.wipesmerchant.common.OrderTypeEnum;
import com.beldebex.wipesmerchant.common.PayTypeEnum;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.List;

/**
 * 订单详情里的适配器   还有产品库存出库单详情里
 */
public class OrderDetailRecycleAdapter extends BaseQuickAdapter<OrderDetailRecycleBean.OrderItemsBean, BaseViewHolder> {

    /**
     * Fixed at construction, this flag chooses which amount is shown and whether the after-sale
     * area appears.
     */
    private boolean isOrderDetail;
    /**
     * Both stay null until their setters run. In order detail mode they are compared with equals,
     * so they must be set before rows bind.
     */
    private String orderState;
    private String payType;

    public OrderDetailRecycleAdapter(boolean isOrderDetail, int layoutResId, List<OrderDetailRecycleBean.OrderItemsBean> data) {
        super(layoutResId, data);
        this.isOrderDetail = isOrderDetail;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailRecycleBean.OrderItemsBean bean) {

        //加载图片
        ImageView img = holder.getView(R.id.order_detail_recycle_item_img);
        GlideUtil.ShowImage(MyApplication.context, MyUrl.imgBaseUrl + bean.getProductCoverPic(), img);
        // 产品名称
        holder.setText(R.id.order_detail_recycle_item_name, bean.getProductTitle());
        // 产品单价  总价
        if (isOrderDetail)
            holder.setText(R.id.order_detail_recycle_item_much, "￥" + bean.getPrice());
        else
            holder.setText(R.id.order_detail_recycle_item_much, "￥" + bean.getPayAmount());
        // 产品数量
        holder.setText(R.id.order_detail_recycle_item_num, "x" + bean.getTotalQuantity());
        //解析规格属性，用逗号拼接各规格值
        Gson gson = new Gson();
        // The spec attributes string must be a JSON array of attribute objects. Gson returns null
        // for a null or empty string, and the loop below then throws.
        List<SpecAttributesBean> specAttributes = gson.fromJson(bean.getSpecAttributes()
                , new TypeToken<List<SpecAttributesBean>>() {
                }.getType());

        StringBuilder sb = new StringBuilder();
        // Values are joined with commas and no spaces, so attributes Red and L become Red,L. An
        // empty array leaves the text blank.
        for (int i = 0; i < specAttributes.size(); i++) {
            if (i == 0) {
                sb.append(specAttributes.get(i).getAttributeValue());
            } else {
                sb.append(",");
                sb.append(specAttributes.get(i).getAttributeValue());
            }
        }
        holder.setText(R.id.order_detail_recycle_item_sku, sb.toString());

        LinearLayout more_ll = holder.getView(R.id.stock_order_detail_recycle_item_more_ll);
        holder.addOnClickListener(R.id.stock_order_detail_recycle_item_after_sale);
        if (isOrderDetail) {
            more_ll.setVisibility(View.VISIBLE);
            //加入购物车
            holder.addOnClickListener(R.id.stock_order_detail_recycle_item_add_cart);
            //售后申请，退款成功，退款中
            if (orderState.equals(OrderTypeEnum.PAID.name()) &&
                    bean.getActualQuantity() != 0 &&
                    bean.getRefundOrderSn() == null &&
                    !payType.equals(PayTypeEnum.MONTHLY_SETTLEMENT.name())) {
                // Apply is offered only when the order is paid, some quantity remains, no refund
                // order exists yet and the order is not on monthly settlement.
                holder.setVisible(R.id.stock_order_detail_recycle_item_after_sale, true);
                holder.setText(R.id.stock_order_detail_recycle_item_after_sale, "申请售后");
            } else if (bean.getActualQuantity() != 0 && bean.getRefundOrderSn() != null) {
                // A refund order with quantity still left reads as refund in progress. Once the
                // actual quantity reaches 0, the same refund reads as refunded.
                holder.setVisible(R.id.stock_order_detail_recycle_item_after_sale, true);
                holder.setText(R.id.stock_order_detail_recycle_item_after_sale, "退款中");
            } else if (bean.getActualQuantity() == 0 && bean.getRefundOrderSn() != null) {
                holder.setVisible(R.id.stock_order_detail_recycle_item_after_sale, true);
                holder.setText(R.id.stock_order_detail_recycle_item_after_sale, "退款成功");
            } else {
                // The label is hidden in every other case, such as a monthly settlement order with
                // no refund order, or any row with no refund order and zero quantity.
                holder.setVisible(R.id.stock_order_detail_recycle_item_after_sale, false);
            }

        } else {
            more_ll.setVisibility(View.GONE);
        }


    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
