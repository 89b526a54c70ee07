/*
 * Shows one stock order's details and offers only the actions its status allows. Each time the
 * screen resumes, freshData fetches the order by id, or by order number when no id was passed.
 * onGetOrderDetailSuccess then stores the result in orderDetailRecycleBean, fills the labels,
 * refills the item list shared with the adapter, and sets button texts and row visibility by
 * status. The two bottom buttons and each row's child views read that stored bean to choose a
 * payment, voucher, receipt, cancel, logistics, invoice, cart or after-sale step. The receipt and
 * cancel success callbacks close the screen.
 */
package com.beldebex.wipesmerchant.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.OrderDetailRecycleAdapter;
import com.beldebex.wipesmerchant.bean.GoodsDetailBean;
import com.beldebex.wipesmerchant.bean.OrderDetailRecycleBean;
import com.beldebex.wipesmerchant.bean.OrderListRecycleBean;
import com.beldebex.wipesmerchant.bean.OrderNumberBean;
import com.beldebex.wipesmerchant.bean.RequestAddCartBean;
import com.beldebex.wipesmerchant.common.OrderCloseTypeEnum;
import com.beldebex.wipesmerchant.common.OrderTypeEnum;
import com.beldebex.wipesmerchant.common.PayTypeEnum;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.model.GoodsDetailModel;
import com.beldebex.wipesmerchant.model.OrderListModel;
import com.beldebex.wipesmerchant.model.StockOrderDetailModel;
import com.beldebex.wipesmerchant.newsListener.GoodsDetailNewsListener;
import com.beldebex.wipesmerchant.newsListener.OrderListNewsListener;
import com.beldebex.wipesmerchant.newsListener.StockOrderDetailNewsListener;
import com.beldebex.wipesmerchant.utils.MyUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 类描述：备货订单详情
 */
public class OrderDetailActivity extends BaseActivity implements StockOrderDetailNewsListener, OrderListNewsListener, GoodsDetailNewsListener {


    @BindView(R.id.stock_order_detail_code)
    TextView stockOrderDetailCode;
    @BindView(R.id.stock_order_detail_state_name)
    TextView stockOrderDetailStateName;
    /**
     * Link to the uploaded remittance voucher. It is shown only for PREPARE orders paid by offline
     * remittance that already have a non-empty voucher image path.
     */
    @BindView(R.id.stock_order_detail_look_over)
    TextView stockOrderDetailLookOver;
    @BindView(R.id.stock_order_detail_recycle)
    RecyclerView stockOrderDetailRecycle;
    /**
     * Main action button. Its label and action depend on the order status: pay or change the
     * voucher for PREPARE, confirm receipt for SHIPPED, request an invoice for COMPLETED.
     */
    @BindView(R.id.stock_order_detail_commit)
    TextView stockOrderDetailCommit;
    /**
     * Secondary action button. It cancels the order for PREPARE, and for PAID with monthly
     * settlement. For SHIPPED and COMPLETED it shows logistics instead.
     */
    @BindView(R.id.stock_order_detail_cancel)
    TextView stockOrderDetailCancel;
    @BindView(R.id.stock_order_detail_name)
    TextView stockOrderDetailName;
    @BindView(R.id.stock_order_detail_address)
    TextView stockOrderDetailAddress;


