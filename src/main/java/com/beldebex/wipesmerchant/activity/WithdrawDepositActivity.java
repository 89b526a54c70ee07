/*
 * Runs the withdrawal screen. It reads the balance, balance type and merchant type from the
 * launching Intent, fills a one-entry method list for a bottom popup, and on commit checks the
 * typed amount against the chosen method before sending a RequestCardBean through
 * WithdrawDepositModel. The chosen method is kept in withdrawType: initData sets it first, a popup
 * item click can change it, and the commit handler switches on it. The MineModel user-info reply
 * sets bindWeChat, which gates the WeChat path. initView must run before initListener, because the
 * listeners attach to the popup views that initView looks up.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.WithdrawPaymentPopRecycleAdapter;
import com.beldebex.wipesmerchant.bean.CardListBean;
import com.beldebex.wipesmerchant.bean.MineMessageBean;
import com.beldebex.wipesmerchant.bean.MineVersionBean;
import com.beldebex.wipesmerchant.bean.RequestCardBean;
import com.beldebex.wipesmerchant.bean.ServicePhoneBean;
import com.beldebex.wipesmerchant.common.BalanceTypeEnum;
import com.beldebex.wipesmerchant.common.PayTypeEnum;
import com.beldebex.wipesmerchant.model.MineModel;
import com.beldebex.wipesmerchant.model.WithdrawDepositModel;
import com.beldebex.wipesmerchant.newsListener.MineNewsListener;
import com.beldebex.wipesmerchant.newsListener.WithdrawDepositNewsListener;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.utils.PopMakeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现页面
 */
public class WithdrawDepositActivity extends BaseActivity implements WithdrawDepositNewsListener, MineNewsListener {


    @BindView(R.id.withdraw_deposit_commit)
    TextView withdrawDepositCommit;
    @BindView(R.id.withdraw_deposit_head)
    LinearLayout withdrawDepositHead;//整体
    @BindView(R.id.withdraw_deposit_much)
    EditText withDrawDepositMuch;//提现金额editText

    @BindView(R.id.select_payment_head)
    LinearLayout selectPaymentHead;
    @BindView(R.id.select_payment_bank_name)
    TextView selectPaymentBankName;//提现方式名称

    @BindView(R.id.withdraw_deposit_balance)
    TextView withdrawDepositBalance;
    @BindView(R.id.withdraw_deposit_balance_put)
    TextView withdrawDepositBalancePut;

    @BindView(R.id.withdraw_deposit_real_name_ll)
    LinearLayout withdrawDepositRealNameLl;//提现人姓名布局
    @BindView(R.id.withdraw_deposit_real_name)
    TextView withdrawDepositRealName;//提现人姓名

    @BindView(R.id.select_payment_bank_img)
    ImageView selectPaymentBankImg;//提现方式图
    @BindView(R.id.select_payment_bank_code)
    TextView selectPaymentBankCode;//提现银行卡号

    /**
     * These views belong to the inflated popup layout, not the activity's view tree, so initView
     * finds them by hand instead of the binder.
     */
    ImageView withdrawPaymentPopExit;
    RecyclerView withdrawPaymentPopRecycle;

    /**
     * initData always replaces this default with BALANCE or WECHAT before the user can commit.
     */
    private PayTypeEnum withdrawType = PayTypeEnum.BANK_CARD;// 默认提现金额方式为银行卡
    /**
     * Raw Intent string, never parsed here; it is shown after the currency sign and copied as-is
     * by the withdraw-all button.
     */
    private String balance;
    /**
     * Its name() goes into every withdrawal request, so the launching Intent must supply the
     * "balanceType" extra.
     */
    private BalanceTypeEnum balanceTypeEnum;
    private String mchType;
    PopupWindow paymentPop;
    WithdrawPaymentPopRecycleAdapter withdrawPaymentPopRecycleAdapter;
    // 判断是否绑定微信
    private int bindWeChat = 0;

    /**
     * Both models are handed this activity as the callback listener for their replies.
     */
    WithdrawDepositModel withdrawDepositModel = new WithdrawDepositModel();
    MineModel mineModel = new MineModel();
    MineMessageBean userInfoBean;

    /**
     * The adapter holds this same list, so entries are added or changed in place and then followed
     * by notifyDataSetChanged.
     */
    List<CardListBean> cardList = new ArrayList<CardListBean>();
    /**
     * Read only by the BANK_CARD commit branch, which needs it to be non-null before it sends a
     * request.
     */
    CardListBean cardListBean;

    @Override
    protected int intiLayout() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    protected void initView() {
        setTitle("提现");


        // With a balance of "120.50", for example, the label reads "￥120.50".
        balance = getIntent().getStringExtra("balance");
        withdrawDepositBalance.setText("￥" + balance);

        // 选择提现方式的pop
        View view = LayoutInflater.from(this).inflate(R.layout.withdraw_payment_pop_layout, null);
        // The popup is built once here and reused each time the method header is tapped.
        paymentPop = PopMakeUtil.makeNormalPop(this, view);
        withdrawPaymentPopExit = view.findViewById(R.id.withdraw_payment_pop_exit);
        withdrawPaymentPopRecycle = view.findViewById(R.id.withdraw_payment_pop_recycle);
        withdrawPaymentPopRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the still-empty cardList; initData adds the single entry
        // afterwards.
        withdrawPaymentPopRecycleAdapter = new WithdrawPaymentPopRecycleAdapter(R.layout.withdraw_payment_pop_recycle_item, cardList);
        withdrawPaymentPopRecycle.setAdapter(withdrawPaymentPopRecycleAdapter);

    }

