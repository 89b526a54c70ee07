/*
 * Shows the checkout screen for items passed in from the cart or a product page, prices them and
 * submits the order with the chosen payment type. initData copies the items from the launching
 * Intent, totals original price, promotion price, freight and member discount, and fires requests
 * for the default address, the enabled payment types, the offline remittance details and the shop
 * list. Those results come back through the listener callbacks, which fill the footer views and
 * the fields that the commit click later packs into a RequestConfirmOrderBean. After createOrder,
 * the order id is kept, and onPaySuccess or the next onResume moves on to the order detail screen.
 */
package com.beldebex.wipesmerchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.ConfirmOrderRecycleAdapter;
import com.beldebex.wipesmerchant.bean.CartRecycleBean;
import com.beldebex.wipesmerchant.bean.MyAddressRecycleBean;
import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.OfflinePayBean;
import com.beldebex.wipesmerchant.bean.PayOrderBean;
import com.beldebex.wipesmerchant.bean.RequestConfirmOrderBean;
import com.beldebex.wipesmerchant.bean.ShopManageRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.common.GoodsTypeEnum;
import com.beldebex.wipesmerchant.common.PayTypeEnum;
import com.beldebex.wipesmerchant.common.RequestCode;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.model.MyAddressModel;
import com.beldebex.wipesmerchant.model.SelectPaymentModel;
import com.beldebex.wipesmerchant.model.ShopManageModel;
import com.beldebex.wipesmerchant.newsListener.MyAddressNewsListener;
import com.beldebex.wipesmerchant.newsListener.SelectPaymentNewsListener;
import com.beldebex.wipesmerchant.newsListener.ShopManageNewsListener;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.utils.MyUtils;
import com.beldebex.wipesmerchant.utils.PictureSelectUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the listener for all three models, so each model reports its results straight back into
 * this activity's fields and views.
 */
public class ConfirmOrderActivity extends BaseActivity implements MyAddressNewsListener, SelectPaymentNewsListener, ShopManageNewsListener {

    @BindView(R.id.confirm_order_address)
    TextView confirmOrderAddress;
    @BindView(R.id.confirm_order_name)
    TextView confirmOrderName;
    @BindView(R.id.confirm_order_address_ll)
    LinearLayout confirmOrderAddressLl;
    @BindView(R.id.confirm_order_all_much)
    TextView confirmOrderAllMuch;
    @BindView(R.id.confirm_order_commit)
    TextView confirmOrderCommit;
    @BindView(R.id.confirm_order_recycle)
    RecyclerView confirmOrderRecycle;
    @BindView(R.id.confirm_order_all_num)
    TextView confirmOrderAllNum;


    ///footer
    TextView confirmOrderRecycleFooterFreight;
    RadioGroup orderRecycleFooterRg;
    RadioButton orderRecycleFooterWechatPay;
    RadioButton orderRecycleFooterBalancePay;
    RadioButton orderRecycleFooterAliPay;
    RadioButton orderRecycleFooterMonthBillPay;
    RadioButton orderRecycleFooterOfflinePay;
    TextView confirmOrderRecycleFooterAllMuchTitle;
    TextView confirmOrderRecycleFooterAllMuch;
    TextView confirmOrderRecycleFooterDiscount;
    TextView confirmOrderRecycleFooterMuch;


    LinearLayout confirmOrderRecycleFooterVipDiscountLl;
    TextView confirmOrderRecycleFooterVipDiscountName;
    TextView confirmOrderRecycleFooterVipDiscountMuch;

    TextView confirmOrderRecycleFooterSelectShop;
    LinearLayout confirmOrderRecycleFooterSelectShopLl;
    LinearLayout orderRecycleFooterOfflinePayLl;
    TextView orderRecycleFooterOfflinePayRemarkTitle;
    TextView orderRecycleFooterOfflinePayRemark;
    TabLayout orderRecycleFooterOfflinePayTab;
    ImageView orderRecycleFooterOfflinePayImg;
    ImageView orderRecycleFooterOfflinePayVoucher;
    LinearLayout orderRecycleFooterOfflinePayBankLl;


