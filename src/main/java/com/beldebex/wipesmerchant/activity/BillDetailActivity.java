/*
 * Shows one month's bill lines for one shop, ten at a time, and lets the user pay that month's
 * amount through a bottom popup that offers WeChat or balance payment. initView reads shopId,
 * year, month, billState and monthAmount from the launching intent and fills the pay request once.
 * initData sends shopId, year and month with the current page, so it must run after initView, and
 * load-more calls it again after moving the page on. Results arrive in onGetBillDetailSuccess. A
 * balance payment closes the screen, and a WeChat payment hands the server's fields to the WeChat
 * SDK.
 */
package com.beldebex.wipesmerchant.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.beldebex.wipesmerchant.adapter.BillDetailRecycleAdapter;
import com.beldebex.wipesmerchant.bean.BillDetailRecycleBean;
import com.beldebex.wipesmerchant.bean.PayBean;
import com.beldebex.wipesmerchant.bean.RequestBillPayBean;
import com.beldebex.wipesmerchant.model.BillDetailModel;
import com.beldebex.wipesmerchant.model.BillPayModel;
import com.beldebex.wipesmerchant.newsListener.BillDetailNewsListener;
import com.beldebex.wipesmerchant.newsListener.BillPayNewsListener;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BillDetailActivity extends BaseActivity implements BillDetailNewsListener, BillPayNewsListener {
    @BindView(R.id.bill_detail_all_much)
    TextView billDetailAllMuch;
    @BindView(R.id.bill_detail_pay)
    TextView billDetailPay;
    @BindView(R.id.bill_detail_recycle)
    RecyclerView billDetailRecycle;
    @BindView(R.id.bill_detail_all_much_ll)
    LinearLayout billDetailAllMuchLl;
    List<BillDetailRecycleBean.RecordsBean> billDetailRecycleBeans = new ArrayList<>();
    BillDetailRecycleAdapter billDetailRecycleAdapter;
    BillDetailModel billDetailModel = new BillDetailModel();
    BillPayModel billPayModel = new BillPayModel();
    /**
     * Page counter that load-more raises; each request asks for ten rows.
     */
    private int page = 1;
    private int size = 10;
    private String shopId;
    private String year;
    private String month;
    /**
     * 0 means unpaid and shows the payable total; 1 means paid and hides it.
     */
    private int billState = 0;
    PopupWindow mPop1;
    TextView realPayTv;
    ImageView popExit;
    RadioGroup paymentPopRg;
    TextView paymentPopBuyNow;
    /**
     * Filled with month, year, shop and amount in initView; afterwards only the radio group
     * changes it, through payType.
     */
    RequestBillPayBean requestBillPayBean=new RequestBillPayBean();

    @Override
    protected int intiLayout() {
        return R.layout.activity_bill_detail;
    }

    @Override
    protected void initView() {
        setTitle("月账单明细");
        billDetailRecycle.setLayoutManager(new LinearLayoutManager(this));
        billDetailRecycleAdapter = new BillDetailRecycleAdapter(R.layout.bill_detail_recycle_item, billDetailRecycleBeans);
        billDetailRecycle.setAdapter(billDetailRecycleAdapter);
        billState = getIntent().getIntExtra("billState", 0);
        shopId = getIntent().getStringExtra("shopId");
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");

        // Any other billState leaves the total row as the layout sets it.
        if (billState == 0) {
            //待支付

            billDetailAllMuchLl.setVisibility(View.VISIBLE);
            billDetailAllMuch.setText(getIntent().getStringExtra("monthAmount")+"元");

        } else if (billState == 1) {
            //已缴纳
            billDetailAllMuchLl.setVisibility(View.GONE);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.payment_pop, null);
        realPayTv = view.findViewById(R.id.payment_pop_real_pay);
        popExit = view.findViewById(R.id.payment_pop_exit);
        paymentPopRg = view.findViewById(R.id.payment_pop_rg);
        paymentPopBuyNow = view.findViewById(R.id.payment_pop_buy_now);
        // mPop1 is null here, so initPop builds the popup and stores it in mPop1 because the index
        // is 1.
        initPop(view, mPop1, 1);
        requestBillPayBean.setMonth(month);
        requestBillPayBean.setYear(year);
        // The request takes a list of shop ids; this screen always sends one, the shop from the
        // intent.
        List<String> stringList=new ArrayList<>();
        stringList.add(shopId);
        requestBillPayBean.setShopIds(stringList);
        // The amount is the intent's string as given, the same value shown in the total row.
        requestBillPayBean.setAmount(getIntent().getStringExtra("monthAmount"));
    }

    @Override
    public void initData() {
        // Every call sends the same shop, year and month, and only the page number changes between
        // calls.
        HashMap<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("current", "" + page);
        params.put("size", "" + size);
        params.put("year", year);
        params.put("month", month);
        billDetailModel.getBillDetail(this, params);
    }

    @Override
    protected void initListener() {
        billDetailRecycleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                initData();
            }
        });

        billDetailPay.setOnClickListener(view -> {
            // Shown with a ￥ prefix, taken straight from the intent's monthAmount.
            realPayTv.setText("￥"+getIntent().getStringExtra("monthAmount"));
            showPop(billDetailPay, mPop1);
        });
        paymentPopRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Pay type codes: 2 is WeChat and 1 is balance.
                switch (i) {
                    case R.id.payment_pop_weixin:
                        requestBillPayBean.setPayType(2);
                        break;
                    case R.id.payment_pop_yue:
                        requestBillPayBean.setPayType(1);
                        break;
                    default:
                }
            }
        });
        paymentPopBuyNow.setOnClickListener(view -> {
            // A pay type of 0 is treated as none chosen, so a prompt is shown and nothing is sent.
            if (requestBillPayBean.getPayType()==0){
                Toast.makeText(this,"请选择支付方式",Toast.LENGTH_SHORT).show();
            }else {
                billPayModel.goPay(this,requestBillPayBean);
            }
        });
        popExit.setOnClickListener(view -> mPop1.dismiss());
    }
    private void showPop(View view, PopupWindow mPop) {
        if (mPop.isShowing()) {
            return;
        }
        mPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onGetBillDetailSuccess(BillDetailRecycleBean billDetailRecycleBean) {
        // When the server reports page 1, the list is replaced; later pages are appended.
        if (billDetailRecycleBean.getCurrent()==1) {
            billDetailRecycleBeans.clear();
        }
        billDetailRecycleBeans.addAll(billDetailRecycleBean.getRecords());
        billDetailRecycleAdapter.notifyDataSetChanged();

        // With a total of 25 and size 10, the third page brings the count to 25, and 25 >= 25 ends
        // loading.
        if (billDetailRecycleBeans.size() >= billDetailRecycleBean.getTotal()) {

            billDetailRecycleAdapter.loadMoreEnd();
        } else {
            billDetailRecycleAdapter.loadMoreComplete();

        }
    }

    /**
     * mPop arrives by value, so only the index 1 branch makes the new popup reachable, through
     * mPop1.
     */
    private void initPop(View view, PopupWindow mPop, int index) {
        if (mPop == null) {
            mPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPop.setFocusable(true);
            mPop.setOutsideTouchable(true);
            mPop.setBackgroundDrawable(new BitmapDrawable());
            mPop.setAnimationStyle(R.style.PopWindowAnim);

            if (index == 1) {
                mPop.setOnDismissListener(() -> {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    getWindow().setAttributes(lp);
                });
                mPop1 = mPop;
            }
        }
    }

    @Override
    public void onGetWeChatPayBodySuccess(PayBean payBean) {
        // Builds a WeChat PayReq from the server's reply, with packageValue as a fixed string.
        PayReq req = new PayReq();
        req.appId = payBean.getAppid();
        req.partnerId = payBean.getPartnerid();
        req.prepayId = payBean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payBean.getNoncestr();
        req.timeStamp = payBean.getTimestamp();
        req.sign = payBean.getSign();
        MyApplication.msgApi.sendReq(req);
        if (mPop1.isShowing()){
            mPop1.dismiss();
        }
    }

    @Override
    public void onGetBalancePaySuccess() {
        // finish does not close the window at once, so the popup can still be dismissed after it.
        finish();
        if (mPop1.isShowing()){
            mPop1.dismiss();
        }
    }
}
