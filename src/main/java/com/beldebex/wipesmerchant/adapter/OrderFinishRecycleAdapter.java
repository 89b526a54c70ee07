/*
 * Binds one order to a row of the order list. It builds a nested list of the order's products,
 * shows the total paid amount, and sets the status label and the cancel and confirm buttons from
 * the order status and pay type. Clicks on the row body and on both buttons are registered through
 * the adapter's child-click mechanism, so the screen that owns the adapter decides what each one
 * does. Each bind creates a fresh layout manager and a fresh child adapter for the nested list.
 */
package com.beldebex.wipesmerchant.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.OrderListRecycleBean;
import com.beldebex.wipesmerchant.common.OrderTypeEnum;
import com.beldebex.wipesmerchant.common.PayTypeEnum;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.List;

public class OrderFinishRecycleAdapter extends BaseQuickAdapter<OrderListRecycleBean.RecordsBean, BaseViewHolder> {
    public OrderFinishRecycleAdapter(int layoutResId, @Nullable List<OrderListRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListRecycleBean.RecordsBean item) {

        // 注册item中的控件
        helper.addOnClickListener(R.id.order_finish_recycle_item_content);
        helper.addOnClickListener(R.id.order_finish_recycle_item_cancel);
        helper.addOnClickListener(R.id.order_finish_recycle_item_commit);

        // 子商品
        RecyclerView goodsRecycle = helper.getView(R.id.order_finish_recycle_item_recycle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MyApplication.context);
        goodsRecycle.setLayoutManager(layoutManager);
        // The nested adapter receives this order's own item list, so each order row shows only its
        // own products.
        OrderFinishChildRecycleAdapter adapter = new OrderFinishChildRecycleAdapter(R.layout.order_finish_recycle_item_recycle_item, item.getItems());// 初始化商品列表adapter
        goodsRecycle.setAdapter(adapter);
        goodsRecycle.setLayoutFrozen(true);// 禁止滑动

        helper.setText(R.id.order_finish_recycle_item_all_much, "￥" + item.getPayAmount());// 总金额

        LinearLayout ll_group = helper.getView(R.id.order_button_ll);// 所有按钮组
        // The order status string must exactly match an OrderTypeEnum constant name. Otherwise
        // valueOf throws IllegalArgumentException, or NullPointerException for null, and the bind
        // fails.
        OrderTypeEnum orderType = OrderTypeEnum.valueOf(item.getOrderStatus());
        TextView tv_commit = helper.getView(R.id.order_finish_recycle_item_commit);// 确认按钮
        // item状态逻辑
        switch (orderType) {
            // Each case sets the status label and decides which of the button group, cancel button
            // and confirm button are visible. A status with no case here changes none of them.
            case PREPARE:
                // 待付款
                if (item.getPayType().equals(PayTypeEnum.OFFLINE_REMITTANCE.name())) {
                    helper.setText(R.id.order_finish_recycle_item_state, "待确认");
                } else {
                    helper.setText(R.id.order_finish_recycle_item_state, "待付款");
                }
                ll_group.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.order_finish_recycle_item_cancel, true);// 取消按钮
                helper.setText(R.id.order_finish_recycle_item_cancel, "取消订单");
                tv_commit.setVisibility(View.VISIBLE);// 确认按钮
                // 区分是否线下汇款
                if (item.getPayType().equals(PayTypeEnum.OFFLINE_REMITTANCE.name()) && item.getRemittanceImg() != null && !item.getRemittanceImg().equals("")) {
                    helper.setText(R.id.order_finish_recycle_item_commit, "更换凭证");
                } else {
                    helper.setText(R.id.order_finish_recycle_item_commit, "继续支付");
                }
                break;
            case PAID:
                // 待发货
                helper.setText(R.id.order_finish_recycle_item_state, "待发货");
                // 区分月结和线上
                if (item.getPayType().equals(PayTypeEnum.MONTHLY_SETTLEMENT.name())) {// 月结
                    ll_group.setVisibility(View.VISIBLE);
                    helper.setVisible(R.id.order_finish_recycle_item_cancel, true);// 取消按钮
                    tv_commit.setVisibility(View.GONE);// 确认按钮
                } else {// 非月结
                    ll_group.setVisibility(View.GONE);
                }
                break;
            case SHIPPED:
                // 待收货
                helper.setText(R.id.order_finish_recycle_item_state, "待收货");
                ll_group.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.order_finish_recycle_item_cancel, false);// 取消按钮
                tv_commit.setVisibility(View.VISIBLE);// 确认按钮
                helper.setText(R.id.order_finish_recycle_item_commit, "确认收货");
                break;
            // The confirm view id carries receipt confirmation for shipped orders and an invoice
            // request here. A click handler therefore sees the same id for both and needs the
            // order status to tell them apart.
            case COMPLETED:
                // 已完成
                helper.setText(R.id.order_finish_recycle_item_state, "已完成");
                ll_group.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.order_finish_recycle_item_cancel, false);// 取消按钮
                tv_commit.setVisibility(View.VISIBLE);// 确认按钮
                helper.setText(R.id.order_finish_recycle_item_commit, "申请开票");
                break;
            case CLOSED:
                // 已关闭
                helper.setText(R.id.order_finish_recycle_item_state, "已关闭");
                // Hiding the whole group makes the visibility of the cancel and confirm buttons
                // inside it irrelevant.
                ll_group.setVisibility(View.GONE);
                break;
        }
    }
}