    /**
     * Filled once from the launching Intent in initData; it backs the adapter and is also the
     * source of the submitted order items.
     */
    List<CartRecycleBean> confirmOrderRecycleBeans = new ArrayList<>();
    ConfirmOrderRecycleAdapter confirmOrderRecycleAdapter;

    MyAddressModel myAddressModel = new MyAddressModel();
    SelectPaymentModel selectPaymentModel = new SelectPaymentModel();
    ShopManageModel shopManageModel = new ShopManageModel();

    /**
     * Set only by onGetOrderIdSuccess; while it is non-null, goNext leaves for the order detail
     * screen.
     */
    private String orderId;

    /**
     * Decimal amounts kept as strings, computed in initData and sent unchanged on commit; needPay
     * already includes freight and has the member discount taken off.
     */
    private String needPay;
    private String freight;
    private String totalAmount;
    private String promotionAmount;
    private String vipAmount;
    private int orderType = 0;//0是购物车
    private OfflinePayBean offlinePayBean;
    /**
     * Stays null until a payment radio button is checked, either by the user or by the automatic
     * click in onGetPayTypeSuccess; commit is refused while it is null.
     */
    private PayTypeEnum payType = null;
    /**
     * Filled from the default-address callback or from the address picker result; commit is
     * refused while it is null.
     */
    String addressId;
    /**
     * Holds the URL returned by the voucher upload, and is sent as the remittance image only for
     * offline payment.
     */
    private String voucher;//图片
    /**
     * Defaults to the first shop in the shop list response and is replaced when a shop is picked.
     */
    private String shopId;
    /**
     * Key of the selected non-bank offline tab, used as an image path under MyUrl.imgBaseUrl for
     * the full-screen view.
     */
    private String payImgUrl;

    @Override
    protected int intiLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initView() {
        setTitle("确认订单");
        confirmOrderRecycle.setLayoutManager(new LinearLayoutManager(ConfirmOrderActivity.this));
        confirmOrderRecycleAdapter = new ConfirmOrderRecycleAdapter(R.layout.confirm_order_recycle_item, confirmOrderRecycleBeans);
        confirmOrderRecycle.setAdapter(confirmOrderRecycleAdapter);
        View view = LayoutInflater.from(ConfirmOrderActivity.this).inflate(R.layout.confirm_order_recycle_footer, null);
        confirmOrderRecycleFooterFreight = view.findViewById(R.id.confirm_order_recycle_footer_freight);

        confirmOrderRecycleFooterVipDiscountName = view.findViewById(R.id.confirm_order_recycle_footer_vip_discount_name);
        // The label shows the discount rate times ten, so a discount of "0.85" reads as 8.50; with
        // no discount the label keeps its layout text.
        if (MyApplication.mineMessageBean.getVipDiscount() != null) {
            confirmOrderRecycleFooterVipDiscountName.setText("会员折扣" + "(" + new BigDecimal("10").multiply(new BigDecimal(MyApplication.mineMessageBean.getVipDiscount())) + ")折：");
        }
        confirmOrderRecycleFooterVipDiscountMuch = view.findViewById(R.id.confirm_order_recycle_footer_vip_discount_much);
        confirmOrderRecycleFooterDiscount = view.findViewById(R.id.confirm_order_recycle_footer_discount);
        confirmOrderRecycleFooterVipDiscountLl = view.findViewById(R.id.confirm_order_recycle_footer_vip_discount_ll);

        confirmOrderRecycleFooterMuch = view.findViewById(R.id.confirm_order_recycle_footer_much);

        confirmOrderRecycleFooterAllMuchTitle = view.findViewById(R.id.confirm_order_recycle_footer_all_much_title);
        confirmOrderRecycleFooterAllMuch = view.findViewById(R.id.confirm_order_recycle_footer_all_much);
        confirmOrderRecycleFooterSelectShopLl = view.findViewById(R.id.confirm_order_recycle_footer_select_shop_ll);
        confirmOrderRecycleFooterSelectShop = view.findViewById(R.id.confirm_order_recycle_footer_select_shop);


        orderRecycleFooterRg = view.findViewById(R.id.order_recycle_footer_rg);
        orderRecycleFooterWechatPay = view.findViewById(R.id.order_recycle_footer_wechat_pay);
        orderRecycleFooterBalancePay = view.findViewById(R.id.order_recycle_footer_balance_pay);
        orderRecycleFooterAliPay = view.findViewById(R.id.order_recycle_footer_ali_pay);
        orderRecycleFooterMonthBillPay = view.findViewById(R.id.order_recycle_footer_month_bill_pay);
        orderRecycleFooterOfflinePay = view.findViewById(R.id.order_recycle_footer_offline_pay);


        orderRecycleFooterOfflinePayLl = view.findViewById(R.id.order_recycle_footer_offline_pay_ll);
        orderRecycleFooterOfflinePayRemarkTitle = view.findViewById(R.id.order_recycle_footer_offline_pay_remark_title);
        orderRecycleFooterOfflinePayRemark = view.findViewById(R.id.order_recycle_footer_offline_pay_remark);
        orderRecycleFooterOfflinePayTab = view.findViewById(R.id.order_recycle_footer_offline_pay_tab);
        orderRecycleFooterOfflinePayImg = view.findViewById(R.id.order_recycle_footer_offline_pay_img);
        orderRecycleFooterOfflinePayVoucher = view.findViewById(R.id.order_recycle_footer_offline_pay_voucher);
        orderRecycleFooterOfflinePayBankLl = view.findViewById(R.id.order_recycle_footer_offline_pay_bank_ll);
        // Every footer field used later is assigned above this line, so the footer must be
        // complete before it is added.
        confirmOrderRecycleAdapter.addFooterView(view);


    }

