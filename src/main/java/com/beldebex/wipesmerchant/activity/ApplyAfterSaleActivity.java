/*
 * Shows the goods of one order so the user can start an after-sale request, then forwards to
 * OrderRefundActivity. initView reads orderSn and the goods list from the intent and lists the
 * goods with a header and a footer. The footer's refund row is found in initView and wired in
 * initListener, so initView must run first. When the refund screen returns RESULT_OK for request
 * 0, this screen closes too.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.OrderDetailRecycleAdapter;
import com.beldebex.wipesmerchant.bean.OrderDetailRecycleBean;

import java.util.ArrayList;

public class ApplyAfterSaleActivity extends BaseActivity {
    @BindView(R.id.apply_after_sale_recycle)
    RecyclerView applyAfterSaleRecycle;
    OrderDetailRecycleAdapter orderDetailRecycleAdapter;
    ArrayList<OrderDetailRecycleBean.OrderItemsBean> stockOrderDetailRecycleBeans = new ArrayList<>();
    private String orderSn;
    LinearLayout refundLl;

    @Override
    protected int intiLayout() {
        return R.layout.activity_apply_after_sale;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView() {
        setTitle("申请售后");
        orderSn = getIntent().getStringExtra("orderSn");
        // Replaces the empty list set at the field with the intent's list. The adapter below is
        // built on this reference, and the same list is passed on to the refund screen.
        stockOrderDetailRecycleBeans = (ArrayList<OrderDetailRecycleBean.OrderItemsBean>) getIntent().getSerializableExtra("goods");
        View headerView = LayoutInflater.from(this).inflate(R.layout.apply_after_sale_recycle_header, null);
        applyAfterSaleRecycle.setLayoutManager(new LinearLayoutManager(this));
        orderDetailRecycleAdapter = new OrderDetailRecycleAdapter(false, R.layout.stock_order_detail_recycle_item, stockOrderDetailRecycleBeans);
        applyAfterSaleRecycle.setAdapter(orderDetailRecycleAdapter);
        orderDetailRecycleAdapter.addHeaderView(headerView);
        View footerView = LayoutInflater.from(this).inflate(R.layout.apply_after_sale_recycle_footer, null);
        refundLl = footerView.findViewById(R.id.apply_after_sale_recycle_footer_refund_ll);
        orderDetailRecycleAdapter.addFooterView(footerView);
    }

    @Override
    protected void initListener() {
        // Request code 0 ties this launch to the case in onActivityResult that finishes this
        // screen.
        refundLl.setOnClickListener(view -> startActivityForResult(new Intent(this, OrderRefundActivity.class).putExtra("orderSn", orderSn).putExtra("goods", stockOrderDetailRecycleBeans), 0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out of the refund screen with
        // RESULT_CANCELED, leaves this screen open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    finish();
                    break;
            }
        }
    }

}
