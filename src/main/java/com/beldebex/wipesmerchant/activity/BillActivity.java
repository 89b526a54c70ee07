/*
 * Lists a merchant's bills page by page and lets the user pay either one bill or the sum of all
 * listed bills through a bottom popup that offers WeChat or balance payment. The intent extra
 * billState picks the list: 0 loads unpaid bills through BillModel with paging parameters, and 1
 * loads paid bills with no parameters. onResume resets to page 1 and reloads, load-more moves to
 * the next page, and every result arrives in onGetBillListSuccess. A payment sends the shared
 * requestBillPayBean through BillPayModel. A WeChat result is passed on to the WeChat SDK, and a
 * balance result reloads the list from page 1.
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
import com.beldebex.wipesmerchant.adapter.BillRecycleAdapter;
import com.beldebex.wipesmerchant.bean.BillRecycleBean;
import com.beldebex.wipesmerchant.bean.PayBean;
import com.beldebex.wipesmerchant.bean.RequestBillPayBean;
import com.beldebex.wipesmerchant.model.BillModel;
import com.beldebex.wipesmerchant.model.BillPayModel;
import com.beldebex.wipesmerchant.newsListener.BillNewsListener;
import com.beldebex.wipesmerchant.newsListener.BillPayNewsListener;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BillActivity extends BaseActivity implements BillNewsListener, BillPayNewsListener {
    @BindView(R.id.bill_recycle)
    RecyclerView billRecycle;
    @BindView(R.id.bill_pay_ll)
    LinearLayout billPayLl;
    @BindView(R.id.bill_pay_much)
    TextView billPayMuch;
    @BindView(R.id.bill_pay_much_pay)
    TextView billPayMuchPay;
    /**
     * The adapter is given this same list, so each change to it must be followed by
     * notifyDataSetChanged.
     */
    List<BillRecycleBean.RecordsBean> billRecycleBeans = new ArrayList<>();
    BillRecycleAdapter billRecycleAdapter;
    BillModel billModel = new BillModel();
    BillPayModel billPayModel=new BillPayModel();
    /**
     * 0 selects the unpaid list and 1 the paid list; any other value makes freshData fetch
     * nothing.
     */
    private int billState = 0;
    /**
     * Still null when initView passes it to initPop; initPop stores the new popup back into this
     * field itself.
     */
    PopupWindow mPop1;
    TextView realPayTv;
    ImageView popExit;
    RadioGroup paymentPopRg;
    TextView paymentPopBuyNow;
    /**
     * One request object serves every payment. Each entry path overwrites the year, month and
     * amount it needs, while payType is set only by the radio group and carries over between
     * payments.
     */
    RequestBillPayBean requestBillPayBean=new RequestBillPayBean();

    @Override
    protected int intiLayout() {
        return R.layout.activity_bill;
    }


    @Override
    protected void initView() {
        setTitle("待付账单");
        billRecycle.setLayoutManager(new LinearLayoutManager(this));
        billRecycleAdapter = new BillRecycleAdapter(R.layout.bill_recycle_item, billRecycleBeans);
        billRecycle.setAdapter(billRecycleAdapter);

        // Inflated with no parent and shown by the adapter whenever the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
        billRecycleAdapter.setEmptyView(emptyView);
        // The popup content is inflated once and its child views are cached here before initPop
        // wraps the content in a PopupWindow.
        View view = LayoutInflater.from(this).inflate(R.layout.payment_pop, null);
        realPayTv = view.findViewById(R.id.payment_pop_real_pay);
        popExit = view.findViewById(R.id.payment_pop_exit);
        paymentPopRg = view.findViewById(R.id.payment_pop_rg);
        paymentPopBuyNow = view.findViewById(R.id.payment_pop_buy_now);
        // Index 1 is the only case in which initPop writes the new popup to mPop1 and restores
        // window dimming on dismiss.
        initPop(view, mPop1, 1);

    }

    @Override
    protected void initListener() {
        billRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is passed as an extra, so its type must be Serializable or Parcelable
                // for this putExtra overload to compile.
                startActivity(new Intent(BillActivity.this, BillNextActivity.class)
                        .putExtra("billRecycleBean", billRecycleBeans.get(position)));
            }
        });
        billRecycleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.bill_recycle_item_content: {
                        startActivity(new Intent(BillActivity.this,BillNextActivity.class).putExtra("billRecycleBean",billRecycleBeans.get(position)));
                    }
                    break;
                    // Paying one bill fills the request's month, year and amount from that row and
                    // shows the same amount in the popup.
                    case R.id.bill_recycle_item_pay: {
                        requestBillPayBean.setMonth(billRecycleBeans.get(position).getMonth());
                        requestBillPayBean.setYear(billRecycleBeans.get(position).getYear());
                        requestBillPayBean.setAmount(billRecycleBeans.get(position).getAmount());
                        realPayTv.setText(billRecycleBeans.get(position).getAmount());
                        // The anchor only supplies a window token; the popup always opens at the
                        // bottom of the screen.
                        showPop(billPayMuchPay, mPop1);
                    }
                    break;
                    default:
                }
            }
        });
        // Pay-all clears month and year so the request names no single period. The amount is the
        // summed text that onGetBillListSuccess put in billPayMuch.
        billPayMuchPay.setOnClickListener(view -> {
            requestBillPayBean.setMonth(null);
            requestBillPayBean.setYear(null);

            realPayTv.setText(billPayMuch.getText().toString());
            requestBillPayBean.setAmount(billPayMuch.getText().toString());
            showPop(billPayMuchPay, mPop1);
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
            // A pay type of 0 is treated as none chosen, so the user is asked to pick one and
            // nothing is sent.
            if (requestBillPayBean.getPayType()==0){
                Toast.makeText(this,"请选择支付方式",Toast.LENGTH_SHORT).show();
            }else {
                billPayModel.goPay(this,requestBillPayBean);
            }
        });
        // Dismissing also runs the dismiss listener, which restores the window opacity.
        popExit.setOnClickListener(view -> mPop1.dismiss());

        billRecycleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the fetch, and the reply is appended because its
                // current value is above 1.
                page++;
                freshData();
            }
        });
    }

    @Override
    public void initData() {
        // A missing extra gives 0, so the screen defaults to the unpaid list.
        billState = getIntent().getIntExtra("billState", 0);
    }

    /**
     * Java passes mPop by value, so assigning it here cannot change the caller's field; the index
     * 1 branch writes the popup to mPop1. A non-null mPop is left untouched.
     */
    private void initPop(View view, PopupWindow mPop, int index) {
        if (mPop == null) {
            mPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPop.setFocusable(true);
            mPop.setOutsideTouchable(true);
            // Gives the popup a background so that, together with outside touch, a tap outside it
            // dismisses it.
            mPop.setBackgroundDrawable(new BitmapDrawable());
            mPop.setAnimationStyle(R.style.PopWindowAnim);

            if (index == 1) {
                // Restores the full window opacity that showPop lowered to 0.6.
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
    public void onGetBillListSuccess(BillRecycleBean billRecycleBean) {
        // The server's page number decides replace or append: page 1 drops the old rows, and any
        // later page adds to them.
        if (billRecycleBean.getCurrent()==1){
            billRecycleBeans.clear();
        }
        billRecycleBeans.addAll(billRecycleBean.getRecords());

        // Loading ends when the loaded count reaches the total. With a total of 150 and size 99,
        // page 1 gives 99 < 150, so more can load; page 2 adds 51, and 150 >= 150 ends it.
        if (billRecycleBeans.size() >= billRecycleBean.getTotal()) {
            billRecycleAdapter.loadMoreEnd();
        } else {
            billRecycleAdapter.loadMoreComplete();
        }
        billRecycleAdapter.notifyDataSetChanged();


        // The pay-all bar shows only for unpaid bills with records in the loaded list. It sums all
        // listed amounts with BigDecimal, so "0.10" + "0.20" shows "0.30". Each amount must be
        // a numeric string.
        if (billState == 0&& billRecycleBeans.size()>0) {
            billPayLl.setVisibility(View.VISIBLE);
            BigDecimal bigDecimal = new BigDecimal("0");
            for (int i = 0; i < billRecycleBeans.size(); i++) {
                bigDecimal = bigDecimal.add(new BigDecimal(billRecycleBeans.get(i).getAmount()));
            }
            billPayMuch.setText(bigDecimal.toString());
        } else {
            billPayLl.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early if the popup is already open, so the window is not dimmed twice. Otherwise it
     * dims to 0.6, which the dismiss listener undoes.
     */
    private void showPop(View view, PopupWindow mPop) {
        if (mPop.isShowing()) {
            return;
        }
        mPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
    }

    /**
     * Reset to 1 on resume and after a balance payment, and advanced by load-more.
     */
    private int page = 1;
    /**
     * Up to 99 rows per request.
     */
    private int size = 99;

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen, for example from the detail screen or from the WeChat app
        // after payment, reloads from the first page.
        page=1;
        freshData();
    }

    private void freshData() {
        HashMap<String, String> params = new HashMap<>();
        // Page and size are sent as decimal strings.
        params.put("current", "" + page);
        params.put("size", "" + size);
        if (billState == 0) {
            billModel.getUnPaidBillList(this,params);
        } else if (billState == 1) {
            // The paid list is requested without params, so paging values are not sent for it.
            billModel.getPaidBillList(this);
        }
    }

    @Override
    public void onGetWeChatPayBodySuccess(PayBean payBean) {
        // Copies the payment fields from the server's reply into a WeChat PayReq; packageValue is
        // a fixed string instead of a server field.
        PayReq req = new PayReq();
        req.appId = payBean.getAppid();
        req.partnerId = payBean.getPartnerid();
        req.prepayId = payBean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payBean.getNoncestr();
        req.timeStamp = payBean.getTimestamp();
        req.sign = payBean.getSign();
        MyApplication.msgApi.sendReq(req);
        // The popup closes once the request is handed to the WeChat SDK; the list refreshes when
        // this screen resumes.
        if (mPop1.isShowing()){
            mPop1.dismiss();
        }
    }

    @Override
    public void onGetBalancePaySuccess() {
        // After a balance payment, the popup closes and the list reloads from page 1 to show the
        // new state.
        if (mPop1.isShowing()){
            mPop1.dismiss();
        }
        page=1;
        freshData();
    }
}
