/*
 * Lists the bills of one record passed in the intent and lets the merchant open a bill's detail
 * screen or pay it from a bottom popup. A pay tap copies that bill's year, month, shop id and
 * amount into the shared requestBillPayBean and opens the popup. The radio group there sets the
 * pay type, and buy-now hands the request to BillPayModel with this activity as listener. Both
 * success callbacks dismiss the popup and finish the activity. initListener dereferences the popup
 * views and the adapter created in initView, so it must run after it.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.BillNextRecycleAdapter;
import com.beldebex.wipesmerchant.bean.BillRecycleBean;
import com.beldebex.wipesmerchant.bean.PayBean;
import com.beldebex.wipesmerchant.bean.RequestBillPayBean;
import com.beldebex.wipesmerchant.model.BillPayModel;
import com.beldebex.wipesmerchant.newsListener.BillPayNewsListener;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class BillNextActivity extends BaseActivity implements BillPayNewsListener {

    @BindView(R.id.bill_next_recycle)
    RecyclerView billNextRecycle;

    /**
     * Backs the adapter; click positions from the adapter index straight into this list.
     */
    List<BillRecycleBean.RecordsBean.BillsBean> billsBeans = new ArrayList<>();
    BillNextRecycleAdapter billNextRecycleAdapter;

    RadioGroup paymentPopRg;
    TextView paymentPopBuyNow;
    ImageView popExit;
    TextView realPayTv;

    /**
     * Stays null until initPop stores it in its n == 1 branch; the click handlers and callbacks
     * assume it is set.
     */
    PopupWindow mPop1;
    BillPayModel billPayModel = new BillPayModel();
    /**
     * One request reused for every pay tap; each tap overwrites the bill fields, and the pay type
     * stays 0 until a radio button is picked.
     */
    RequestBillPayBean requestBillPayBean = new RequestBillPayBean();

    @Override
    protected int intiLayout() {
        return R.layout.activity_bill_next;
    }

    @Override
    protected void initView() {
        setTitle("账单");
        // Needs a "billRecycleBean" extra; without it recordsBean is null and the next line
        // throws.
        BillRecycleBean.RecordsBean recordsBean = (BillRecycleBean.RecordsBean) getIntent().getSerializableExtra("billRecycleBean");
        billsBeans.addAll(recordsBean.getBills());
        billNextRecycle.setLayoutManager(new LinearLayoutManager(this));
        billNextRecycleAdapter = new BillNextRecycleAdapter(R.layout.bill_next_recycle_item, billsBeans);
        billNextRecycle.setAdapter(billNextRecycleAdapter);
        //支付popwindow
        View payView = LayoutInflater.from(this).inflate(R.layout.payment_pop, null);
        realPayTv = payView.findViewById(R.id.payment_pop_real_pay);
        popExit = payView.findViewById(R.id.payment_pop_exit);
        paymentPopRg = payView.findViewById(R.id.payment_pop_rg);
        paymentPopBuyNow = payView.findViewById(R.id.payment_pop_buy_now);
        // mPop1 is still null here, so initPop builds the popup, and because Java passes the
        // reference by value it assigns mPop1 itself.
        initPop(payView, mPop1, 1);
    }


    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {
        paymentPopRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The "yue" button maps to type 1 and the "weixin" button to 2; any other id
                // leaves the type unchanged.
                switch (checkedId){
                    case R.id.payment_pop_yue:
                        requestBillPayBean.setPayType(1);
                        break;
                    case R.id.payment_pop_weixin:
                        requestBillPayBean.setPayType(2);
                        break;
                    default:
                }
            }
        });


        paymentPopBuyNow.setOnClickListener(view -> {
            // 0 means no radio button has been chosen since the activity started.
            if (requestBillPayBean.getPayType()==0){
                Toast.makeText(BillNextActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
            }else {
                // The outcome comes back through the BillPayNewsListener callbacks at the end of
                // this class.
                billPayModel.goPay(this,requestBillPayBean);
            }

        });

        popExit.setOnClickListener(view -> {
            mPop1.dismiss();
        });

        billNextRecycleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.bill_recycle_item_content:
                        // Passes the tapped bill's shop, amount, year and month, with billState
                        // fixed at 0.
                        startActivity(new Intent(BillNextActivity.this, BillDetailActivity.class)
                        .putExtra("shopId",billsBeans.get(position).getShopId())
                        .putExtra("monthAmount",billsBeans.get(position).getAmount())
                        .putExtra("billState",0)
                        .putExtra("year",billsBeans.get(position).getYear())
                        .putExtra("month",billsBeans.get(position).getMonth()));
                        break;
                    case R.id.bill_recycle_item_pay:
                        requestBillPayBean.setMonth(billsBeans.get(position).getMonth());
                        requestBillPayBean.setYear(billsBeans.get(position).getYear());
                        // Wraps the one shop in a list because the request carries a list of shop
                        // ids.
                        List<String> shopIds = new ArrayList<>();
                        shopIds.add(billsBeans.get(position).getShopId());
                        requestBillPayBean.setShopIds(shopIds);
                        requestBillPayBean.setAmount(billsBeans.get(position).getAmount());
                        // Shows the same amount that is placed in the request, so what the popup
                        // displays matches what is sent.
                        realPayTv.setText(billsBeans.get(position).getAmount());
                        showPop(billNextRecycle,mPop1);
                        break;
                    default:
                }
            }
        });
    }

    /**
     * Builds the popup only when the passed reference is null; n picks the dismiss behaviour and
     * the field the result is stored in.
     */
    private void initPop(View v, PopupWindow mPop_1, int n) {
        if (mPop_1 == null){
            mPop_1 = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置可以获得焦点
            mPop_1.setFocusable(true);
            //设置点击popwindow外关闭popwindow
            mPop_1.setOutsideTouchable(true);
            //设置背景图
            mPop_1.setBackgroundDrawable(new BitmapDrawable());
            //设置动画
            mPop_1.setAnimationStyle(R.style.PopWindowAnim);
            switch (n){
                case 1:
                    // Restores full window alpha, undoing the 0.6 dim from showPop, however the
                    // popup closes: exit button, outside touch or a payment callback.
                    mPop_1.setOnDismissListener( () ->  {
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1.0f;
                            getWindow().setAttributes(lp);
                        });
                    mPop1 = mPop_1;
                    break;
                default:
            }
        }
    }

    private void showPop(View v,PopupWindow mPop_1) {
        // Returning early keeps a repeated pay tap from reshowing the popup or dimming the window
        // again.
        if (mPop_1.isShowing()){
            return;
        }
        mPop_1.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onGetWeChatPayBodySuccess(PayBean payBean) {
        PayReq request = new PayReq();
        request.appId = payBean.getAppid();
        request.partnerId = payBean.getPartnerid();
        request.prepayId= payBean.getPrepayid();
        // "Sign=WXPay" is the fixed package value the WeChat pay request uses; the other fields
        // are copied from the server's PayBean.
        request.packageValue = "Sign=WXPay";
        request.nonceStr= payBean.getNoncestr();
        request.timeStamp= payBean.getTimestamp();
        request.sign= payBean.getSign();
        // Hands the request to WeChat through the API object kept in MyApplication; the activity
        // finishes right after and does not wait for the payment result.
        MyApplication.msgApi.sendReq(request);
        if (mPop1.isShowing()){
            mPop1.dismiss();
        }
        finish();
    }

    @Override
    public void onGetBalancePaySuccess() {
        if (mPop1.isShowing()){
            mPop1.dismiss();
        }
        finish();

    }

}