    /**
     * The price and time rows below come in pairs: each *Ll layout wraps one label and value.
     * onGetOrderDetailSuccess shows or hides each layout per status so only rows relevant to that
     * status appear.
     */
    @BindView(R.id.order_detail_all_much)
    TextView orderDetailAllMuch;
    @BindView(R.id.order_detail_close_time_ll)
    LinearLayout orderDetailCloseTimeLl;
    @BindView(R.id.order_detail_freight_ll)
    LinearLayout orderDetailFreightLl;
    @BindView(R.id.order_detail_freight)
    TextView orderDetailFreight;
    @BindView(R.id.order_detail_save_check_time)
    TextView orderDetailSaveCheckTime;
    @BindView(R.id.order_detail_close_reason_ll)
    LinearLayout orderDetailCloseReasonLl;
    @BindView(R.id.order_detail_close_reason)
    TextView orderDetailCloseReason;
    @BindView(R.id.order_detail_reduced_much)
    TextView orderDetailReducedMuch;
    @BindView(R.id.order_detail_reduced_much_ll)
    LinearLayout orderDetailReducedMuchLl;
    @BindView(R.id.order_detail_pay_type)
    TextView orderDetailPayType;
    @BindView(R.id.order_detail_pay_much)
    TextView orderDetailPayMuch;
    @BindView(R.id.order_detail_pay_time_ll)
    LinearLayout orderDetailPayTimeLl;
    @BindView(R.id.order_detail_pay_time)
    TextView orderDetailPayTime;
    @BindView(R.id.order_detail_close_time)
    TextView orderDetailCloseTime;
    @BindView(R.id.order_detail_save_time_ll)
    LinearLayout orderDetailSaveTimeLl;
    @BindView(R.id.order_detail_save_time)
    TextView orderDetailSaveTime;
    @BindView(R.id.order_detail_save_check_time_ll)
    LinearLayout orderDetailSaveCheckTimeLl;
    @BindView(R.id.order_detail_time)
    TextView orderDetailTime;



    /**
     * This is the list handed to the adapter when it is built. onGetOrderDetailSuccess refills it
     * in place, never reassigning it, and then calls notifyDataSetChanged. The row-click handler
     * indexes it by adapter position.
     */
    ArrayList<OrderDetailRecycleBean.OrderItemsBean> stockOrderDetailRecycleBeans = new ArrayList<>();
    OrderDetailRecycleAdapter orderDetailRecycleAdapter;
    /**
     * Latest order returned by the server. It is null until the first detail callback arrives, and
     * is replaced on every refresh.
     */
    OrderDetailRecycleBean orderDetailRecycleBean;
    /**
     * orderId and orderSn both come from the launching intent. Either may be absent; freshData
     * uses orderSn only when orderId is null.
     */
    String orderId;
    String orderSn;
    /**
     * stockOrderDetailModel loads the order, goodsDetailModel adds items to the cart, and
     * orderListModel sends receipt and cancel requests. The activity passes itself to each of
     * these calls.
     */
    StockOrderDetailModel stockOrderDetailModel = new StockOrderDetailModel();
    GoodsDetailModel goodsDetailModel = new GoodsDetailModel();
    OrderListModel orderListModel = new OrderListModel();



