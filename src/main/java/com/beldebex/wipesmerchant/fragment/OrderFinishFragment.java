/*
 * Shows orders page by page in a RecyclerView, optionally filtered by a status string, and turns
 * the buttons on each row into the next step for that order's state. Requests go through
 * OrderListModel with this fragment as the listener, and results come back through the
 * OrderListNewsListener callbacks, which fill or replace orderFinishRecycleBeans and tell the
 * adapter whether more pages remain. Page one is requested on every resume and again after a
 * cancel or receipt succeeds, so the list is rebuilt from the start each time.
 */
package com.beldebex.wipesmerchant.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.ApplyInvoiceActivity;
import com.beldebex.wipesmerchant.activity.ChangeVoucherActivity;
import com.beldebex.wipesmerchant.activity.OrderDetailActivity;
import com.beldebex.wipesmerchant.activity.OrderSelectPaymentActivity;
import com.beldebex.wipesmerchant.adapter.OrderFinishRecycleAdapter;
import com.beldebex.wipesmerchant.bean.OrderListRecycleBean;
import com.beldebex.wipesmerchant.bean.OrderNumberBean;
import com.beldebex.wipesmerchant.common.OrderTypeEnum;
import com.beldebex.wipesmerchant.common.PayTypeEnum;
import com.beldebex.wipesmerchant.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.model.OrderListModel;
import com.beldebex.wipesmerchant.newsListener.OrderListNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderFinishFragment extends BaseFragment implements OrderListNewsListener {
    @BindView(R.id.order_finish_recycle)
    RecyclerView orderFinishRecycle;

    /**
     * Rows the adapter is built with; the callbacks change this list and then call
     * notifyDataSetChanged, and the click handler reads it by adapter position.
     */
    OrderFinishRecycleAdapter orderFinishRecycleAdapter;
    List<OrderListRecycleBean.RecordsBean> orderFinishRecycleBeans = new ArrayList<>();

    OrderListModel orderListModel = new OrderListModel();

    /**
     * 1-based page sent as current; set back to 1 before each refresh and raised by one for each
     * load-more.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * When null, loadMore sends no status key at all.
     */
    private String status;

    /**
     * The system recreates the fragment through this constructor, and initView then takes the
     * status back from the arguments.
     */
    public OrderFinishFragment() {
    }

    public OrderFinishFragment(String status) {
        this.status = status;
        // Kept in the arguments too, so that a fragment the system recreates keeps its status.
        Bundle arguments = new Bundle();
        arguments.putString("status", status);
        setArguments(arguments);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_order_finish;
    }

    @Override
    protected void initView() {
        // Arguments are absent when the no-argument constructor was called directly, and status
        // then stays null.
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        orderFinishRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderFinishRecycleAdapter = new OrderFinishRecycleAdapter(R.layout.order_finish_recycle_item, orderFinishRecycleBeans);
        orderFinishRecycle.setAdapter(orderFinishRecycleAdapter);

    }

    @Override
    protected void initData() {

    }

    /**
     * Only starts the request for pageNum; the returned rows are handled in onGetOrderListSuccess.
     */
    private void loadMore() {
        HashMap<String, String> map = new HashMap<>();
        map.put("current", pageNum + "");
        map.put("size", pageSize + "");
        if (status != null) {
            map.put("status", status);
        }
        orderListModel.getOrderList(this, map);
    }

    /**
     * initData is empty, so this is where the first page is requested; resetting pageNum makes
     * each return to the fragment reload from page 1 and replace the rows.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        loadMore();
    }

    /**
     * Relies on initView having created orderFinishRecycleAdapter; if this ran first, both setters
     * would hit a null adapter.
     */
    @Override
    protected void initListener() {
        orderFinishRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Main button by order state: a PREPARE order paid by offline remittance that
                // already has a non-empty remittance image opens the voucher screen, with the
                // image URL built on MyUrl.imgBaseUrl; any other PREPARE order opens payment
                // selection with its pay amount; SHIPPED sends a receipt confirmation; COMPLETED
                // opens the invoice request with order number and amount; other states do nothing.
                case R.id.order_finish_recycle_item_commit://按钮操作
                    if (orderFinishRecycleBeans.get(position).getOrderStatus().equals(OrderTypeEnum.PREPARE.name())) {
                        if (orderFinishRecycleBeans.get(position).getPayType().equals(PayTypeEnum.OFFLINE_REMITTANCE.name()) && orderFinishRecycleBeans.get(position).getRemittanceImg() != null && !orderFinishRecycleBeans.get(position).getRemittanceImg().equals("")) {
                            startActivity(new Intent(getActivity(), ChangeVoucherActivity.class).putExtra("orderId", orderFinishRecycleBeans.get(position).getId()).putExtra("imgUrl", MyUrl.imgBaseUrl + orderFinishRecycleBeans.get(position).getRemittanceImg()));
                        } else {
                            startActivity(new Intent(getActivity(), OrderSelectPaymentActivity.class).putExtra("orderId", orderFinishRecycleBeans.get(position).getId()).putExtra("much", orderFinishRecycleBeans.get(position).getPayAmount()));
                        }
                    } else if (orderFinishRecycleBeans.get(position).getOrderStatus().equals(OrderTypeEnum.SHIPPED.name())) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("id", orderFinishRecycleBeans.get(position).getId());
                        orderListModel.receiptOrder(this, map);
                    } else if (orderFinishRecycleBeans.get(position).getOrderStatus().equals(OrderTypeEnum.COMPLETED.name())) {
                        startActivity(new Intent(getActivity(), ApplyInvoiceActivity.class).putExtra("orderSn", orderFinishRecycleBeans.get(position).getOrderSn()).putExtra("orderMuch", orderFinishRecycleBeans.get(position).getPayAmount()));
                    }
                    break;

                // Cancel is sent for every PREPARE order, but for a PAID order only when it is on
                // monthly settlement; other combinations are ignored.
                case R.id.order_finish_recycle_item_cancel://取消按钮操作
                    if (orderFinishRecycleBeans.get(position).getOrderStatus().equals(OrderTypeEnum.PREPARE.name())) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("id", orderFinishRecycleBeans.get(position).getId());
                        orderListModel.cancelOrder(this, map);
                    } else if (orderFinishRecycleBeans.get(position).getOrderStatus().equals(OrderTypeEnum.PAID.name())) {
                        if (orderFinishRecycleBeans.get(position).getPayType().equals(PayTypeEnum.MONTHLY_SETTLEMENT.name())) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("id", orderFinishRecycleBeans.get(position).getId());
                            orderListModel.cancelOrder(this, map);
                        }
                    }
                    break;

                case R.id.order_finish_recycle_item_content://Item操作
                    startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("orderId", orderFinishRecycleBeans.get(position).getId()));
                    break;

                default:
                    break;
            }
        });

        // The page is advanced before the request, so page 1 followed by two load-more events asks
        // for pages 2 and 3.
        orderFinishRecycleAdapter.setOnLoadMoreListener(() -> {
            pageNum += 1;
            loadMore();
        });
    }

    @Override
    public void onGetOrderListSuccess(OrderListRecycleBean orderListRecycleBean) {
        // Uses the page number echoed in the response rather than pageNum: page 1 replaces the
        // rows, and any later page appends to them.
        if (orderListRecycleBean.getCurrent() == 1) {
            orderFinishRecycleBeans.clear();
        }
        orderFinishRecycleBeans.addAll(orderListRecycleBean.getRecords());
        orderFinishRecycleAdapter.notifyDataSetChanged();
        // Example with total 23 and size 10: after page 1 the list holds 10, so loadMoreComplete
        // keeps loading open; after page 3 it holds 23, and loadMoreEnd marks the list as fully
        // loaded.
        if (orderFinishRecycleBeans.size() >= orderListRecycleBean.getTotal()) {
            orderFinishRecycleAdapter.loadMoreEnd();
        } else {
            orderFinishRecycleAdapter.loadMoreComplete();
        }
    }

    /**
     * After a cancel or receipt the list is reloaded from page 1, and onGetOrderListSuccess then
     * replaces all rows so the changed order shows its new state.
     */
    @Override
    public void onCancelOrderSuccess() {
        pageNum = 1;
        loadMore();
    }

    @Override
    public void onReceiptOrderSuccess() {
        pageNum = 1;
        loadMore();
    }

    @Override
    public void onGetOrderNumberSuccess(OrderNumberBean orderNumberBean) {

    }

}