    @Override
    public void initData() {
        // Defaults to 0 when the extra is missing, which makes the order count as a cart order on
        // commit.
        orderType = getIntent().getIntExtra("orderType", 0);
        HashMap<String, String> map = new HashMap<>();
        // Asks only for the first page of ten shops, because only the first record is used as the
        // default.
        map.put("current", "1");
        map.put("size", "10");

        myAddressModel.getDefaultAddress(ConfirmOrderActivity.this);
        selectPaymentModel.getPayType(ConfirmOrderActivity.this);
        selectPaymentModel.getOfflinePay(ConfirmOrderActivity.this);
        shopManageModel.getShopList(ConfirmOrderActivity.this, map);
        // The extra must be a serializable list of CartRecycleBean; the raw cast is unchecked, so
        // other element types fail only when read.
        confirmOrderRecycleBeans.addAll((ArrayList) getIntent().getSerializableExtra("cartRecycleBeans"));
        confirmOrderRecycleAdapter.notifyDataSetChanged();
        int allNum = 0;
        BigDecimal allPrice = new BigDecimal("0");
        BigDecimal allPromotionPrice = new BigDecimal("0");
        BigDecimal allVip = new BigDecimal("0");
        boolean isBaoYou = true;//是否全部包邮
        String freeShippingThreshold = "0";//包邮额度
        String maxFreight = null;


        // Walks every item once to get the quantity, the original and promotion totals, the
        // freight inputs and the member discount. For example, 2 units at price 50 with promotion
        // price 45 add 100 to allPrice and 90 to allPromotionPrice.
        for (int i = 0; i < confirmOrderRecycleBeans.size(); i++) {
            allNum += Integer.parseInt(confirmOrderRecycleBeans.get(i).getQuantity());

            allPrice = allPrice.add(new BigDecimal(confirmOrderRecycleBeans.get(i).getQuantity()).multiply(new BigDecimal(confirmOrderRecycleBeans.get(i).getPrice())));//原价
            allPromotionPrice = allPromotionPrice.add(new BigDecimal(confirmOrderRecycleBeans.get(i).getQuantity()).multiply(new BigDecimal(confirmOrderRecycleBeans.get(i).getPromotionPrice())));//优惠价

            // Keeps the largest free-shipping threshold seen; a current value of 0 is always
            // replaced by the next item's value. Thresholds 99 then 199 end as 199.
            if (Float.parseFloat(freeShippingThreshold) == 0 || new BigDecimal(freeShippingThreshold).compareTo(new BigDecimal(confirmOrderRecycleBeans.get(i).getFreightFreeThreshold())) == -1) {
                freeShippingThreshold = confirmOrderRecycleBeans.get(i).getFreightFreeThreshold();
            }


            // Keeps the highest freight amount of any item, so the order pays one freight charge
            // and freight is not added per item.
            if (maxFreight == null || new BigDecimal(maxFreight).compareTo(new BigDecimal(confirmOrderRecycleBeans.get(i).getFreightAmount())) == -1) {
                maxFreight = confirmOrderRecycleBeans.get(i).getFreightAmount();
            }

            // A single item with freight type 1 is enough to stop the order from counting as free
            // shipping as a whole.
            if (confirmOrderRecycleBeans.get(i).getFreightType() == 1) {
                isBaoYou = false;
            }


            //计算会员优惠
            if (confirmOrderRecycleBeans.get(i).getType().equals(GoodsTypeEnum.TOWEL.name())) {
                // Only TOWEL items earn the member discount, worked out on the original price:
                // discount "0.85" on 2 units at 50 gives (1 − 0.85) × 100 = 15.
                if (MyApplication.mineMessageBean.getVipDiscount() != null) {
                    allVip = allVip.add(new BigDecimal("1").subtract(new BigDecimal(MyApplication.mineMessageBean.getVipDiscount())).multiply(new BigDecimal(confirmOrderRecycleBeans.get(i).getQuantity()).multiply(new BigDecimal(confirmOrderRecycleBeans.get(i).getPrice()))));
                }
            }
        }
        totalAmount = allPrice.toString();
        promotionAmount = allPromotionPrice.toString();
        // There are three outcomes. All items free means no freight. A highest freight of 0 shows
        // the collect-on-delivery label with freight 0. Otherwise freight is charged only when the
        // promotion total is below the threshold.
        if (isBaoYou) {
            needPay = allPromotionPrice.toString();
            confirmOrderRecycleFooterFreight.setText("包邮");
            freight = "0";
        } else {
            if (Double.parseDouble(maxFreight) == 0) {
                needPay = allPromotionPrice.toString();
                confirmOrderRecycleFooterFreight.setText("到付");
                freight = "0";
            } else {
                // Comparison is strict, so a total equal to the threshold ships free. Threshold
                // 199, total 150 and freight 10 give needPay 160; a total of 200 gives 200 with no
                // freight.
                if (new BigDecimal(freeShippingThreshold).compareTo(allPromotionPrice) == 1) {
                    needPay = allPromotionPrice.add(new BigDecimal(maxFreight)).toString();
                    confirmOrderRecycleFooterFreight.setText(maxFreight);
                    freight = maxFreight;
                } else {
                    needPay = allPromotionPrice.toString();
                    confirmOrderRecycleFooterFreight.setText("包邮");
                    freight = "0";
                }
            }
        }

        confirmOrderAllNum.setText("共" + allNum + "件，合计：");


        //会员优惠处理
        vipAmount = allVip.setScale(2, BigDecimal.ROUND_DOWN).toString();
        // The discount is taken off only when the rate lies strictly between 0 and 1; 0, 1 or
        // anything outside hides the discount row, and vipAmount is still sent. With needPay 100
        // and allVip 15, needPay becomes 85.
        if (MyApplication.mineMessageBean.getVipDiscount() != null && !(Float.parseFloat(MyApplication.mineMessageBean.getVipDiscount()) >= 1) && !(Float.parseFloat(MyApplication.mineMessageBean.getVipDiscount()) <=0)) {
            // The amount is cut to two decimals with ROUND_DOWN before subtracting, so fractions
            // of a cent never raise the discount.
            needPay = new BigDecimal(needPay).subtract(allVip.setScale(2, BigDecimal.ROUND_DOWN)).toString();
            confirmOrderRecycleFooterVipDiscountMuch.setText("-￥" + allVip.setScale(2, BigDecimal.ROUND_DOWN).toString());
        } else {
            confirmOrderRecycleFooterVipDiscountLl.setVisibility(View.GONE);
        }


        confirmOrderAllMuch.setText("￥" + needPay);
        // The shown saving is original minus promotion total and leaves out freight and member
        // discount; 100 − 90 shows ￥10.
        confirmOrderRecycleFooterDiscount.setText("￥" + allPrice.subtract(allPromotionPrice));
        confirmOrderRecycleFooterMuch.setText("￥" + allPromotionPrice.toString());
        confirmOrderRecycleFooterAllMuchTitle.setText("共" + allNum + "件商品，小计：");
        confirmOrderRecycleFooterAllMuch.setText("￥" + needPay);
    }

