/*
 * Drives the order, after-sale, invoice and message screens end to end under Robolectric, against
 * a fake server whose records live in the JSON tree returned by server.data(). Each test may
 * reshape that tree first, for example by copying records, and then opens a screen either through
 * the Mine tab or directly with an Intent. After each action it calls settle() and asserts on
 * three things: the widgets shown, the last request body sent to a path (server.lastBody), and the
 * records the server changed. The private helpers at the end locate pager pages and list rows,
 * force rows to bind, and read request fields and records back out of the server data.
 */
package com.beldebex.wipesmerchant;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldebex.wipesmerchant.activity.AfterSaleOrderActivity;
import com.beldebex.wipesmerchant.activity.ApplyAfterSaleActivity;
import com.beldebex.wipesmerchant.activity.ApplyInvoiceActivity;
import com.beldebex.wipesmerchant.activity.ChangeVoucherActivity;
import com.beldebex.wipesmerchant.activity.ImgActivity;
import com.beldebex.wipesmerchant.activity.InformationDetailActivity;
import com.beldebex.wipesmerchant.activity.InformationDetailNextActivity;
import com.beldebex.wipesmerchant.activity.InvoiceHeadManageActivity;
import com.beldebex.wipesmerchant.activity.InvoiceRecordActivity;
import com.beldebex.wipesmerchant.activity.LogisticsInformationActivity;
import com.beldebex.wipesmerchant.activity.MainActivity;
import com.beldebex.wipesmerchant.activity.MineOrderActivity;
import com.beldebex.wipesmerchant.activity.MyAddressActivity;
import com.beldebex.wipesmerchant.activity.OrderDetailActivity;
import com.beldebex.wipesmerchant.activity.OrderRefundActivity;
import com.beldebex.wipesmerchant.activity.OrderSelectPaymentActivity;
import com.beldebex.wipesmerchant.bean.OrderListRecycleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders, order detail, after-sale, invoices and messages. */
public class OrderMessageJobsTest extends JobTestBase {

    // ---------------------------------------------------------------- my orders