    /**
     * Nothing is loaded here. Loading happens in onResume, which also reruns when the user returns
     * from a screen this activity started, so the order status is fetched again then.
     */
    @Override
    public void initData() {

    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        setTitle("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        orderSn = getIntent().getStringExtra("orderSn");

        stockOrderDetailRecycle.setLayoutManager(new LinearLayoutManager(this));
        // initListener attaches its click listener to this adapter, so the adapter must be
        // assigned before that method runs.
        orderDetailRecycleAdapter = new OrderDetailRecycleAdapter(true,R.layout.stock_order_detail_recycle_item, stockOrderDetailRecycleBeans);
        stockOrderDetailRecycle.setAdapter(orderDetailRecycleAdapter);
    }

    @Override
    protected void initListener() {
        // i is the tapped row's adapter position, used to index stockOrderDetailRecycleBeans.
        orderDetailRecycleAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()){
                case R.id.stock_order_detail_recycle_item_add_cart://加入购物车
                    RequestAddCartBean bean = new RequestAddCartBean();
                    bean.setProductSkuId(stockOrderDetailRecycleBeans.get(i).getProductSkuId());
                    // The cart request uses the item's SKU and its totalQuantity, so the full
                    // ordered quantity of that product is added again.
                    bean.setQuantity(stockOrderDetailRecycleBeans.get(i).getTotalQuantity());
                    goodsDetailModel.addCart(this, bean);
                    break;
                case R.id.stock_order_detail_recycle_item_after_sale://申请售后
                    // After-sale opens only when the order is PAID, the item's actualQuantity is
                    // not 0, and the item has no refund order number yet. Any other case makes the
                    // tap do nothing.
                    if (orderDetailRecycleBean.getOrderStatus().equals(OrderTypeEnum.PAID.name()) && stockOrderDetailRecycleBeans.get(i).getActualQuantity()!=0 && stockOrderDetailRecycleBeans.get(i).getRefundOrderSn()==null){
                        // The after-sale screen receives the order number plus a one-element list
                        // holding just this item under the "goods" extra.
                        ArrayList list = new ArrayList();
                        list.add(stockOrderDetailRecycleBeans.get(i));
                        startActivity(new Intent(this, ApplyAfterSaleActivity.class).putExtra("orderSn", orderDetailRecycleBean.getOrderSn()).putExtra("goods",list));
                    }
                    break;
            }
        });
    }



    /**
     * Every branch reads orderDetailRecycleBean, so taps are ignored until onGetOrderDetailSuccess
     * has run at least once.
     */
    @OnClick({R.id.stock_order_detail_commit,R.id.stock_order_detail_cancel,R.id.stock_order_detail_look_over,R.id.stock_order_detail_code_copy})
    public void onViewClick(View view) {
        if (orderDetailRecycleBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.stock_order_detail_commit://去付款/确认收货/申请开票
                // For PREPARE, the branch below uses the same voucher test that
                // onGetOrderDetailSuccess uses to label this button. Keep the two tests identical
                // so the action always matches the label.
                if (orderDetailRecycleBean.getOrderStatus().equals(OrderTypeEnum.PREPARE.name())){
                    if (orderDetailRecycleBean.getPayType().equals(PayTypeEnum.OFFLINE_REMITTANCE.name()) && orderDetailRecycleBean.getRemittanceImg()!=null && !orderDetailRecycleBean.getRemittanceImg().equals("")){
                        // The change-voucher screen gets the full image URL, built as
                        // MyUrl.imgBaseUrl followed by the stored relative image path.
                        startActivity(new Intent(this, ChangeVoucherActivity.class).putExtra("orderId", orderDetailRecycleBean.getId()).putExtra("imgUrl", MyUrl.imgBaseUrl+orderDetailRecycleBean.getRemittanceImg()));

                    }else {
                        // Without an uploaded voucher, the user picks a payment method for the
                        // order's pay amount.
                        startActivity(new Intent(this, OrderSelectPaymentActivity.class).putExtra("orderId",orderDetailRecycleBean.getId()).putExtra("much",orderDetailRecycleBean.getPayAmount()));
                    }


                }else if (orderDetailRecycleBean.getOrderStatus().equals(OrderTypeEnum.SHIPPED.name())){
                    HashMap<String,String> map = new HashMap<>();
                    map.put("id",orderDetailRecycleBean.getId());
                    // SHIPPED: sends a receipt request carrying only the order id.
                    // onReceiptOrderSuccess then shows a toast and finishes.
                    orderListModel.receiptOrder(this,map);

                }else if (orderDetailRecycleBean.getOrderStatus().equals(OrderTypeEnum.COMPLETED.name())){
                    // COMPLETED opens the invoice request with the order number and pay amount.
                    // PAID and CLOSED have no branch here, matching the button being hidden in
                    // those states.
                    startActivity(new Intent(this, ApplyInvoiceActivity.class).putExtra("orderSn",orderDetailRecycleBean.getOrderSn()).putExtra("orderMuch",orderDetailRecycleBean.getPayAmount()));
                }
                break;
            case R.id.stock_order_detail_cancel://取消订单/查看物流
                // This condition mirrors the one that makes this button visible in
                // onGetOrderDetailSuccess: any PREPARE order, or a PAID order with monthly
                // settlement. Change both together.
                if (orderDetailRecycleBean.getOrderStatus().equals(OrderTypeEnum.PREPARE.name()) ||(
                        orderDetailRecycleBean.getOrderStatus().equals(OrderTypeEnum.PAID.name())&&orderDetailRecycleBean.getPayType().equals(PayTypeEnum.MONTHLY_SETTLEMENT.name()))  ){
                    HashMap<String,String> map = new HashMap<>();
                    map.put("id",orderDetailRecycleBean.getId());
                    orderListModel.cancelOrder(this,map);
                }else if(orderDetailRecycleBean.getOrderStatus().equals(OrderTypeEnum.SHIPPED.name())||orderDetailRecycleBean.getOrderStatus().equals(OrderTypeEnum.COMPLETED.name())){
                    // An express number of "HOME" shows a dialog instead of the tracking screen.
                    // The dialog's title is the express company and its message is that number.
                    // The positive button's handler is empty, so it only dismisses the dialog.
                    if (orderDetailRecycleBean.getExpressSn().equals("HOME")){
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(orderDetailRecycleBean.getExpressCompany() );
                        builder.setMessage(orderDetailRecycleBean.getExpressSn());
                        builder.setPositiveButton("确定",(dialog,which)->{

                        });
                        builder.show();
                    }else {
                        startActivity(new Intent(this, LogisticsInformationActivity.class).putExtra("expressSn",orderDetailRecycleBean.getExpressSn()));
                    }

                }
                break;
            case R.id.stock_order_detail_look_over://凭证
                // The voucher link is visible only when a non-empty image path exists. The path is
                // made absolute by prefixing MyUrl.imgBaseUrl.
                startActivity(new Intent(this, ImgActivity.class).putExtra("imgPath",MyUrl.imgBaseUrl+orderDetailRecycleBean.getRemittanceImg()));
                break;
            case R.id.stock_order_detail_code_copy:
                MyUtils.copy(this,orderDetailRecycleBean.getOrderSn());
                break;
        }
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onGetOrderDetailSuccess(OrderDetailRecycleBean orderDetailRecycleBean) {

        // The bean is stored first, so the click handlers can act on it. The view updates that
        // follow read the parameter.
        this.orderDetailRecycleBean =orderDetailRecycleBean;

        stockOrderDetailName.setText("收货人："+orderDetailRecycleBean.getReceiverName()+"  "+orderDetailRecycleBean.getReceiverPhone());
        stockOrderDetailAddress.setText("收货地址：" +orderDetailRecycleBean.getReceiverRegion()+" "+orderDetailRecycleBean.getReceiverAddress());
        stockOrderDetailCode.setText(orderDetailRecycleBean.getOrderSn());


        orderDetailAllMuch.setText("￥"+orderDetailRecycleBean.getTotalAmount());
        orderDetailFreightLl.setVisibility(View.VISIBLE);
        orderDetailFreight.setText("￥"+orderDetailRecycleBean.getFreightAmount());
        // The discount string is parsed as a double, so "0" and "0.00" both hide the row. For
        // example, "5.00" shows the row as "-￥5.00".
        if (Double.parseDouble(orderDetailRecycleBean.getDiscountAmount())==0){
            orderDetailReducedMuchLl.setVisibility(View.GONE);
        }else {
            orderDetailReducedMuchLl.setVisibility(View.VISIBLE);
            orderDetailReducedMuch.setText("-￥"+orderDetailRecycleBean.getDiscountAmount());
        }
        orderDetailPayMuch.setText("￥"+orderDetailRecycleBean.getPayAmount());
        orderDetailTime.setText(orderDetailRecycleBean.getGmtCreate());
        // The payment time row appears only when the server sends a non-null payment time.
        if (orderDetailRecycleBean.getPaymentTime()!=null) {
            orderDetailPayTimeLl.setVisibility(View.VISIBLE);
            orderDetailPayTime.setText(orderDetailRecycleBean.getPaymentTime());
        }else {
            orderDetailPayTimeLl.setVisibility(View.GONE);
        }
        // valueOf needs the server's pay type string to match a PayTypeEnum constant name exactly.
        // For any other value it throws IllegalArgumentException.
        orderDetailPayType.setText(PayTypeEnum.valueOf(orderDetailRecycleBean.getPayType()).getTypeName());







        // The adapter receives the pay type and status before notifyDataSetChanged, so rebound
        // rows see the current values.
        orderDetailRecycleAdapter.setPayType(orderDetailRecycleBean.getPayType());
        // Clearing and re-adding keeps the same list object the adapter was built with, so rows
        // from an earlier load are not duplicated.
        stockOrderDetailRecycleBeans.clear();
        stockOrderDetailRecycleBeans.addAll(orderDetailRecycleBean.getItems());
        orderDetailRecycleAdapter.setOrderState(orderDetailRecycleBean.getOrderStatus());
        orderDetailRecycleAdapter.notifyDataSetChanged();

        // Each case sets the visibility of the buttons and optional rows it affects. A later
        // resume can reload the screen with a different status, and any view left untouched keeps
        // its state from the previous status.
        switch (OrderTypeEnum.valueOf(orderDetailRecycleBean.getOrderStatus())){
            case PREPARE:


                stockOrderDetailCommit.setVisibility(View.VISIBLE);
                // Offline remittance with a non-empty voucher path means payment proof was already
                // submitted. The view-voucher link appears and the main button switches to
                // changing the voucher. Otherwise the button asks for payment.
                if (orderDetailRecycleBean.getPayType().equals(PayTypeEnum.OFFLINE_REMITTANCE.name())&& orderDetailRecycleBean.getRemittanceImg()!=null && !orderDetailRecycleBean.getRemittanceImg().equals("")){

                    stockOrderDetailLookOver.setVisibility(View.VISIBLE);
                    stockOrderDetailCommit.setText("更换凭证");
                    stockOrderDetailStateName.setText("订单已提交,请耐心等待确认");
                }else {
                    stockOrderDetailLookOver.setVisibility(View.GONE);
                    stockOrderDetailCommit.setText("去付款");
                    stockOrderDetailStateName.setText("等待付款");
                }
                stockOrderDetailCancel.setVisibility(View.VISIBLE);
                stockOrderDetailCancel.setText("取消订单");

                orderDetailSaveTimeLl.setVisibility(View.GONE);
                orderDetailSaveCheckTimeLl.setVisibility(View.GONE);
                orderDetailCloseTimeLl.setVisibility(View.GONE);
                orderDetailCloseReasonLl.setVisibility(View.GONE);
                break;
            case PAID:
                stockOrderDetailLookOver.setVisibility(View.GONE);
                stockOrderDetailStateName.setText("等待卖家发货");
                stockOrderDetailCommit.setVisibility(View.GONE);
                // Only monthly-settlement orders can still be cancelled once PAID. This branch
                // sets no text on the cancel button, so it keeps whatever text it already had.
                if (orderDetailRecycleBean.getPayType().equals(PayTypeEnum.MONTHLY_SETTLEMENT.name())){
                    stockOrderDetailCancel.setVisibility(View.VISIBLE);
                }else {
                    stockOrderDetailCancel.setVisibility(View.GONE);
                }

                orderDetailSaveTimeLl.setVisibility(View.GONE);
                orderDetailSaveCheckTimeLl.setVisibility(View.GONE);
                orderDetailCloseTimeLl.setVisibility(View.GONE);
                orderDetailCloseReasonLl.setVisibility(View.GONE);
                break;
            case SHIPPED:
                stockOrderDetailLookOver.setVisibility(View.GONE);
                stockOrderDetailCommit.setText("确认收货");
                stockOrderDetailCommit.setVisibility(View.VISIBLE);
                stockOrderDetailCancel.setVisibility(View.VISIBLE);
                stockOrderDetailCancel.setText("查看物流");
                stockOrderDetailStateName.setText("等待买家收货");

                orderDetailSaveTimeLl.setVisibility(View.GONE);
                orderDetailSaveCheckTimeLl.setVisibility(View.GONE);
                orderDetailCloseTimeLl.setVisibility(View.GONE);
                orderDetailCloseReasonLl.setVisibility(View.GONE);
                break;
            case COMPLETED:
                stockOrderDetailLookOver.setVisibility(View.GONE);
                stockOrderDetailCommit.setVisibility(View.VISIBLE);
                stockOrderDetailCommit.setText("申请开票");
                stockOrderDetailCancel.setVisibility(View.VISIBLE);
                stockOrderDetailCancel.setText("查看物流");
                stockOrderDetailStateName.setText("订单已完成");

                // Only completed orders show the sign time and receive time rows.
                orderDetailSaveTimeLl.setVisibility(View.VISIBLE);
                orderDetailSaveTime.setText(orderDetailRecycleBean.getSignTime());
                orderDetailSaveCheckTimeLl.setVisibility(View.VISIBLE);
                orderDetailSaveCheckTime.setText(orderDetailRecycleBean.getReceiveTime());
                orderDetailCloseTimeLl.setVisibility(View.GONE);
                orderDetailCloseReasonLl.setVisibility(View.GONE);
                break;
            case CLOSED:
                stockOrderDetailLookOver.setVisibility(View.GONE);
                stockOrderDetailCommit.setVisibility(View.GONE);
                stockOrderDetailCancel.setVisibility(View.GONE);
                stockOrderDetailStateName.setText("订单已关闭");

                orderDetailSaveTimeLl.setVisibility(View.GONE);
                orderDetailSaveCheckTimeLl.setVisibility(View.GONE);
                orderDetailCloseTimeLl.setVisibility(View.VISIBLE);
                orderDetailCloseTime.setText(orderDetailRecycleBean.getCloseTime());
                orderDetailCloseReasonLl.setVisibility(View.VISIBLE);
                // The close reason is found by comparing the server's closeType with each
                // OrderCloseTypeEnum constant name. If none matches, the reason text keeps its
                // previous content.
                for (OrderCloseTypeEnum closeType : OrderCloseTypeEnum.values()) {
                    if (orderDetailRecycleBean.getCloseType().equals(closeType.name())){
                        orderDetailCloseReason.setText(closeType.getTypeName());
                    }
                }
                break;
        }

    }

    @Override
    public void onCancelOrderSuccess() {
        // A successful cancel just closes the screen, with no toast.
        finish();
    }

    @Override
    public void onConfirmOrderSuccess() {
        // Shows the same toast and finishes, exactly as onReceiptOrderSuccess does.
        Toast.makeText(this,"确认收货成功",Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onReceiptOrderSuccess() {
        Toast.makeText(this,"确认收货成功",Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start and on every return to this screen, so actions taken on screens
        // it launched, like payment or voucher changes, are reflected.
        freshData();
    }

    private void freshData() {
        HashMap<String,String> map = new HashMap<>();
        // orderId takes priority. orderSn is sent only when no id was passed in the intent.
        if (orderId!=null){
            map.put("id",orderId);
            stockOrderDetailModel.getOrderDetailById(this,map);
        }else {
            map.put("orderSn",orderSn);
            stockOrderDetailModel.getOrderDetailBySn(this,map);
        }

    }

    @Override
    public void onAddCartSuccess() {
        // Adding to the cart leaves the user on this screen; only a toast confirms it.
        Toast.makeText(this,"加入购物车成功",Toast.LENGTH_SHORT).show();
    }

    /**
     * The remaining callbacks are empty because this screen uses none of their results. They exist
     * only because the listener interfaces require them.
     */
    @Override
    public void onGetOrderListSuccess(OrderListRecycleBean orderListRecycleBean) {

    }

    @Override
    public void onGetOrderNumberSuccess(OrderNumberBean orderNumberBean) {

    }

    @Override
    public void onGetGoodsDetailSuccess(GoodsDetailBean goodsDetailBean) {

    }
}