    @Override
    protected void initListener() {

        // These footer views live outside the activity layout, so their clicks are routed here by
        // hand into the same onViewClick used by the @OnClick bindings.
        confirmOrderRecycleFooterSelectShopLl.setOnClickListener(this::onViewClick);
        orderRecycleFooterOfflinePayImg.setOnClickListener(this::onViewClick);

        orderRecycleFooterOfflinePayVoucher.setOnClickListener(this::onViewClick);
        orderRecycleFooterOfflinePayRemark.setOnClickListener(this::onViewClick);

        // Maps the checked radio id to payType; only offline remittance shows the remittance
        // panel, and every other choice hides it.
        orderRecycleFooterRg.setOnCheckedChangeListener((radioGroup, i) -> {//支付类型监听
            switch (i) {
                case R.id.order_recycle_footer_wechat_pay:
                    payType = PayTypeEnum.WECHAT;
                    orderRecycleFooterOfflinePayLl.setVisibility(View.GONE);
                    break;

                case R.id.order_recycle_footer_balance_pay:
                    payType = PayTypeEnum.BALANCE;
                    orderRecycleFooterOfflinePayLl.setVisibility(View.GONE);
                    break;

                case R.id.order_recycle_footer_ali_pay:
                    payType = PayTypeEnum.ALIPAY;
                    orderRecycleFooterOfflinePayLl.setVisibility(View.GONE);
                    break;

                case R.id.order_recycle_footer_month_bill_pay:
                    payType = PayTypeEnum.MONTHLY_SETTLEMENT;
                    orderRecycleFooterOfflinePayLl.setVisibility(View.GONE);
                    break;
                case R.id.order_recycle_footer_offline_pay:
                    payType = PayTypeEnum.OFFLINE_REMITTANCE;
                    orderRecycleFooterOfflinePayLl.setVisibility(View.VISIBLE);
                    break;
                default:
            }
        });

        // Tab positions match offlinePayBean.getData() indices, because onGetOfflinePaySuccess
        // adds one tab per entry in the same order.
        orderRecycleFooterOfflinePayTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The BANK_CARD tab shows the rows of bank details built earlier; any other tab
                // treats its key as an image path and shows that image.
                if (offlinePayBean.getData().get(tab.getPosition()).getKey().equals("BANK_CARD")) {
                    orderRecycleFooterOfflinePayBankLl.setVisibility(View.VISIBLE);
                    orderRecycleFooterOfflinePayImg.setVisibility(View.GONE);
                } else {
                    orderRecycleFooterOfflinePayBankLl.setVisibility(View.GONE);
                    orderRecycleFooterOfflinePayImg.setVisibility(View.VISIBLE);
                    GlideUtil.ShowImage(ConfirmOrderActivity.this, MyUrl.imgBaseUrl + offlinePayBean.getData().get(tab.getPosition()).getKey(), orderRecycleFooterOfflinePayImg);
                    // Remembered so a tap on the image can open it full screen through
                    // ImgActivity.
                    payImgUrl = offlinePayBean.getData().get(tab.getPosition()).getKey();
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
     * Handles the bound address and commit views plus the footer views wired in initListener,
     * telling them apart by view id.
     */
    @OnClick({R.id.confirm_order_address_ll, R.id.confirm_order_commit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_order_address_ll://选择收货地址
                // Request code 1 is matched in onActivityResult, which reads the picked address
                // from the "listBean" extra.
                startActivityForResult(new Intent(ConfirmOrderActivity.this, MyAddressActivity.class).putExtra("haveBack", true), 1);
                break;
            case R.id.confirm_order_commit:
                // Checks run in order: address first, then payment type; only when both are set is
                // a request built.
                if (addressId == null) {
                    Toast.makeText(ConfirmOrderActivity.this, "收货地址不能为空", Toast.LENGTH_SHORT).show();
                } else if (payType == null) {
                    Toast.makeText(ConfirmOrderActivity.this, "请选择支付类型", Toast.LENGTH_SHORT).show();
                } else {
                    RequestConfirmOrderBean requestConfirmOrderBean = new RequestConfirmOrderBean();

                    // Any orderType other than 0 sends isCart false.
                    if (orderType == 0) {
                        requestConfirmOrderBean.setIsCart(true);
                    } else {
                        requestConfirmOrderBean.setIsCart(false);
                    }
                    requestConfirmOrderBean.setDeliveryAddressId(addressId);
                    List<RequestConfirmOrderBean.ItemsBean> itemsBeans = new ArrayList<>();
                    for (int i = 0; i < confirmOrderRecycleBeans.size(); i++) {
                        RequestConfirmOrderBean.ItemsBean itemsBean = new RequestConfirmOrderBean.ItemsBean();
                        // The cart id goes into every item, together with the SKU and quantity
                        // taken from the same bean.
                        itemsBean.setCartId(confirmOrderRecycleBeans.get(i).getId());
                        itemsBean.setProductSkuId(confirmOrderRecycleBeans.get(i).getProductSkuId());
                        itemsBean.setQuantity(confirmOrderRecycleBeans.get(i).getQuantity());
                        itemsBean.setDistributorAmount("0");
                        itemsBeans.add(itemsBean);
                    }
                    // Distributor, integration and coupon amounts are always sent as "0"; only the
                    // amounts from initData vary.
                    requestConfirmOrderBean.setDistributorAmount("0");
                    requestConfirmOrderBean.setItems(itemsBeans);
                    requestConfirmOrderBean.setPayType(payType.name());
                    requestConfirmOrderBean.setPromotionAmount(promotionAmount);
                    requestConfirmOrderBean.setPayAmount(needPay);
                    requestConfirmOrderBean.setFreightAmount(freight);
                    requestConfirmOrderBean.setIntegrationAmount("0");
                    requestConfirmOrderBean.setCouponAmount("0");


                    requestConfirmOrderBean.setTotalAmount(totalAmount);
                    requestConfirmOrderBean.setVipAmount(vipAmount);
                    // Sent as currently held, so it is null if the shop list was empty and no shop
                    // was picked.
                    requestConfirmOrderBean.setShopId(shopId);
                    if (payType == PayTypeEnum.OFFLINE_REMITTANCE) {
                        // The voucher URL is attached only for offline remittance, and is still
                        // null if no voucher was uploaded.
                        requestConfirmOrderBean.setRemittanceImg(voucher);
                    }
                    // The result arrives through onGetOrderIdSuccess, onPaySuccess or
                    // onGetWeChatOrderSuccess, depending on the payment path.
                    selectPaymentModel.createOrder(ConfirmOrderActivity.this, ConfirmOrderActivity.this, requestConfirmOrderBean, needPay);
                }
                break;
            case R.id.confirm_order_recycle_footer_select_shop_ll:
                // The picked shop comes back under the "shopManageRecycleBean" extra, which
                // onActivityResult reads with the same request code.
                startActivityForResult(new Intent(ConfirmOrderActivity.this, ShopManageActivity.class).putExtra("hasReturn", true), RequestCode.SHOP_REQUEST_CODE);
                break;
            case R.id.order_recycle_footer_offline_pay_voucher:
                PictureSelectUtil.getInstance().selectAndChoosePic(this, 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first picked image is used; an empty result uploads nothing.
                        if (result.size() >= 1) {
                            File file = new File(result.get(0).getCompressPath());
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                            // Sends the compressed copy as multipart field "file";
                            // onUploadPictureSuccess receives the stored URL.
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                            selectPaymentModel.upLoadImg(ConfirmOrderActivity.this, part);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.order_recycle_footer_offline_pay_img:
                startActivity(new Intent(ConfirmOrderActivity.this, ImgActivity.class).putExtra("imgPath", MyUrl.imgBaseUrl + payImgUrl));
                break;
            case R.id.order_recycle_footer_offline_pay_remark:
                // Hands the remittance remark text from the last offline-pay response to
                // MyUtils.copy.
                MyUtils.copy(ConfirmOrderActivity.this, offlinePayBean.getRemarks());
                break;
        }
    }

    @Override
    public void onGetAddressSuccess(MyAddressRecycleBean myAddressRecycleBeans) {

    }

    @Override
    public void onGetDefaultAddressSuccess(MyAddressRecycleBean.RecordsBean myAddressRecycleBean) {
        // Also called from onActivityResult with a picked address, so choosing an address replaces
        // the default shown here.
        confirmOrderName.setText(myAddressRecycleBean.getUsername() + "  " + myAddressRecycleBean.getPhone());
        confirmOrderAddress.setText(myAddressRecycleBean.getRegion() + " " + myAddressRecycleBean.getAddress());
        addressId = myAddressRecycleBean.getId();
    }


    @Override
    public void onChangeDefaultSuccess() {

    }

    @Override
    public void onDeleteAddressSuccess(String id) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//事件处理监听
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker leaves the earlier address or shop
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1://选择收货地址
                    onGetDefaultAddressSuccess((MyAddressRecycleBean.RecordsBean) data.getSerializableExtra("listBean"));
                    break;
                case 2:
                    // A successful result with request code 2 closes this screen.
                    finish();
                    break;
                case RequestCode.SHOP_REQUEST_CODE:
                    ShopManageRecycleBean bean = (ShopManageRecycleBean) data.getSerializableExtra("shopManageRecycleBean");
                    // Replaces the default shop from onGetShopListSuccess with the one the user
                    // picked.
                    shopId = bean.getId();
                    confirmOrderRecycleFooterSelectShop.setText(bean.getName());
                    break;
            }
        }
    }

    @Override
    public void onPaySuccess() {
        Toast.makeText(ConfirmOrderActivity.this, "购买成功", Toast.LENGTH_SHORT).show();
        goNext();
    }

    @Override
    public void onGetWeChatOrderSuccess(PayOrderBean wechatOrderBean) {
        // Fills a WeChat Pay request from the server's prepay response, with a fixed package
        // value, and sends it through the app-wide msgApi. Control then passes to the payment app,
        // and onResume picks up on return.
        PayReq request = new PayReq();
        request.appId = wechatOrderBean.getAppid();
        request.partnerId = wechatOrderBean.getPartnerid();
        request.prepayId = wechatOrderBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wechatOrderBean.getNoncestr();
        request.timeStamp = wechatOrderBean.getTimestamp();
        request.sign = wechatOrderBean.getSign();
        MyApplication.msgApi.sendReq(request);
    }

    @Override
    public void onGetAliPayJsonSuccess() {

    }

    @Override
    public void onGetOrderIdSuccess(String orderId) {
        // Stored for goNext, which turns it into the extra for the order detail screen.
        this.orderId = orderId;
    }

    @Override
    public void onGetPayTypeSuccess(List<NormalMapBean> normalMapBeans) {//判断支付类型
        // Counts recognised types so that only the first one is clicked automatically;
        // performClick checks that radio button and so sets payType through the group listener.
        int shownPayTypes = 0;
        for (int i = 0; i < normalMapBeans.size(); i++) {
            PayTypeEnum type;
            // Keys the enum doesn't know are skipped. For keys UNKNOWN, BALANCE, WECHAT, balance
            // is shown and preselected and WeChat is only shown.
            try {
                type = PayTypeEnum.valueOf(normalMapBeans.get(i).getKey());
            } catch (IllegalArgumentException e) {
                continue;
            }
            switch (type) {
                case WECHAT:
                    orderRecycleFooterWechatPay.setVisibility(View.VISIBLE);
                    if (shownPayTypes == 0) {
                        orderRecycleFooterWechatPay.performClick();
                    }
                    shownPayTypes++;
                    break;
                case BALANCE:
                    orderRecycleFooterBalancePay.setVisibility(View.VISIBLE);
                    if (shownPayTypes == 0) {
                        orderRecycleFooterBalancePay.performClick();
                    }
                    shownPayTypes++;
                    break;
                case ALIPAY:
                    orderRecycleFooterAliPay.setVisibility(View.VISIBLE);
                    if (shownPayTypes == 0) {
                        orderRecycleFooterAliPay.performClick();
                    }
                    shownPayTypes++;
                    break;
                case MONTHLY_SETTLEMENT:
                    orderRecycleFooterMonthBillPay.setVisibility(View.VISIBLE);
                    if (shownPayTypes == 0) {
                        orderRecycleFooterMonthBillPay.performClick();
                    }
                    shownPayTypes++;
                    break;
                case OFFLINE_REMITTANCE:
                    orderRecycleFooterOfflinePay.setVisibility(View.VISIBLE);
                    if (shownPayTypes == 0) {
                        orderRecycleFooterOfflinePay.performClick();
                    }
                    shownPayTypes++;
                    break;
                default:
            }
        }
    }

    @Override
    public void onGetOfflinePaySuccess(OfflinePayBean offlinePayBean) {
        // Kept for the tab listener and the remark copy, both of which read it later.
        this.offlinePayBean = offlinePayBean;
        // Hides the remark row when the remark is null or empty; otherwise shows and fills it.
        if (offlinePayBean.getRemarks() == null || offlinePayBean.getRemarks().equals("")) {
            orderRecycleFooterOfflinePayRemarkTitle.setVisibility(View.GONE);
            orderRecycleFooterOfflinePayRemark.setVisibility(View.GONE);
        } else {
            orderRecycleFooterOfflinePayRemarkTitle.setVisibility(View.VISIBLE);
            orderRecycleFooterOfflinePayRemark.setVisibility(View.VISIBLE);
            orderRecycleFooterOfflinePayRemark.setText(offlinePayBean.getRemarks());
        }
        for (int i = 0; i < offlinePayBean.getData().size(); i++) {
            // Each entry becomes one tab labelled with its value, so tab index equals entry index.
            orderRecycleFooterOfflinePayTab.addTab(orderRecycleFooterOfflinePayTab.newTab().setText(offlinePayBean.getData().get(i).getValue()));

            // Only the BANK_CARD entry gets detail rows, one inflated row per nested pair.
            if (offlinePayBean.getData().get(i).getKey().equals("BANK_CARD")) {
                for (int y = 0; y < offlinePayBean.getData().get(i).getData().size(); y++) {
                    View inflate = LayoutInflater.from(ConfirmOrderActivity.this).inflate(R.layout.map_item_layout, null);
                    TextView key = inflate.findViewById(R.id.map_item_key);
                    TextView value = inflate.findViewById(R.id.map_item_value);
                    // Nested pairs are shown with value as the label and key as the content.
                    key.setText(offlinePayBean.getData().get(i).getData().get(y).getValue());
                    value.setText(offlinePayBean.getData().get(i).getData().get(y).getKey());
                    orderRecycleFooterOfflinePayBankLl.addView(inflate);
                }
            }
        }


    }

    @Override
    public void onUploadPictureSuccess(String url) {
        // Stored for the commit, which attaches it as the remittance image; the preview loads it
        // under MyUrl.imgBaseUrl.
        voucher = url;
        GlideUtil.ShowImage(ConfirmOrderActivity.this, MyUrl.imgBaseUrl + url, orderRecycleFooterOfflinePayVoucher);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, so once an order id exists, coming back from an
        // external payment app leads to the order detail screen.
        super.onResume();
        goNext();
    }


    private void goNext() {
        // Does nothing until an order has been created; afterwards it opens the detail screen once
        // and closes this one.
        if (orderId != null) {
            startActivity(new Intent(ConfirmOrderActivity.this, OrderDetailActivity.class).putExtra("orderId", orderId));
            finish();
        }
    }

    @Override
    public void onGetShopListSuccess(MyPageBean<ShopManageRecycleBean> shopManageRecycleBeanMyPageBean) {
        // An empty first page leaves shopId unset and the shop label unchanged.
        if (shopManageRecycleBeanMyPageBean.getRecords().size() > 0) {
            shopId = shopManageRecycleBeanMyPageBean.getRecords().get(0).getId();
            confirmOrderRecycleFooterSelectShop.setText(shopManageRecycleBeanMyPageBean.getRecords().get(0).getName());
        }
    }

    @Override
    public void onDeleteShopSuccess() {

    }
}