    @Test
    public void pendingTabPaysChangesVoucherAndCancels() {
        // The form1 entry opens the orders screen on page 1. That page's list request carries the
        // PREPARE status, and both rows checked below come from that one filtered request.
        MineOrderActivity orders = fromMine(R.id.mine_order_form1, MineOrderActivity.class);
        ViewPager vp = orders.findViewById(R.id.mine_order_vp);
        assertEquals(1, vp.getCurrentItem());
        assertEquals("PREPARE", query("mall/order/list", "status"));
        // pageList follows the pager's current item, so this is page 1's list. Row 0 is the unpaid
        // order and row 1 is one awaiting confirmation.
        RecyclerView rv = pageList(vp, R.id.order_finish_recycle);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("待付款", text(row(rv, 0), R.id.order_finish_recycle_item_state));
        assertEquals("￥200.00", text(row(rv, 0), R.id.order_finish_recycle_item_all_much));
        assertEquals("待确认", text(row(rv, 1), R.id.order_finish_recycle_item_state));

        // The same commit button does different things per row state. On the unpaid row it opens
        // payment for order "1", carrying the row's 200.00 total. On row 1 it is relabelled and
        // opens voucher change instead.
        tap(row(rv, 0), R.id.order_finish_recycle_item_commit);
        OrderSelectPaymentActivity pay = follow(orders, OrderSelectPaymentActivity.class);
        assertEquals("1", pay.getIntent().getStringExtra("orderId"));
        assertEquals("￥200.00", text(pay, R.id.select_payment_much));

        assertEquals("更换凭证", text(row(rv, 1), R.id.order_finish_recycle_item_commit));
        tap(row(rv, 1), R.id.order_finish_recycle_item_commit);
        ChangeVoucherActivity voucher = follow(orders, ChangeVoucherActivity.class);
        // Committing the voucher screen asks for a picture, which pickPicture() then supplies.
        // settle() lets the upload and the changeImg request finish before their bodies are read.
        click(voucher, R.id.change_voucher_commit);
        pickPicture();
        settle();
        // The img value sent to changeImg must name a file the server really received, and the
        // server must have stored it as order 2's remittanceImg. This ties the request to the
        // upload rather than to any string.
        String img = query("mall/order/remittance/changeImg", "img");
        assertEquals("2", query("mall/order/remittance/changeImg", "id"));
        assertNotNull(server.uploaded(img));
        assertEquals(img, field("orders", "2", "remittanceImg"));
        assertTrue(voucher.isFinishing());

        // Cancelling the unpaid row closes order 1 on the server and drops it from the list, so
        // the count goes from 2 to 1.
        tap(row(rv, 0), R.id.order_finish_recycle_item_cancel);
        assertEquals("CLOSED", field("orders", "1", "orderStatus"));
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void paidMonthlySettlementOrderCancelsFromListAndDetail() {
        // deepCopy keeps the edits off order 7 itself. The result is a second monthly-settlement
        // paid order, id "9". It is needed because order 7 is closed from the list, so the
        // detail-screen cancel needs its own open order.
        JsonObject second = find("orders", "7").deepCopy();
        second.addProperty("id", "9");
        second.addProperty("orderSn", "SO202400000009");
        server.data().getAsJsonArray("orders").add(second);
        MineOrderActivity orders = fromMine(R.id.mine_order_form2, MineOrderActivity.class);
        assertEquals("PAID", query("mall/order/list", "status"));
        RecyclerView rv = pageList(orders.findViewById(R.id.mine_order_vp), R.id.order_finish_recycle);
        List<?> rows = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        // Row order in the adapter is not assumed: the loop finds the row whose bean id is "7". If
        // no row matches, monthly stays -1 and row() fails with "no row -1".
        int monthly = -1;
        for (int i = 0; i < rows.size(); i++) {
            if ("7".equals(((OrderListRecycleBean.RecordsBean) rows.get(i)).getId())) monthly = i;
        }
        assertEquals("取消订单", text(row(rv, monthly), R.id.order_finish_recycle_item_cancel));
        tap(row(rv, monthly), R.id.order_finish_recycle_item_cancel);
        assertEquals("7", query("mall/order/cancel", "id"));
        assertEquals("CLOSED", field("orders", "7", "orderStatus"));

        // The detail screen is opened directly by orderId rather than from the list. settle() lets
        // the detail request complete before the button text is read.
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("orderId", "9"));
        settle();
        assertEquals("取消订单", text(detail, R.id.stock_order_detail_cancel));
        click(detail, R.id.stock_order_detail_cancel);
        assertEquals("CLOSED", field("orders", "9", "orderStatus"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void shippedTabConfirmsReceiptAndCompletedTabRequestsInvoice() {
        // The form3 entry lands on pager page 3. There the commit button confirms receipt and the
        // cancel button is hidden (isShown is false).
        MineOrderActivity orders = fromMine(R.id.mine_order_form3, MineOrderActivity.class);
        ViewPager vp = orders.findViewById(R.id.mine_order_vp);
        assertEquals(3, vp.getCurrentItem());
        RecyclerView rv = pageList(vp, R.id.order_finish_recycle);
        assertEquals("确认收货", text(row(rv, 0), R.id.order_finish_recycle_item_commit));
        assertFalse(row(rv, 0).findViewById(R.id.order_finish_recycle_item_cancel).isShown());
        tap(row(rv, 0), R.id.order_finish_recycle_item_commit);
        assertEquals("4", query("mall/order/confirm", "id"));
        assertEquals("COMPLETED", field("orders", "4", "orderStatus"));
        // Once order 4 is completed it no longer matches the shipped filter, so the page's adapter
        // data ends up empty.
        assertTrue(((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty());

        ((TabLayout) orders.findViewById(R.id.mine_order_tab)).getTabAt(4).select();
        settle();
        assertEquals("COMPLETED", query("mall/order/list", "status"));
        rv = pageList(vp, R.id.order_finish_recycle);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("申请开票", text(row(rv, 1), R.id.order_finish_recycle_item_commit));
        tap(row(rv, 1), R.id.order_finish_recycle_item_commit);
        ApplyInvoiceActivity apply = follow(orders, ApplyInvoiceActivity.class);
        assertEquals("SO202400000005", text(apply, R.id.apply_invoice_order_number));
        assertEquals("￥430.00", text(apply, R.id.apply_invoice_order_much));
    }

    @Test
    public void orderListPagesByTen() {
        // Adds five copies of the first order with ids "100" to "104" ("10" + i is string
        // concatenation). The all-orders list therefore runs past one page of ten.
        JsonArray list = server.data().getAsJsonArray("orders");
        for (int i = 0; i < 5; i++) {
            JsonObject copy = list.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", "10" + i);
            list.add(copy);
        }
        MineOrderActivity orders = fromMine(R.id.mine_order_form_all, MineOrderActivity.class);
        ViewPager vp = orders.findViewById(R.id.mine_order_vp);
        assertEquals(0, vp.getCurrentItem());
        // The all tab sends no status field at all, and query turns the absent field into null.
        assertNull(query("mall/order/list", "status"));
        RecyclerView rv = pageList(vp, R.id.order_finish_recycle);
        assertEquals(10, rv.getAdapter().getItemCount());
        // Binding row 9, the last row of the first page, makes the adapter ask for more. The
        // second request carries current "2", and the list grows from 10 to 13: the remaining
        // three orders.
        row(rv, 9);
        settle();
        assertEquals("2", query("mall/order/list", "current"));
        assertEquals(13, rv.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- order detail

    @Test
    public void orderDetailShowsOrderCopiesNumberLogisticsBuysAgainAndConfirms() {
        // Tapping a shipped row's content area, not its buttons, opens the detail screen. The
        // detail request carries order id "4".
        MineOrderActivity orders = fromMine(R.id.mine_order_form3, MineOrderActivity.class);
        tap(row(pageList(orders.findViewById(R.id.mine_order_vp), R.id.order_finish_recycle), 0),
                R.id.order_finish_recycle_item_content);
        OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
        assertEquals("4", query("mall/order/detail", "id"));
        assertEquals("SO202400000004", text(detail, R.id.stock_order_detail_code));
        assertEquals("收货人：王店长  13911110001", text(detail, R.id.stock_order_detail_name));
        assertEquals("收货地址：上海市 上海市 徐汇区 漕溪北路88号", text(detail, R.id.stock_order_detail_address));
        assertEquals("￥480.00", text(detail, R.id.order_detail_pay_much));
        assertEquals("支付宝支付", text(detail, R.id.order_detail_pay_type));
        assertEquals("等待买家收货", text(detail, R.id.stock_order_detail_state_name));
        RecyclerView goods = detail.findViewById(R.id.stock_order_detail_recycle);
        assertEquals("纯棉白毛巾", text(row(goods, 0), R.id.order_detail_recycle_item_name));
        assertEquals("小号,500条/箱", text(row(goods, 0), R.id.order_detail_recycle_item_sku));

        // The copy button puts the order number on the system clipboard. It is read back as the
        // text of the primary clip's first item.
        click(detail, R.id.stock_order_detail_code_copy);
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SO202400000004", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // For a shipped order, the view that cancels in other states is labelled for logistics and
        // opens the logistics screen. Its three events run newest first: delivery in progress at
        // row 0, pickup at row 2.
        assertEquals("查看物流", text(detail, R.id.stock_order_detail_cancel));
        click(detail, R.id.stock_order_detail_cancel);
        LogisticsInformationActivity logistics = follow(detail, LogisticsInformationActivity.class);
        assertEquals("顺丰速运", text(logistics, R.id.logistics_information_name));
        RecyclerView events = logistics.findViewById(R.id.logistics_information_recycle);
        assertEquals(3, events.getAdapter().getItemCount());
        assertEquals("快件正在派送中，派送员王师傅 13700000000",
                text(row(events, 0), R.id.logistics_information_recycle_item_content));
        assertEquals("顺丰速运已收取快件", text(row(events, 2), R.id.logistics_information_recycle_item_content));

        // Buying again from a goods row posts a cart insert for that row's SKU, 1012, with
        // quantity 1, and a success toast follows.
        tap(row(goods, 0), R.id.stock_order_detail_recycle_item_add_cart);
        assertEquals("加入购物车成功", lastToast());
        assertEquals("1012", server.lastBody("mall/cart/insert").getAsJsonObject().get("productSkuId").getAsString());
        assertEquals("1", server.lastBody("mall/cart/insert").getAsJsonObject().get("quantity").getAsString());

        // The commit button confirms receipt from the detail screen as well. The server moves
        // order 4 to COMPLETED and the screen finishes.
        click(detail, R.id.stock_order_detail_commit);
        assertEquals("COMPLETED", field("orders", "4", "orderStatus"));
        assertEquals("确认收货成功", lastToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void pendingVoucherOrderDetailShowsVoucherAndCancels() {
        // signedIn() runs before starting a screen directly, in place of the login flow that
        // fromMine goes through.
        signedIn();
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("orderId", "2"));
        settle();
        assertEquals("订单已提交,请耐心等待确认", text(detail, R.id.stock_order_detail_state_name));
        assertEquals("更换凭证", text(detail, R.id.stock_order_detail_commit));
        // The voucher link opens the image viewer. imgPath is the server's image base URL joined
        // to the order's voucher path.
        click(detail, R.id.stock_order_detail_look_over);
        ImgActivity img = follow(detail, ImgActivity.class);
        assertEquals(server.imgBaseUrl() + "/img/voucher-2.png", img.getIntent().getStringExtra("imgPath"));

        click(detail, R.id.stock_order_detail_cancel);
        assertEquals("CLOSED", field("orders", "2", "orderStatus"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void afterSaleFromPaidOrderSendsRefundWithReasonRemarkAndPicture() {
        signedIn();
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("orderId", "3"));
        settle();
        // Order 3 is paid, so its goods row offers after-sale. That button opens the apply screen
        // for the item.
        View item = row(detail.findViewById(R.id.stock_order_detail_recycle), 0);
        assertEquals("申请售后", text(item, R.id.stock_order_detail_recycle_item_after_sale));
        tap(item, R.id.stock_order_detail_recycle_item_after_sale);
        ApplyAfterSaleActivity apply = follow(detail, ApplyAfterSaleActivity.class);
        // Laying out the apply screen's list first puts its footer in place. The footer holds the
        // refund option clicked next; the returned row is not used.
        row(apply.findViewById(R.id.apply_after_sale_recycle), 0);
        click(apply, R.id.apply_after_sale_recycle_footer_refund_ll);
        // The refund screen is started by hand with the very Intent the apply screen sent. That
        // keeps its extras, and the same Intent is later used to route the result back.
        Intent toRefund = shadowOf(apply).getNextStartedActivity();
        assertEquals(OrderRefundActivity.class.getName(), toRefund.getComponent().getClassName());
        OrderRefundActivity refund = start(OrderRefundActivity.class, toRefund);
        assertEquals("￥240.00", text(refund, R.id.order_refund_much));

        // Committing with no reason only shows a toast. The zero hit count proves no refund
        // request went out.
        click(refund, R.id.order_refund_commit);
        assertEquals("请选择退款原因", lastToast());
        assertEquals(0, server.hits("refund/insert"));

        click(refund, R.id.order_refund_reason_ll);
        // The reason picker is a PopupWindow, found through the application shadow's latest popup.
        // Clicking its row 4 fills the reason field.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        row(pop.getContentView().findViewById(R.id.recycle_pop_recycle), 4).performClick();
        assertEquals("质量问题", text(refund, R.id.order_refund_reason));
        type(refund, R.id.order_refund_remark, "加热不均");
        // Clicking the first picture slot launches a picker. getNextStartedActivity takes that
        // launch off the queue, and pickPicture() supplies the image, which brings the picture
        // list to two entries.
        row(refund.findViewById(R.id.order_refund_recycle), 0).performClick();
        shadowOf(refund).getNextStartedActivity();
        pickPicture();
        settle();
        assertEquals(2, ((RecyclerView) refund.findViewById(R.id.order_refund_recycle)).getAdapter().getItemCount());

        click(refund, R.id.order_refund_commit);
        // The request carries order number, item id 31, quantity 1, and the shown 240.00 as
        // amount. refundDesc holds the reason picked from the popup; refundReason holds the typed
        // remark; refundImg names an uploaded file.
        JsonObject sent = server.lastBody("refund/insert").getAsJsonObject();
        assertEquals("SO202400000003", sent.get("orderSn").getAsString());
        assertEquals("31", sent.get("orderItemId").getAsString());
        assertEquals("1", sent.get("quantity").getAsString());
        assertEquals("240.00", sent.get("refundAmount").getAsString());
        assertEquals("质量问题", sent.get("refundDesc").getAsString());
        assertEquals("加热不均", sent.get("refundReason").getAsString());
        assertNotNull(server.uploaded(sent.get("refundImg").getAsString()));
        assertEquals(Activity.RESULT_OK, shadowOf(refund).getResultCode());
        assertTrue(refund.isFinishing());
        // The refund result is handed back to the apply screen by hand through receiveResult. The
        // apply screen finishes on RESULT_OK.
        shadowOf(apply).receiveResult(toRefund, Activity.RESULT_OK, shadowOf(refund).getResultIntent());
        assertTrue(apply.isFinishing());
    }

    // ---------------------------------------------------------------- after-sale orders

    @Test
    public void afterSaleOrdersCancelAndSendBackWithCourier() {
        // The after-sale screen has seven tabs. Its first page lists four refunds, with the
        // pending one at row 0.
        AfterSaleOrderActivity afterSale = fromMine(R.id.mine_order_form5, AfterSaleOrderActivity.class);
        TabLayout tabs = afterSale.findViewById(R.id.after_sale_order_tab);
        assertEquals(7, tabs.getTabCount());
        ViewPager vp = afterSale.findViewById(R.id.after_sale_order_vp);
        RecyclerView rv = pageList(vp, R.id.after_sale_order_next_recycle);
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("待处理", text(row(rv, 0), R.id.after_sale_order_state));
        assertEquals("取消申请", text(row(rv, 0), R.id.after_sale_order_cancel));
        // Cancelling the pending request sends refund id "1" to refund/cancel. The row's state
        // text changes in place, without leaving the list.
        tap(row(rv, 0), R.id.after_sale_order_cancel);
        assertEquals("1", query("refund/cancel", "id"));
        assertEquals("已取消", text(row(rv, 0), R.id.after_sale_order_state));

        assertEquals("寄回商品", text(row(rv, 1), R.id.after_sale_order_cancel));
        // Returning goods opens a dialog for courier name and number. Confirming it empty only
        // shows a toast and sends nothing, so the row is tapped again for a fresh dialog with both
        // fields filled.
        tap(row(rv, 1), R.id.after_sale_order_cancel);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("快递名称不能为空", lastToast());
        assertEquals(0, server.hits("mall/order/refund/insertExpress"));
        tap(row(rv, 1), R.id.after_sale_order_cancel);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.send_express_alert_view_name)).setText("顺丰速运");
        ((EditText) dialog.findViewById(R.id.send_express_alert_view_code)).setText("SF5550001");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // The server stores the courier number on refund 2 and moves it to SENT, and the row shows
        // its new state.
        assertEquals("SF5550001", field("refunds", "2", "expressSn"));
        assertEquals("SENT", field("refunds", "2", "orderStatus"));
        assertEquals("已寄出", text(row(rv, 1), R.id.after_sale_order_state));

        // Tab 5 lists one rejected refund. Its row also shows the refusal reason.
        tabs.getTabAt(5).select();
        settle();
        RecyclerView rejected = pageList(vp, R.id.after_sale_order_next_recycle);
        assertEquals(1, rejected.getAdapter().getItemCount());
        assertEquals("已拒绝", text(row(rejected, 0), R.id.after_sale_order_state));
        assertEquals("商品已使用，不支持退货", text(row(rejected, 0), R.id.after_sale_order_refuse_reason));
    }

    // ---------------------------------------------------------------- invoices

    @Test
    public void applyInvoicePicksHeadAndAddressAndRefusesSpecialBelowThreshold() {
        // Record 1 is marked cancelled in the server data before the screen opens, so it no longer
        // reads as an application in progress.
        find("invoiceRecords", "1").addProperty("status", "CANCELLED");
        signedIn();
        ApplyInvoiceActivity apply = start(ApplyInvoiceActivity.class,
                new Intent().putExtra("orderSn", "SO202400000005").putExtra("orderMuch", "430.00"));
        settle();
        // The checks run in order: header first, then address, each reported by toast until
        // chosen.
        click(apply, R.id.apply_invoice_commit);
        assertEquals("请选择发票抬头", lastToast());

        // Header row 2 is a special invoice. With the 430.00 amount from the Intent, the commit
        // button is relabelled and made unclickable. At 1000.01 the same header is allowed, so the
        // cut-off lies between those two amounts.
        pickHead(apply, 2);
        assertEquals("单位 专用发票", text(apply, R.id.apply_invoice_type));
        assertEquals("无法申请专用发票", text(apply, R.id.apply_invoice_commit));
        assertFalse(apply.findViewById(R.id.apply_invoice_commit).isClickable());
        // Switching to header row 0, an ordinary invoice, restores the button. It also shows that
        // header's tax number.
        pickHead(apply, 0);
        assertEquals("单位 普通发票", text(apply, R.id.apply_invoice_type));
        assertEquals("91310000MA1FL00000", text(apply, R.id.apply_invoice_number));
        assertTrue(apply.findViewById(R.id.apply_invoice_commit).isClickable());
        click(apply, R.id.apply_invoice_commit);
        assertEquals("请选择签收地址", lastToast());

        pickAddress(apply, 1);
        assertEquals("钱店长 13911110003", text(apply, R.id.apply_invoice_receive_name));
        type(apply, R.id.apply_invoice_email, "shop@example.com");
        type(apply, R.id.apply_invoice_remark, "月底前寄出");
        click(apply, R.id.apply_invoice_commit);
        // The ids sent are record ids, not list positions: header row 0 is invoiceInfoId "1" and
        // address row 1 is deliveryAddressId "2". amount is the orderMuch extra passed through as
        // text.
        JsonObject sent = server.lastBody("invoice/record/apply").getAsJsonObject();
        assertEquals("1", sent.get("invoiceInfoId").getAsString());
        assertEquals("2", sent.get("deliveryAddressId").getAsString());
        assertEquals("430.00", sent.get("amount").getAsString());
        assertEquals("shop@example.com", sent.get("deliveryEmail").getAsString());
        assertEquals("月底前寄出", sent.get("remarks").getAsString());
        assertEquals("申请成功", lastToast());
        assertTrue(apply.isFinishing());
        assertEquals("APPLYING", server.data().getAsJsonArray("invoiceRecords").get(0).getAsJsonObject()
                .get("status").getAsString());
    }

    /**
     * At 1000.01 the special header is accepted, but email becomes required. One refusal with no
     * request comes first, then a send with invoiceInfoId "3", the id behind header row 2.
     */
    @Test
    public void specialInvoiceAboveThresholdNeedsEmail() {
        find("invoiceRecords", "1").addProperty("status", "CANCELLED");
        signedIn();
        ApplyInvoiceActivity apply = start(ApplyInvoiceActivity.class,
                new Intent().putExtra("orderSn", "SO202400000005").putExtra("orderMuch", "1000.01"));
        settle();
        pickHead(apply, 2);
        assertEquals("申请开票", text(apply, R.id.apply_invoice_commit));
        pickAddress(apply, 0);
        click(apply, R.id.apply_invoice_commit);
        assertEquals("专用发票必须填写邮箱", lastToast());
        assertEquals(0, server.hits("invoice/record/apply"));
        type(apply, R.id.apply_invoice_email, "shop@example.com");
        click(apply, R.id.apply_invoice_commit);
        assertEquals("3", server.lastBody("invoice/record/apply").getAsJsonObject().get("invoiceInfoId").getAsString());
        assertTrue(apply.isFinishing());
    }

    @Test
    public void invoiceRecordsCancelWhileApplyingAndDeleteWhenCancelled() {
        // The invoice record screen has six tabs, and its first page lists five records. Only
        // records in application show an action area; row 1's is GONE.
        InvoiceRecordActivity records = fromMine(R.id.mine_invoice_record, InvoiceRecordActivity.class);
        TabLayout tabs = records.findViewById(R.id.invoice_record_tab);
        assertEquals(6, tabs.getTabCount());
        ViewPager vp = records.findViewById(R.id.invoice_record_vp);
        RecyclerView rv = pageList(vp, R.id.invoice_record_next_recycle);
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals("申请中", text(row(rv, 0), R.id.invoice_record_next_recycle_item_state));
        assertEquals("单位 普通发票", text(row(rv, 0), R.id.invoice_record_next_recycle_item_type));
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.invoice_record_next_recycle_item_commit_ll).getVisibility());
        // The row's single button first cancels the application. After relabelling, a second tap
        // deletes the record from the server, where find then returns null, and from the list,
        // which goes from 5 to 4.
        tap(row(rv, 0), R.id.invoice_record_next_recycle_item_commit);
        assertEquals("CANCELLED", field("invoiceRecords", "1", "status"));
        assertEquals("删除记录", text(row(rv, 0), R.id.invoice_record_next_recycle_item_commit));
        tap(row(rv, 0), R.id.invoice_record_next_recycle_item_commit);
        assertNull(find("invoiceRecords", "1"));
        assertEquals(4, rv.getAdapter().getItemCount());

        // Tab 5 sends the COMPLETED status and lists one record.
        tabs.getTabAt(5).select();
        settle();
        assertEquals("COMPLETED", query("invoice/record/list", "status"));
        assertEquals(1, pageList(vp, R.id.invoice_record_next_recycle).getAdapter().getItemCount());
    }

    @Test
    public void rebuiltListScreensKeepEachPagesFilter() {
        // Each screen comes up through rebuilt(). Its pages are read with shownList, which fetches
        // the fragment the manager actually holds under the tag FragmentPagerAdapter assigns, so
        // restored pages are found. orderFormType 2 selects the PAID page.
        MineOrderActivity orders = rebuilt(MineOrderActivity.class, signedIn().putExtra("orderFormType", 2));
        assertEquals("PAID", query("mall/order/list", "status"));
        assertEquals(2, shownList(orders, R.id.mine_order_vp, 2, R.id.order_finish_recycle).getAdapter().getItemCount());

        // After rebuilding, the after-sale page 1 still lists only the one pending refund, so the
        // page keeps its own filter.
        AfterSaleOrderActivity afterSale = rebuilt(AfterSaleOrderActivity.class, signedIn());
        RecyclerView applying = shownList(afterSale, R.id.after_sale_order_vp, 1, R.id.after_sale_order_next_recycle);
        assertEquals(1, applying.getAdapter().getItemCount());
        assertEquals("待处理", text(row(applying, 0), R.id.after_sale_order_state));

        // On the invoice screen, tab 1 is selected first. Its page then holds only the single
        // in-application record.
        InvoiceRecordActivity records = rebuilt(InvoiceRecordActivity.class, signedIn());
        ((TabLayout) records.findViewById(R.id.invoice_record_tab)).getTabAt(1).select();
        settle();
        applying = shownList(records, R.id.invoice_record_vp, 1, R.id.invoice_record_next_recycle);
        assertEquals(1, applying.getAdapter().getItemCount());
        assertEquals("申请中", text(row(applying, 0), R.id.invoice_record_next_recycle_item_state));
    }

    // ---------------------------------------------------------------- messages

    @Test
    public void informationTabShowsUnreadByTypeAndMarksAllRead() {
        server.clearAd();
        MainActivity main = logInToMain();
        click(main, R.id.tab_information);
        RecyclerView rv = main.findViewById(R.id.information_recycle);
        // The messages tab shows one row per message type, four in all. Row 0 carries its latest
        // text and an unread count of 1.
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("商城消息", text(row(rv, 0), R.id.information_recycle_item_title));
        assertEquals("订单已发货", text(row(rv, 0), R.id.information_recycle_item_content));
        assertEquals("1", text(row(rv, 0), R.id.information_recycle_item_num));
        // The title's right button marks everything read with an empty JSON body. Afterwards every
        // row's count badge is GONE.
        click(main, R.id.information_title_right);
        assertEquals("{}", server.lastBody("user/inner/msg/record/setRead").toString());
        for (int i = 0; i < 4; i++) {
            assertEquals(View.GONE, row(rv, i).findViewById(R.id.information_recycle_item_num).getVisibility());
        }
    }

    @Test
    public void messageMarksReadAndItsOrderNumberOpensTheOrder() {
        server.clearAd();
        MainActivity main = logInToMain();
        click(main, R.id.tab_information);
        // Row 0 opens the message list for type MALL. Its two messages come from a list request
        // filtered by that msgType.
        row(main.findViewById(R.id.information_recycle), 0).performClick();
        InformationDetailActivity list = follow(main, InformationDetailActivity.class);
        assertEquals("MALL", query("user/inner/msg/record/list", "msgType"));
        RecyclerView rv = list.findViewById(R.id.information_detail_recycle);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("您的订单SO202400000004已发货，配送员王师傅，联系电话13700000000。",
                text(row(rv, 0), R.id.information_recycle_item_content));
        // Clicking a message sends setRead with just its id as a one-item array. The server's
        // readStatus becomes "1", the unread marker turns INVISIBLE, and the message screen opens.
        row(rv, 0).performClick();
        settle();
        assertEquals("[\"1\"]", server.lastBody("user/inner/msg/record/setRead").getAsJsonObject().get("msgIds").toString());
        assertEquals("1", field("messages", "1", "readStatus"));
        assertEquals(View.INVISIBLE, row(rv, 0).findViewById(R.id.information_recycle_item_read).getVisibility());

        InformationDetailNextActivity message = follow(list, InformationDetailNextActivity.class);
        TextView content = message.findViewById(R.id.information_detail_next_content);
        assertEquals("您的订单SO202400000004已发货，配送员王师傅，联系电话13700000000。", content.getText().toString());
        // LinkMovementMethod is what lets the ClickableSpans in the text receive taps. The span
        // helper picks the one over an exact substring.
        assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);
        span(content, "13700000000").onClick(content);
        // The phone-number span starts ACTION_DIAL with a tel: URI. The order-number span opens
        // the order detail, which is looked up by order number via detailBySn rather than by id.
        Intent dial = shadowOf(message).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000000", dial.getDataString());
        span(content, "SO202400000004").onClick(content);
        OrderDetailActivity order = follow(message, OrderDetailActivity.class);
        assertEquals("SO202400000004", query("mall/order/detailBySn", "orderSn"));
        assertEquals("SO202400000004", text(order, R.id.stock_order_detail_code));
        assertEquals("等待买家收货", text(order, R.id.stock_order_detail_state_name));
    }

    @Test
    public void messageListPagesByTen() {
        JsonArray messages = server.data().getAsJsonArray("messages");
        // Adds ten copies of message 1 with ids "200" to "209". With the two earlier MALL messages
        // that makes 12: ten on the first page, and after row 9 binds, two more from page current
        // "2".
        for (int i = 0; i < 10; i++) {
            JsonObject m = messages.get(1).getAsJsonObject().deepCopy();
            m.addProperty("id", "20" + i);
            messages.add(m);
        }
        signedIn();
        InformationDetailActivity list = start(InformationDetailActivity.class, new Intent().putExtra("type", "MALL"));
        settle();
        RecyclerView rv = list.findViewById(R.id.information_detail_recycle);
        assertEquals(10, rv.getAdapter().getItemCount());
        row(rv, 9);
        settle();
        assertEquals("2", query("user/inner/msg/record/list", "current"));
        assertEquals(12, rv.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in, opens the Mine tab, taps an entry and starts the screen it opens. */
    private <T extends Activity> T fromMine(int entry, Class<T> type) {
        // Clears the ad and logs in, then goes Mine tab, entry, and follows the screen that entry
        // started.
        server.clearAd();
        MainActivity main = logInToMain();
        click(main, R.id.tab_mine);
        click(main, entry);
        return follow(main, type);
    }

    /** The list of the page a ViewPager shows. */
    private static RecyclerView pageList(ViewPager vp, int id) {
        // Depends on getItem handing back the same fragment object the pager attached. requireView
        // throws IllegalStateException for a fragment that has no view yet.
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).requireView().findViewById(id);
    }

    /** The list of page i as the screen's fragment manager holds it, restored pages included. */
    private static RecyclerView shownList(FragmentActivity screen, int pager, int i, int id) {
        // Builds FragmentPagerAdapter's tag from pager id and position. For pager P and page 1
        // that is "android:switcher:P:1". A page that was never created gives a
        // NullPointerException.
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + i)
                .requireView().findViewById(id);
    }

    /** Lays the list out tall enough to bind every row, and returns adapter row i. */
    private static View row(RecyclerView rv, int i) {
        // An exact 1080 by 20000 layout is tall enough for every row to get a holder. It is redone
        // on each call, so rows added by a later page load are bound too, and binding the last row
        // is what triggers load-more.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        // findViewHolderForAdapterPosition returns null for a position out of range or not laid
        // out. The assertion then names the index.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, holder);
        return holder.itemView;
    }

    /**
     * settle() follows every tap so the requests the click set off have finished before callers
     * assert.
     */
    private void tap(View row, int id) {
        row.findViewById(id).performClick();
        settle();
    }

    /**
     * The cast also covers buttons, since Button extends TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads one field from the last body sent to path. An absent field gives null, as the
     * all-orders tab shows.
     */
    private String query(String path, String name) {
        JsonElement v = server.lastBody(path).getAsJsonObject().get(name);
        return v == null ? null : v.getAsString();
    }

    /**
     * Linear scan of one server collection, comparing each record's id as a string. It returns
     * null when nothing matches, which lets tests assert deletion.
     */
    private JsonObject find(String key, String id) {
        for (JsonElement e : server.data().getAsJsonArray(key)) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Throws NullPointerException when the record or the field is missing.
     */
    private String field(String key, String id, String name) {
        return find(key, id).get(name).getAsString();
    }

    /** Picks header row i through InvoiceHeadManage (request 0), as the picker hands it back. */
    private void pickHead(ApplyInvoiceActivity apply, int i) {
        // The picker must be asked with hasReturn true. It is started by hand with that Intent, a
        // header row's content is tapped, and the picker's result code and Intent are fed back to
        // the apply screen through receiveResult.
        click(apply, R.id.apply_invoice_head_ll);
        Intent asked = shadowOf(apply).getNextStartedActivity();
        assertTrue(asked.getBooleanExtra("hasReturn", false));
        InvoiceHeadManageActivity heads = start(InvoiceHeadManageActivity.class, asked);
        settle();
        tap(row(heads.findViewById(R.id.invoice_manage_recycle), i), R.id.invoice_manage_recycle_item_content);
        shadowOf(apply).receiveResult(asked, shadowOf(heads).getResultCode(), shadowOf(heads).getResultIntent());
    }

    /** Picks address row i through MyAddress (request 111), as the picker hands it back. */
    private void pickAddress(ApplyInvoiceActivity apply, int i) {
        // Same hand-off as pickHead, with haveBack marking the address list as a picker. Clicking
        // a whole row is what selects it.
        click(apply, R.id.apply_invoice_receive_address_ll);
        Intent asked = shadowOf(apply).getNextStartedActivity();
        assertTrue(asked.getBooleanExtra("haveBack", false));
        MyAddressActivity addresses = start(MyAddressActivity.class, asked);
        settle();
        row(addresses.findViewById(R.id.my_address_recycle), i).performClick();
        shadowOf(apply).receiveResult(asked, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
    }

    /** The clickable span laid over the first occurrence of part in the text. */
    private static ClickableSpan span(TextView view, String part) {
        // Only an exact match counts: the span must start at the first occurrence and end right
        // after it. If part is missing, indexOf gives -1, no span matches, and the AssertionError
        // names part.
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(part);
        for (ClickableSpan s : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.getSpanStart(s) == at && text.getSpanEnd(s) == at + part.length()) return s;
        }
        throw new AssertionError("no clickable span over " + part);
    }
}