    @Override
    public void initData() {
        // 接收余额类型，余额类型为商户余额则提现方式没有余额支付，为拥金则必须为余额支付
        balanceTypeEnum = (BalanceTypeEnum) getIntent().getSerializableExtra("balanceType");
        // 获取商户类型
        mchType = getIntent().getStringExtra("mchType");
        // The reply arrives asynchronously in onGetUserInfoSuccess. Until then bindWeChat stays 0,
        // so a WeChat commit shows the bind-first toast.
        mineModel.getUserInfo(this);
        // Only SHARE_BALANCE offers the balance method; BALANCE, which the wallet rows and the Mine
        // tab pass, offers WeChat alone. Either way the popup list holds exactly one entry, and it
        // is not marked checked until tapped.
        if (balanceTypeEnum == BalanceTypeEnum.SHARE_BALANCE) {
            // 佣金提现
            CardListBean cardListBean = new CardListBean();
            cardListBean.setBankImg(R.mipmap.yue_pay_icon);
            cardListBean.setBankName("余额");
            cardList.add(cardListBean);
            // The header shows the same icon and label as the list entry, so the screen opens with
            // the method already chosen.
            selectPaymentBankImg.setImageResource(R.mipmap.yue_pay_icon);
            selectPaymentBankName.setText("余额");
            // The card-number view is hidden because the balance and WeChat methods have no card
            // number.
            selectPaymentBankCode.setVisibility(View.GONE);
            withdrawType = PayTypeEnum.BALANCE;
        } else {
            // 商家余额提现
            CardListBean cardListBean = new CardListBean();
            cardListBean.setBankImg(R.mipmap.wechatpay_icon);
            cardListBean.setBankName("微信");
            cardList.add(cardListBean);
            // Unlike the balance branch, the WeChat icon is loaded as a circle through GlideUtil.
            GlideUtil.ShowCircleImg(this, R.mipmap.wechatpay_icon, selectPaymentBankImg);
            withdrawType = PayTypeEnum.WECHAT;
            selectPaymentBankName.setText("微信");
            // The real-name row is shown because the WeChat request sends its text as wechatName.
            withdrawDepositRealNameLl.setVisibility(View.VISIBLE);
            selectPaymentBankCode.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initListener() {

        withdrawPaymentPopExit.setOnClickListener(view -> {
            paymentPop.dismiss();
        });

        // Only the tapped row stays checked. With the one-entry list, tapping i = 0 checks that
        // entry, and the header then updates from it.
        withdrawPaymentPopRecycleAdapter.setOnItemClickListener((adapter, view, i) -> {
            for (int j = 0; j < cardList.size(); j++) {
                if (j == i) {
                    cardList.get(j).setCheck(true);
                } else {
                    cardList.get(j).setCheck(false);
                }
            }
            withdrawPaymentPopRecycleAdapter.notifyDataSetChanged();
            GlideUtil.ShowCircleImg(this, cardList.get(i).getBankImg(), selectPaymentBankImg);
            // The label is compared with the fixed labels set in initData. Any other label is
            // treated as a bank card and shows its getBankCardNo.
            if (cardList.get(i).getBankName().equals("余额")) {
                withdrawType = PayTypeEnum.BALANCE;
                selectPaymentBankName.setText("余额");
                withdrawDepositRealNameLl.setVisibility(View.GONE);
                selectPaymentBankCode.setVisibility(View.GONE);
            } else if (cardList.get(i).getBankName().equals("微信")) {
                withdrawType = PayTypeEnum.WECHAT;
                selectPaymentBankName.setText("微信");
                withdrawDepositRealNameLl.setVisibility(View.VISIBLE);
                selectPaymentBankCode.setVisibility(View.GONE);
            } else {
                withdrawType = PayTypeEnum.BANK_CARD;
                selectPaymentBankName.setText(cardList.get(i).getBankName());
                withdrawDepositRealNameLl.setVisibility(View.GONE);
                selectPaymentBankCode.setVisibility(View.VISIBLE);
                selectPaymentBankCode.setText(cardList.get(i).getBankCardNo());
            }
            paymentPop.dismiss();
        });


        selectPaymentHead.setOnClickListener(view -> {
            // The popup opens from the bottom, anchored to the method header.
            PopMakeUtil.showBottomPop(this, selectPaymentHead, paymentPop);
        });

        // 全部提现
        withdrawDepositBalancePut.setOnClickListener(view -> {
            // Only fills the field; the amount is still checked when the user commits.
            withDrawDepositMuch.setText(balance);

        });

        // 确认提现
        withdrawDepositCommit.setOnClickListener(view -> {

            // Each branch that sends a request puts the method's enum name and the balance type's
            // name into it. It then disables the button until a callback arrives.
            switch (withdrawType) {
                case BANK_CARD:
                    if (cardListBean == null) {
                        Toast.makeText(this, "请先选择银行卡", Toast.LENGTH_SHORT).show();
                    } else if (withDrawDepositMuch.getText().toString().equals("")) {
                        Toast.makeText(this, "提现金额不能为空", Toast.LENGTH_SHORT).show();
                    } else if (!withDrawDepositMuch.getText().toString().equals("") && parseAmount(withDrawDepositMuch.getText().toString()) <= 0) {
                        Toast.makeText(this, "提现金额必须大于0", Toast.LENGTH_SHORT).show();
                    } else {
                        RequestCardBean requestCardBean = new RequestCardBean();
                        requestCardBean.setAmount(withDrawDepositMuch.getText().toString());
                        requestCardBean.setPayType(PayTypeEnum.BANK_CARD.name());
                        requestCardBean.setBalanceType(balanceTypeEnum.name());
                        requestCardBean.setBankCardId(cardListBean.getId());
                        requestCardBean.setMchType(mchType);
                        withdrawDepositModel.cardWithdraw(this, requestCardBean);
                        // Stops repeat submissions. onWithdrawError enables the button again, and
                        // on success the screen finishes.
                        withdrawDepositCommit.setClickable(false);
                    }

                    break;
                case WECHAT:
                    // bindWeChat becomes 1 only after the user-info reply carries a non-null
                    // WeChat value.
                    if (bindWeChat == 0) {
                        Toast.makeText(this, "请先绑定微信号", Toast.LENGTH_SHORT).show();
                    } else if (withDrawDepositMuch.getText().toString().equals("") || parseAmount(withDrawDepositMuch.getText().toString()) < 1) {
                        Toast.makeText(this, "提现金额必须大于1", Toast.LENGTH_SHORT).show();
                    } else {
                        RequestCardBean requestCardBean = new RequestCardBean();
                        requestCardBean.setAmount(withDrawDepositMuch.getText().toString());
                        requestCardBean.setPayType(PayTypeEnum.WECHAT.name());
                        requestCardBean.setBalanceType(balanceTypeEnum.name());
                        requestCardBean.setWechatName(withdrawDepositRealName.getText().toString());
                        requestCardBean.setMchType(mchType);
                        // All three methods go through the same cardWithdraw call; only the
                        // payType field and the extra fields differ.
                        withdrawDepositModel.cardWithdraw(this, requestCardBean);
                        withdrawDepositCommit.setClickable(false);
                    }

                    break;
                case BALANCE:
                    // Any positive amount passes here, for example "0.01"; blank or non-numeric
                    // text counts as 0 and fails.
                    if (withDrawDepositMuch.getText().toString().equals("") || parseAmount(withDrawDepositMuch.getText().toString()) <= 0) {
                        Toast.makeText(this, "提现金额必须大于0", Toast.LENGTH_SHORT).show();
                    } else {
                        RequestCardBean requestCardBean = new RequestCardBean();
                        requestCardBean.setAmount(withDrawDepositMuch.getText().toString());
                        requestCardBean.setPayType(PayTypeEnum.BALANCE.name());
                        requestCardBean.setBalanceType(balanceTypeEnum.name());
                        requestCardBean.setMchType(mchType);
                        withdrawDepositModel.cardWithdraw(this, requestCardBean);
                        withdrawDepositCommit.setClickable(false);
                    }
                    break;
                default:
                    // Reached for any PayTypeEnum value other than the three handled above.
                    Toast.makeText(this, "请先选择提现方式", Toast.LENGTH_SHORT).show();
                    break;
            }


        });
    }


    /**
     * Returns 0 for text that is not a number, so such input fails the positive-amount and
     * minimum-amount checks without throwing.
     */
    private double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onWeChatWithdrawSuccess() {

    }

    @Override
    public void onCardWithdrawSuccess() {
        // The screen closes, so the disabled button is never enabled again.
        Toast.makeText(this, "提现申请成功，请耐心等待后台处理", Toast.LENGTH_SHORT).show();
        finish();

    }

    @Override
    public void onWithdrawError() {
        // Enabling the button again lets the user retry after a failed request.
        withdrawDepositCommit.setClickable(true);
    }

    /**
     * This screen only requests user info from MineModel, so the version and service-phone
     * callbacks stay empty.
     */
    @Override
    public void onGetVersionSuccess(MineVersionBean versionBean) {

    }

    @Override
    public void onGetServicePhoneSuccess(ServicePhoneBean servicePhoneBean) {

    }

    @Override
    public void onGetUserInfoSuccess(MineMessageBean userInfoBean) {
        // Any non-null value counts as bound, an empty string included.
        if (userInfoBean.getWechat() == null) {
            bindWeChat = 0;
        } else {
            bindWeChat = 1;
        }
        this.userInfoBean = userInfoBean;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
