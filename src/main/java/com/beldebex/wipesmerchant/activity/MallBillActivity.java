/*
 * Shows a paged list of monthly bills that the user can tick, totals the ticked amounts and
 * submits the ticked order ids for payment. Loading and load-more go through MallBillModel, whose
 * callback onGetMallBillSuccess replaces or appends rows and recomputes the total. checkButton
 * works out the select-all state again from the rows. The byTouch flag lets checkButton move the
 * select-all box without that box's listener re-ticking every row. After a payment order is
 * created, the list is reloaded from page 1.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.MallBillRecycleAdapter;
import com.beldebex.wipesmerchant.bean.MallBillRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.bean.requestBean.RequestMallBillPayBean;
import com.beldebex.wipesmerchant.common.PayTypeEnum;
import com.beldebex.wipesmerchant.model.MallBillModel;
import com.beldebex.wipesmerchant.newsListener.MallBillNewsListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallBillActivity extends BaseActivity implements MallBillNewsListener{

    @BindView(R.id.mall_bill_recycle)
    RecyclerView mallBillRecycle;
    MallBillRecycleAdapter mallBillRecycleAdapter;
    /**
     * The adapter shares this list as its backing list. It is changed in place and the adapter is
     * then notified; the list itself is never replaced.
     */
    List<MallBillRecycleBean> mallBillRecycleBeans =new ArrayList<>();
    @BindView(R.id.mall_bill_commit)
    TextView mallBillCommit;
    @BindView(R.id.mall_bill_all_cb)
    CheckBox mallBillAllCb;
    @BindView(R.id.mall_bill_much)
    TextView mallBillMuch;


    MallBillModel mallBillModel=new MallBillModel();
    //标记checkbox状态是否改变是手动点击的还是被控制的  手动true，中间返回false
    private boolean byTouch=true;
    /**
     * The 1-based page to request next. A full reload resets it to 1 and load-more increments it.
     */
    private int page=1;
    private int size=10;
    //所有选中的订单总金额
    private String allMuch="0";



    @Override
    protected void initView() {
        setTitle("月结账单");
        mallBillRecycle.setLayoutManager(new LinearLayoutManager(this));
        mallBillRecycleAdapter=new MallBillRecycleAdapter(this,R.layout.mall_bill_recycle_item,mallBillRecycleBeans);
        mallBillRecycle.setAdapter(mallBillRecycleAdapter);
        View emptyView= LayoutInflater.from(this).inflate(R.layout.empty_view_layout,null);
        mallBillRecycleAdapter.setEmptyView(emptyView);
    }

    @Override
    public void initData() {
        freshData();
    }

    @Override
    protected void initListener() {
        // Only the order-number child opens the detail screen. The position indexes
        // mallBillRecycleBeans directly, which works because the adapter was built on that same
        // list.
        mallBillRecycleAdapter.setOnItemChildClickListener((adapter,view,position)->{
            switch (view.getId()){
                case R.id.mall_bill_recycle_item_order_number:
                    startActivity(new Intent(MallBillActivity.this,OrderDetailActivity.class).
                            putExtra("orderId",mallBillRecycleBeans.get(position).getOrderId()));
                    break;
                    default:
            }
        });

        mallBillRecycleAdapter.setOnLoadMoreListener(()->{
            // The page is incremented before the fetch, so the response's current page is above 1
            // and onGetMallBillSuccess appends the rows.
            page++;
            freshData();
        });

        // A change made by the user sets every row to the new state and recomputes the total. When
        // checkButton set the box itself, byTouch is false and this branch only restores the flag.
        // Unticking one row therefore does not clear all the other rows.
        mallBillAllCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (byTouch) {
                for (int i = 0; i < mallBillRecycleBeans.size(); i++) {
                    mallBillRecycleBeans.get(i).setCheck(isChecked);
                }
                mallBillRecycleAdapter.notifyDataSetChanged();
                calculate();
            } else {
                byTouch = true;
            }
        });
    }

    @OnClick({R.id.mall_bill_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.mall_bill_commit:
                // The amount is the total from the last calculate call, and the payment type is
                // always the WECHAT enum name.
                RequestMallBillPayBean requestMallBillPayBean=new RequestMallBillPayBean();
                //总账单
                requestMallBillPayBean.setAmount(allMuch);
                requestMallBillPayBean.setOrderIdList(new ArrayList<String>());
                requestMallBillPayBean.setPayType(PayTypeEnum.WECHAT.name());
                //订单id
                for(int i=0;i<mallBillRecycleBeans.size();i++){
                    if(mallBillRecycleBeans.get(i).isCheck()){
                        requestMallBillPayBean.getOrderIdList().add(mallBillRecycleBeans.get(i).getOrderId());
                    }
                }
                // With nothing ticked, no request is sent and only a toast is shown.
                if(requestMallBillPayBean.getOrderIdList().size()==0){
                    Toast.makeText(this, "请至少选择一个订单", Toast.LENGTH_SHORT).show();
                }else {
                    mallBillModel.createMallBillOrder(this,requestMallBillPayBean);
                }
                break;
            default:
        }
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_mall_bill;
    }

    @Override
    public void onGetMallBillSuccess(MyPageBean<MallBillRecycleBean> response) {
        // Page 1 replaces the list, whether it is the first load or the reload after an order;
        // later pages are appended.
        if(response.getCurrent()==1){
            mallBillRecycleBeans.clear();
        }
        //设置总账单的全选状态
        if(mallBillAllCb.isChecked()){
            // While select-all is on, new rows arrive ticked, so a newly loaded page keeps the
            // all-selected state and its amounts count toward the total.
            for(int i=0;i<response.getRecords().size();i++){
                response.getRecords().get(i).setCheck(true);
            }
        }
        mallBillRecycleBeans.addAll(response.getRecords());

        // Example with total 23 and size 10: after pages 1 and 2 the list holds 20, which is less
        // than 23, so more can load; page 3 brings it to 23 and load-more ends.
        if (mallBillRecycleBeans.size() >= response.getTotal()) /*数据全部加载完毕*/ {
            mallBillRecycleAdapter.loadMoreEnd();
        } else /*成功获取更多数据*/ {
            mallBillRecycleAdapter.loadMoreComplete();
        }
        mallBillRecycleAdapter.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void onCreateOrderSuccess() {
        // The ordered bills are no longer offered ticked: select-all is cleared and the list is
        // reloaded from page 1, which also resets the ticks and the total.
        mallBillAllCb.setChecked(false);
        page = 1;
        freshData();
    }

    private void calculate(){
        // Adds the ticked amounts as BigDecimal values parsed from each row's amount string.
        // Starting from 0.00 keeps at least two decimal places: 12.5 plus 3.25 gives 15.75, and
        // with nothing ticked the result is 0.00.
        BigDecimal decimal =new BigDecimal("0.00");
        for(int i=0;i< mallBillRecycleBeans.size();i++){
            if(mallBillRecycleBeans.get(i).isCheck()){
                decimal=decimal.add(new BigDecimal(mallBillRecycleBeans.get(i).getAmount()));
            }
        }
        // allMuch keeps the plain number string for the pay request, while the label adds a yuan
        // sign.
        allMuch=decimal.toString();
        mallBillMuch.setText("￥"+decimal);
    }

    @Override
    public void checkButton() {
        //检查总全选checkbox的选择和显示
        boolean isAll=true;
        // For an empty list isAll stays true.
        for(int i=0;i< mallBillRecycleBeans.size();i++){
            if(!mallBillRecycleBeans.get(i).isCheck()){
                isAll=false;
            }
        }
        // The box is changed only when its state differs. byTouch is cleared first so that the
        // listener's single callback uses it up and leaves the rows alone. If the state already
        // matches, setChecked fires no callback and byTouch would stay false, which is why it is
        // set only inside this branch.
        if(!(mallBillAllCb.isChecked()==isAll)){
            byTouch=false;
            mallBillAllCb.setChecked(isAll);
        }
        calculate();
    }

    /**
     * 刷新数据
     */
    private void freshData(){
        // Page and size are sent as strings; the results come back to onGetMallBillSuccess because
        // this activity is passed as the listener.
        HashMap<String, String> params = new HashMap<>();
        params.put("current", ""+page);
        params.put("size", ""+size);
        mallBillModel.getMallBill(this, params);
    }
}
