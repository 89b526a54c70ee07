/*
 * Shows a paged list of after-sale orders, optionally filtered to one OrderRefundTypeEnum state.
 * initView restores the state and attaches the adapter to recordsBeans, and initData requests page
 * 1. Each load-more scroll raises page before calling freshData. AfterSaleOrderModel replies
 * through the listener callbacks: a list reply appends to recordsBeans, or replaces it on page 1,
 * while a successful cancel or courier submission resets to page 1 and reloads.
 */
package com.beldebex.wipesmerchant.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.adapter.AfterSaleOrderNextRecycleAdapter;
import com.beldebex.wipesmerchant.bean.AfterSaleOrderNextRecycleBean;
import com.beldebex.wipesmerchant.common.OrderRefundTypeEnum;
import com.beldebex.wipesmerchant.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesmerchant.model.AfterSaleOrderModel;
import com.beldebex.wipesmerchant.newsListener.AfterSaleOrderNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AfterSaleOrderNextFragment extends BaseFragment implements AfterSaleOrderNewsListener {
    @BindView(R.id.after_sale_order_next_recycle)
    RecyclerView afterSaleOrderNextRecycle;

    /**
     * Created in initView over recordsBeans; the callbacks change that same list and then notify
     * this adapter.
     */
    AfterSaleOrderNextRecycleAdapter afterSaleOrderNextRecycleAdapter;
    List<AfterSaleOrderNextRecycleBean.RecordsBean> recordsBeans = new ArrayList<>();
    /**
     * 1-based page number sent as current; load-more increments it, and a successful cancel or
     * courier submission resets it to 1.
     */
    private int page = 1;
    private int size = 10;
    AfterSaleOrderModel afterSaleOrderModel = new AfterSaleOrderModel();
    // 售后单状态
    private OrderRefundTypeEnum state;

    /**
     * The system recreates the fragment through this constructor, and initView then takes the
     * state back from the arguments. Without arguments state stays null, so freshData sends no
     * status and orders of every state are returned.
     */
    public AfterSaleOrderNextFragment() {
    }

    /**
     * Used when opening the list for one state; passing null also leaves the status filter off.
     */
    public AfterSaleOrderNextFragment(OrderRefundTypeEnum state) {
        this.state = state;
        // Kept in the arguments too, so that a fragment the system recreates keeps its state.
        Bundle arguments = new Bundle();
        arguments.putSerializable("state", state);
        setArguments(arguments);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            state = (OrderRefundTypeEnum) getArguments().getSerializable("state");
        }
        afterSaleOrderNextRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        afterSaleOrderNextRecycleAdapter = new AfterSaleOrderNextRecycleAdapter(R.layout.after_sale_order_next_recycle_item, recordsBeans);
        afterSaleOrderNextRecycle.setAdapter(afterSaleOrderNextRecycleAdapter);
    }

    @Override
    protected void initData() {
        freshData();
    }

    @Override
    protected void initListener() {
        // Each scroll to the end asks for the next page; its reply is appended rather than
        // replacing the list, because its current is above 1.
        afterSaleOrderNextRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshData();
        });
        // The cancel button's action depends on the row's status string, compared with the enum
        // constant names; rows in any other status do nothing.
        afterSaleOrderNextRecycleAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.after_sale_order_cancel) {
                if (recordsBeans.get(i).getOrderStatus().equals(OrderRefundTypeEnum.APPLYING.name())) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id",recordsBeans.get(i).getId());
                    // Sends only the order id; on success, onCancelOrderSuccess reloads from page
                    // 1 so the row shows its new status.
                    afterSaleOrderModel.cancelOrder(this,map);
                } else if (recordsBeans.get(i).getOrderStatus().equals(OrderRefundTypeEnum.SENDING.name())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    View view1=LayoutInflater.from(getActivity()).inflate(R.layout.send_express_alert_view, null);
                    builder.setView(view1);
                    EditText nameET=view1.findViewById(R.id.send_express_alert_view_name);
                    EditText codeET=view1.findViewById(R.id.send_express_alert_view_code);
                    builder.setPositiveButton("确定", (dialog, which) -> {
                        // Both fields must be non-empty: empty input only shows a toast and sends
                        // nothing, while whitespace counts as filled in.
                        if (nameET.getText().toString().equals("")){
                            Toast.makeText(getActivity(),"快递名称不能为空",Toast.LENGTH_SHORT).show();
                        }else if (codeET.getText().toString().equals("")){
                            Toast.makeText(getActivity(),"快递单号不能为空",Toast.LENGTH_SHORT).show();
                        }else {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("expressCompany",nameET.getText().toString());
                            map.put("expressSn",codeET.getText().toString());
                            map.put("id",recordsBeans.get(i).getId());
                            afterSaleOrderModel.sendExpress(this,map);
                        }
                    });
                    builder.setNegativeButton("取消", (dialog, which) -> {});
                    builder.show();
                }

            }
        });
    }

    /**
     * Builds the query from page and size as strings. status is added only when a state is set, so
     * a null state fetches every status, e.g. {current=2, size=10, status=SENDING}.
     */
    private void freshData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("current", "" + page);
        map.put("size", "" + size);
        if (state != null) {
            map.put("status", state.name());
        }
        afterSaleOrderModel.getAfterSaleOrder(this, map);
    }

    @Override
    public void onGetOrderListSuccess(AfterSaleOrderNextRecycleBean bean) {
        // A reply for page 1 replaces the list, which is how the first load and the reloads after
        // cancel or send start fresh.
        if (bean.getCurrent() == 1) {
            recordsBeans.clear();
        }
        recordsBeans.addAll(bean.getRecords());
        // Ends load-more once the gathered rows reach the total. E.g. with total 23 and size 10,
        // page 2 leaves 20 rows, so more is allowed; page 3 brings 23 and load-more ends.
        if (recordsBeans.size() >= bean.getTotal()) {
            afterSaleOrderNextRecycleAdapter.loadMoreEnd();
        } else {
            afterSaleOrderNextRecycleAdapter.loadMoreComplete();
        }
        afterSaleOrderNextRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelOrderSuccess() {
        page = 1;
        freshData();
    }

    @Override
    public void onSendExpressSuccess() {
        page = 1;
        freshData();
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_after_sale_order_next;
    }
}
