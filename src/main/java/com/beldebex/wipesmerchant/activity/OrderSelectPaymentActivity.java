/*
 * Lets the user pay for one order whose id and amount arrive as Intent extras. initData starts two
 * model requests: one for the payment types the server allows and one for offline remittance
 * details. The replies show one radio button per allowed type and click the first, and build one
 * tab per offline method plus rows for bank-card fields. The radio group listener keeps payType in
 * step with the checked button and shows the offline panel only for remittance. A voucher upload
 * stores its returned path in voucher, which the commit click adds to the pay request; the payment
 * callbacks then close the screen.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.OfflinePayBean;
import com.beldebex.wipesmerchant.bean.PayOrderBean;
import com.beldebex.wipesmerchant.common.PayTypeEnum;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.model.OrderSelectPaymentModel;
import com.beldebex.wipesmerchant.newsListener.SelectPaymentNewsListener;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.utils.PictureSelectUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderSelectPaymentActivity extends BaseActivity implements SelectPaymentNewsListener {
    /**
     * Each call passes this activity to the model, which implements SelectPaymentNewsListener and
     * so receives the results in the callbacks below.
     */
    OrderSelectPaymentModel selectPaymentModel = new OrderSelectPaymentModel();
    @BindView(R.id.select_payment_much)
    TextView selectPaymentMuch;
    @BindView(R.id.select_payment_balance_pay)
    RadioButton selectPaymentBalancePay;
    @BindView(R.id.select_payment_wechat_pay)
    RadioButton selectPaymentWechatPay;
    @BindView(R.id.select_payment_ali_pay)
    RadioButton selectPaymentAliPay;
    @BindView(R.id.select_payment_month_bill_pay)
    RadioButton selectPaymentMonthBillPay;
    @BindView(R.id.select_payment_offline_pay)
    RadioButton selectPaymentOfflinePay;
    @BindView(R.id.select_payment_rg)
    RadioGroup selectPaymentRg;
    @BindView(R.id.select_payment_offline_pay_ll)
    LinearLayout selectPaymentOfflinePayLl;
    @BindView(R.id.select_payment_offline_pay_remark_title)
    TextView selectPaymentOfflinePayRemarkTitle;
    @BindView(R.id.select_payment_offline_pay_remark)
    TextView selectPaymentOfflinePayRemark;
    @BindView(R.id.select_payment_offline_pay_tab)
    TabLayout selectPaymentOfflinePayTab;
    @BindView(R.id.select_payment_offline_pay_img)
    ImageView selectPaymentOfflinePayImg;
    @BindView(R.id.select_payment_offline_pay_bank_ll)
    LinearLayout selectPaymentOfflinePayBankLl;
    @BindView(R.id.select_payment_offline_pay_voucher_rl)
    RelativeLayout selectPaymentOfflinePayVoucherRl;
    @BindView(R.id.select_payment_offline_pay_voucher)
    ImageView selectPaymentOfflinePayVoucher;
    /**
     * Both strings are read from the launching Intent in initData; getStringExtra gives null when
     * an extra is absent, so the price would then read "￥null".
     */
    String orderId;
    String much;

    /**
     * Set only in onGetOfflinePaySuccess; the tab listener indexes its data list by tab position,
     * which works because tab i is added for getData().get(i).
     */
    private OfflinePayBean offlinePayBean;
    /**
     * Stays null until a payment button is checked; the commit click refuses to pay while it is
     * null.
     */
    private PayTypeEnum payType = null;
    /**
     * Holds the server path of the uploaded voucher image, set only by onUploadPictureSuccess;
     * while it is null no img entry is sent.
     */
    private String voucher; // 线下汇款凭证

    @Override
    protected int intiLayout() {
        return R.layout.activity_select_payment;
    }

    @Override
    protected void initView() {
        setTitle("支付订单");
    }

    @Override
    public void initData() {
        much = getIntent().getStringExtra("much");
        orderId = getIntent().getStringExtra("orderId");
        selectPaymentMuch.setText("￥" + much);
        // The two requests are independent: the payment buttons depend on onGetPayTypeSuccess and
        // the offline tabs on onGetOfflinePaySuccess.
        selectPaymentModel.getPayType(this);
        selectPaymentModel.getOfflinePay(this);
    }

    @Override
    protected void initListener() {
        // Each case maps a button id to its PayTypeEnum constant. Only remittance shows the
        // offline panel with tabs and the voucher upload, and every other type hides it.
        // performClick in onGetPayTypeSuccess also fires this listener.
        selectPaymentRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.select_payment_balance_pay:
                    payType = PayTypeEnum.BALANCE;
                    selectPaymentOfflinePayLl.setVisibility(View.GONE);
                    break;
                case R.id.select_payment_ali_pay:
                    payType = PayTypeEnum.ALIPAY;
                    selectPaymentOfflinePayLl.setVisibility(View.GONE);
                    break;
                case R.id.select_payment_wechat_pay:
                    payType = PayTypeEnum.WECHAT;
                    selectPaymentOfflinePayLl.setVisibility(View.GONE);
                    break;
                case R.id.select_payment_month_bill_pay:
                    payType = PayTypeEnum.MONTHLY_SETTLEMENT;
                    selectPaymentOfflinePayLl.setVisibility(View.GONE);
                    break;
                case R.id.select_payment_offline_pay:
                    payType = PayTypeEnum.OFFLINE_REMITTANCE;
                    selectPaymentOfflinePayLl.setVisibility(View.VISIBLE);
                    break;
            }
        });

        // Tab positions index offlinePayBean's data list. A BANK_CARD entry shows the inflated
        // bank rows and hides the image. Any other entry hides the rows and loads the image at
        // imgBaseUrl plus that entry's key.
        selectPaymentOfflinePayTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (offlinePayBean.getData().get(tab.getPosition()).getKey().equals("BANK_CARD")) {
                    selectPaymentOfflinePayBankLl.setVisibility(View.VISIBLE);
                    selectPaymentOfflinePayImg.setVisibility(View.GONE);
                } else {
                    selectPaymentOfflinePayBankLl.setVisibility(View.GONE);
                    selectPaymentOfflinePayImg.setVisibility(View.VISIBLE);
                    GlideUtil.ShowImage(OrderSelectPaymentActivity.this,
                            MyUrl.imgBaseUrl + offlinePayBean.getData().get(tab.getPosition()).getKey(),
                            selectPaymentOfflinePayImg);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The voucher image and the commit button both route here through the binding class and are
     * told apart by view id.
     */
    @OnClick({R.id.select_payment_offline_pay_voucher, R.id.select_payment_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.select_payment_offline_pay_voucher: //上传凭证
                PictureSelectUtil.getInstance().selectAndChoosePic(this, 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() >= 1) {
                            File file = new File(result.get(0).getCompressPath());
                            RequestBody fileRq = RequestBody.create(MediaType.parse("image/*"), file);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRq);
                            selectPaymentModel.upLoadImg(OrderSelectPaymentActivity.this, part);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                break;
            case R.id.select_payment_commit: //立即支付
                if (payType == null) {
                    Toast.makeText(this, "请选择支付类型", Toast.LENGTH_SHORT).show();
                } else {
                    // The request sends id as the order id and payType as the enum constant's
                    // name, for example "OFFLINE_REMITTANCE". img is added only for remittance and
                    // only after a voucher upload, so remittance can be submitted without a
                    // voucher.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", orderId);
                    map.put("payType", payType.name());
                    if (payType == PayTypeEnum.OFFLINE_REMITTANCE) {
                        if (voucher != null) {
                            map.put("img", voucher);
                        }
                    }
                    selectPaymentModel.goPay(this, this, map);
                }
                break;
        }
    }

    @Override
    public void onGetOrderIdSuccess(String orderId) {
        // 不做处理
    }

    @Override
    public void onPaySuccess() {
        // A direct payment success ends the flow here.
        Toast.makeText(this, "购买成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onGetWeChatOrderSuccess(PayOrderBean payOrderBean) {
        // 微信支付处理
        PayReq request = new PayReq();
        request.appId = payOrderBean.getAppid();
        request.partnerId = payOrderBean.getPartnerid();
        request.prepayId = payOrderBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payOrderBean.getNoncestr();
        request.timeStamp = payOrderBean.getTimestamp();
        request.sign = payOrderBean.getSign();
        // The request is sent through the shared API object on MyApplication, and the screen
        // finishes straight away without waiting for the payment result.
        MyApplication.msgApi.sendReq(request);
        finish();
    }

    @Override
    public void onGetAliPayJsonSuccess() {
        // No data is read here; the screen only closes.
        finish();
    }

    @Override
    public void onGetPayTypeSuccess(List<NormalMapBean> normalMapBeans) {
        // 第一个可用的支付方式默认选中
        int i = 0;
        // i counts the buttons shown so far, so the server's list order decides the default.
        // performClick checks the button, which fires the group listener that sets payType. A key
        // that is no PayTypeEnum constant name is skipped.
        for (int index = 0; index < normalMapBeans.size(); index++) {
            PayTypeEnum type;
            try {
                type = PayTypeEnum.valueOf(normalMapBeans.get(index).getKey());
            } catch (IllegalArgumentException e) {
                continue;
            }
            // Each branch shows its button and clicks it only while i is 0. For example, with keys
            // [X, WECHAT, BALANCE] and X unknown, X is skipped, WeChat is shown and clicked with i
            // at 0, and balance is only shown.
            switch (type) {
                case BALANCE:
                    selectPaymentBalancePay.setVisibility(View.VISIBLE);
                    if (i == 0) selectPaymentBalancePay.performClick();
                    i++;
                    break;
                case ALIPAY:
                    selectPaymentAliPay.setVisibility(View.VISIBLE);
                    if (i == 0) selectPaymentAliPay.performClick();
                    i++;
                    break;
                case WECHAT: {
                    selectPaymentWechatPay.setVisibility(View.VISIBLE);
                    if (i == 0) selectPaymentWechatPay.performClick();
                    i++;
                    break;
                }
                case MONTHLY_SETTLEMENT: {
                    selectPaymentMonthBillPay.setVisibility(View.VISIBLE);
                    if (i == 0) selectPaymentMonthBillPay.performClick();
                    i++;
                    break;
                }
                case OFFLINE_REMITTANCE: {
                    selectPaymentOfflinePay.setVisibility(View.VISIBLE);
                    if (i == 0) selectPaymentOfflinePay.performClick();
                    i++;
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void onGetOfflinePaySuccess(OfflinePayBean offlinePayBean) {
        // Stored first so the tab listener can read it when the tabs added below are selected.
        this.offlinePayBean = offlinePayBean;
        // A null or empty remark hides both the title and the text.
        if (offlinePayBean.getRemarks() == null || offlinePayBean.getRemarks().equals("")) {
            selectPaymentOfflinePayRemarkTitle.setVisibility(View.GONE);
            selectPaymentOfflinePayRemark.setVisibility(View.GONE);
        } else {
            selectPaymentOfflinePayRemarkTitle.setVisibility(View.VISIBLE);
            selectPaymentOfflinePayRemark.setVisibility(View.VISIBLE);
            selectPaymentOfflinePayRemark.setText(offlinePayBean.getRemarks());
        }

        // Adds one tab per data entry, labelled with its value, in list order. Adding the first
        // tab to an empty TabLayout selects it.
        for (int i = 0; i < offlinePayBean.getData().size(); i++) {
            selectPaymentOfflinePayTab.addTab(selectPaymentOfflinePayTab.newTab().setText(offlinePayBean.getData().get(i).getValue()));

            // For the BANK_CARD entry each nested pair becomes one row. The row's key label shows
            // the pair's value and the value label shows its key.
            if (offlinePayBean.getData().get(i).getKey().equals("BANK_CARD")) {
                for (int j = 0; j < offlinePayBean.getData().get(i).getData().size(); j++) {
                    // The row is inflated with a null parent, so its layout params are the
                    // defaults that addView supplies.
                    View view = LayoutInflater.from(this).inflate(R.layout.map_item_layout, null);
                    TextView key = view.findViewById(R.id.map_item_key);
                    TextView value = view.findViewById(R.id.map_item_value);
                    key.setText(offlinePayBean.getData().get(i).getData().get(j).getValue());
                    value.setText(offlinePayBean.getData().get(i).getData().get(j).getKey());
                    selectPaymentOfflinePayBankLl.addView(view);
                }
            }
        }

    }

    @Override
    public void onUploadPictureSuccess(String imgUrl) {
        // The path is kept for the commit request and previewed from imgBaseUrl plus the path.
        voucher = imgUrl;
        GlideUtil.ShowImage(this, MyUrl.imgBaseUrl + imgUrl, selectPaymentOfflinePayVoucher);
    }
}
