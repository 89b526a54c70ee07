/*
 * Robolectric tests for unpaid bills, monthly mall bills, shops, members, member rules and invite
 * codes. Each test drives the screens through their views and checks the request bodies and hit
 * counts the shared server recorded, plus any WeChat requests collected in weChatSent. Screens are
 * reached either from the Find tab's button grid through fromFind, or by starting them directly
 * with signedIn(). The private helpers lay RecyclerViews out very tall so every row has a view
 * holder. tap and popClick settle after each click so replies arrive before the asserts run.
 * Payments go through the latest PopupWindow, where a pay type must be chosen before buying.
 */
package com.beldebex.wipesmerchant;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.beldebex.wipesmerchant.activity.AddMemberRuleActivity;
import com.beldebex.wipesmerchant.activity.AddShopActivity;
import com.beldebex.wipesmerchant.activity.BillActivity;
import com.beldebex.wipesmerchant.activity.BillDetailActivity;
import com.beldebex.wipesmerchant.activity.BillNextActivity;
import com.beldebex.wipesmerchant.activity.MainActivity;
import com.beldebex.wipesmerchant.activity.MallBillActivity;
import com.beldebex.wipesmerchant.activity.MemberInviteActivity;
import com.beldebex.wipesmerchant.activity.MemberManageActivity;
import com.beldebex.wipesmerchant.activity.MemberRuleActivity;
import com.beldebex.wipesmerchant.activity.OrderDetailActivity;
import com.beldebex.wipesmerchant.activity.ShopManageActivity;
import com.beldebex.wipesmerchant.bean.ShopManageRecycleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Unpaid bills, monthly mall bills, shops (also as a picker), members, member rules and the invite code. */
public class BillShopMemberJobsTest extends JobTestBase {

    // ---------------------------------------------------------------- unpaid bills

    @Test
    public void unpaidBillsListMonthsAndPayAllByWeChat() {
        // Button 4 of the Find grid opens BillActivity. The total of 36.00 is the first month's
        // 30.00 plus the second month's 6.00 (see the next test).
        BillActivity bill = fromFind(4, BillActivity.class);
        assertEquals(2, rows(bill, R.id.bill_recycle));
        assertTrue(rowText(bill, R.id.bill_recycle, 0, R.id.bill_recycle_item_much).startsWith("30.00"));
        assertEquals("36.00", text(bill, R.id.bill_pay_much));

        click(bill, R.id.bill_pay_much_pay);
        PopupWindow pop = latestPop();
        assertTrue(pop.isShowing());
        assertEquals("36.00", popText(pop, R.id.payment_pop_real_pay));
        pop.getContentView().findViewById(R.id.payment_pop_weixin).performClick();
        // Paying all months sends no month. The WeChat choice sends payType 2, one PayReq goes to
        // WeChat, and the popup closes.
        popClick(pop, R.id.payment_pop_buy_now);

        JsonObject sent = server.lastBody("pay/bill").getAsJsonObject();
        assertEquals(2, sent.get("payType").getAsInt());
        assertFalse(sent.has("month"));
        assertEquals(1, weChatSent.size());
        PayReq req = (PayReq) weChatSent.get(0);
        assertEquals("wx00000000standin", req.appId);
        assertEquals("Sign=WXPay", req.packageValue);
        assertFalse(pop.isShowing());
    }

    @Test
    public void payOneMonthNeedsAPayTypeAndBalanceIsRefused() {
        BillActivity bill = start(BillActivity.class, signedIn().putExtra("billState", 0));
        settle();
        tap(bill, R.id.bill_recycle, 1, R.id.bill_recycle_item_pay);
        PopupWindow pop = latestPop();
        assertEquals("6.00", popText(pop, R.id.payment_pop_real_pay));
        // Buying with no pay type chosen is refused on the device, and nothing is sent.
        popClick(pop, R.id.payment_pop_buy_now);
        assertEquals("请选择支付方式", lastToast());
        assertEquals(0, server.hits("pay/bill"));

        // Choosing balance sends payType 1 with the month and year of row 1, which is two months
        // back. The month is unpadded, so March is "3". The server refuses the balance payment,
        // the popup stays open, and nothing goes to WeChat.
        pop.getContentView().findViewById(R.id.payment_pop_yue).performClick();
        popClick(pop, R.id.payment_pop_buy_now);
        JsonObject sent = server.lastBody("pay/bill").getAsJsonObject();
        assertEquals(1, sent.get("payType").getAsInt());
        LocalDate twoBack = LocalDate.now().minusMonths(2);
        assertEquals(String.valueOf(twoBack.getMonthValue()), sent.get("month").getAsString());
        assertEquals(String.valueOf(twoBack.getYear()), sent.get("year").getAsString());
        assertEquals("余额支付暂不可用，请选择其他支付方式", lastToast());
        assertTrue(pop.isShowing());
        assertTrue(weChatSent.isEmpty());
    }

    @Test
    public void monthOpensShopBillsAndPaysOneShopByWeChat() {
        BillActivity bill = start(BillActivity.class, signedIn().putExtra("billState", 0));
        settle();
        // Tapping a month's content opens its shop bills. Paying shop 2's row sends shopIds ["2"]
        // and an amount of 6.00, and the shop screen finishes once the WeChat request is sent.
        tap(bill, R.id.bill_recycle, 0, R.id.bill_recycle_item_content);
        BillNextActivity next = follow(bill, BillNextActivity.class);
        assertEquals(2, rows(next, R.id.bill_next_recycle));
        assertEquals("星辰足浴(浦东店)", rowText(next, R.id.bill_next_recycle, 1, R.id.bill_recycle_item_name));

        tap(next, R.id.bill_next_recycle, 1, R.id.bill_recycle_item_pay);
        PopupWindow pop = latestPop();
        pop.getContentView().findViewById(R.id.payment_pop_weixin).performClick();
        popClick(pop, R.id.payment_pop_buy_now);
        JsonObject sent = server.lastBody("pay/bill").getAsJsonObject();
        assertEquals("2", sent.getAsJsonArray("shopIds").get(0).getAsString());
        assertEquals("6.00", sent.get("amount").getAsString());
        assertEquals(1, weChatSent.size());
        assertTrue(next.isFinishing());
    }

    @Test
    public void shopBillDetailPagesAndPays() {
        BillActivity bill = start(BillActivity.class, signedIn().putExtra("billState", 0));
        settle();
        tap(bill, R.id.bill_recycle, 0, R.id.bill_recycle_item_content);
        BillNextActivity next = follow(bill, BillNextActivity.class);
        tap(next, R.id.bill_next_recycle, 0, R.id.bill_recycle_item_content);
        BillDetailActivity detail = follow(next, BillDetailActivity.class);
        assertEquals("24.00元", text(detail, R.id.bill_detail_all_much));
        // The first page holds 10 rows. Laying out row 9 triggers the next page, which adds 2 rows
        // to make 12, with a second request to the detail endpoint.
        assertEquals(10, rows(detail, R.id.bill_detail_recycle));
        row(detail, R.id.bill_detail_recycle, 9);   // the last row shown asks for the next page
        settle();
        assertEquals(12, rows(detail, R.id.bill_detail_recycle));
        assertEquals("用户12", rowText(detail, R.id.bill_detail_recycle, 11, R.id.bill_detail_recycle_item_user_name));
        assertEquals(2, server.hits("bill/list/detail"));

        click(detail, R.id.bill_detail_pay);
        PopupWindow pop = latestPop();
        // The same 24.00 appears with a "￥" prefix in the popup and a "元" suffix on the screen.
        // The balance payment is refused by the server, and the detail screen stays open.
        assertEquals("￥24.00", popText(pop, R.id.payment_pop_real_pay));
        pop.getContentView().findViewById(R.id.payment_pop_yue).performClick();
        popClick(pop, R.id.payment_pop_buy_now);
        JsonObject sent = server.lastBody("pay/bill").getAsJsonObject();
        assertEquals("1", sent.getAsJsonArray("shopIds").get(0).getAsString());
        assertEquals("24.00", sent.get("amount").getAsString());
        assertEquals("余额支付暂不可用，请选择其他支付方式", lastToast());
        assertFalse(detail.isFinishing());
    }

    // ---------------------------------------------------------------- monthly mall bills

    @Test
    public void mallBillTicksFollowTotalAndCommitCreatesOrderOnce() {
        // Button 7 of the Find grid opens MallBillActivity. Committing with nothing ticked is
        // refused before any order is created.
        MallBillActivity mall = fromFind(7, MallBillActivity.class);
        assertEquals(2, rows(mall, R.id.mall_bill_recycle));
        click(mall, R.id.mall_bill_commit);
        assertEquals("请至少选择一个订单", lastToast());
        assertEquals(0, server.hits("monthly/order/createOrder"));

        CheckBox all = mall.findViewById(R.id.mall_bill_all_cb);
        ((CheckBox) row(mall, R.id.mall_bill_recycle, 0).findViewById(R.id.mall_bill_recycle_item_cb)).performClick();
        // Row 0 alone gives 200.00, and both rows give 460.00, so row 1 is 260.00. Ticking every
        // row also ticks select-all, and the select-all box clears or restores the whole total.
        assertEquals("￥200.00", text(mall, R.id.mall_bill_much));
        assertFalse(all.isChecked());
        ((CheckBox) row(mall, R.id.mall_bill_recycle, 1).findViewById(R.id.mall_bill_recycle_item_cb)).performClick();
        assertEquals("￥460.00", text(mall, R.id.mall_bill_much));
        assertTrue(all.isChecked());
        all.performClick();
        assertEquals("￥0.00", text(mall, R.id.mall_bill_much));
        all.performClick();
        assertEquals("￥460.00", text(mall, R.id.mall_bill_much));
        ((CheckBox) row(mall, R.id.mall_bill_recycle, 1).findViewById(R.id.mall_bill_recycle_item_cb)).performClick();

        click(mall, R.id.mall_bill_commit);
        JsonObject sent = server.lastBody("monthly/order/createOrder").getAsJsonObject();
        // orderIdList is sent as a JSON array of id strings.
        assertEquals("[\"7\"]", sent.get("orderIdList").toString());
        assertEquals("200.00", sent.get("amount").getAsString());
        assertEquals("WECHAT", sent.get("payType").getAsString());

        // the made order: the list is reloaded, nothing stays ticked, the total is back to nought,
        // and the ordered bill's row carries a mark that the other lacks
        assertEquals(2, server.hits("monthly/order/list"));
        assertFalse(all.isChecked());
        assertEquals("￥0.00", text(mall, R.id.mall_bill_much));
        View first = row(mall, R.id.mall_bill_recycle, 0);
        assertFalse(((CheckBox) first.findViewById(R.id.mall_bill_recycle_item_cb)).isChecked());
        View mark = first.findViewById(R.id.mall_bill_recycle_item_state_rl);
        assertEquals(View.VISIBLE, mark.getVisibility());
        // A positive height shows the mark has really been laid out, not just set visible.
        assertTrue(mark.getHeight() > 0);
        assertEquals(View.GONE, row(mall, R.id.mall_bill_recycle, 1).findViewById(R.id.mall_bill_recycle_item_state_rl).getVisibility());
        // Nothing stays ticked after the order, so a second commit is refused and only one order
        // is ever created.
        click(mall, R.id.mall_bill_commit);
        assertEquals("请至少选择一个订单", lastToast());
        assertEquals(1, server.hits("monthly/order/createOrder"));
    }

    @Test
    public void mallBillOrderNumberOpensOrderDetail() {
        MallBillActivity mall = start(MallBillActivity.class, signedIn());
        settle();
        // The order number in row 1 opens OrderDetailActivity, which asks for order id 8.
        tap(mall, R.id.mall_bill_recycle, 1, R.id.mall_bill_recycle_item_order_number);
        follow(mall, OrderDetailActivity.class);
        assertEquals("8", server.lastBody("mall/order/detail").getAsJsonObject().get("id").getAsString());
    }

    // ---------------------------------------------------------------- shops

    @Test
    public void shopsListEditAndDelete() {
        ShopManageActivity shops = fromFind(0, ShopManageActivity.class);
        assertEquals(3, rows(shops, R.id.shop_manage_recycle));
        assertEquals("专用型", rowText(shops, R.id.shop_manage_recycle, 0, R.id.shop_manage_recycle_type));
        tap(shops, R.id.shop_manage_recycle, 0, R.id.shop_manage_recycle_item_body);
        assertFalse(shops.isFinishing());   // not a picker: a row tap hands nothing back

        tap(shops, R.id.shop_manage_recycle, 0, R.id.shop_manage_compile);
        AddShopActivity edit = follow(shops, AddShopActivity.class);
        assertEquals("星辰足浴(徐汇店)", text(edit, R.id.add_shop_name));
        // An emptied address is refused on the device before any update is sent.
        type(edit, R.id.add_shop_address, "");
        click(edit, R.id.add_shop_commit);
        assertEquals("详细地址不能为空", lastToast());
        type(edit, R.id.add_shop_name, "星辰足浴(衡山店)");
        type(edit, R.id.add_shop_address, "上海市徐汇区衡山路1号");
        click(edit, R.id.add_shop_commit);
        JsonObject sent = server.lastBody("shop/store/update").getAsJsonObject();
        // The update carries id 1, the edited shop, together with the new name.
        assertEquals("1", sent.get("id").getAsString());
        assertEquals("星辰足浴(衡山店)", sent.get("name").getAsString());
        assertTrue(edit.isFinishing());

        // the delete area shows only in edit mode, which the title's right button switches on
        assertEquals(View.GONE, row(shops, R.id.shop_manage_recycle, 2).findViewById(R.id.shop_manage_delete_ll).getVisibility());
        // The title's right button switches to edit mode, and its text becomes "完成".
        click(shops, R.id.base_title_right);
        assertEquals("完成", text(shops, R.id.base_title_right));
        assertEquals(View.VISIBLE, row(shops, R.id.shop_manage_recycle, 2).findViewById(R.id.shop_manage_delete_ll).getVisibility());
        // Unlike deleting a member, deleting a shop needs no confirm(). The list drops to 2, the
        // server keeps 2 shops, and row 0 shows the name edited earlier.
        tap(shops, R.id.shop_manage_recycle, 2, R.id.shop_manage_delete);
        assertEquals("3", server.lastBody("shop/store/delete").getAsJsonObject().get("id").getAsString());
        assertEquals(2, rows(shops, R.id.shop_manage_recycle));
        assertEquals(2, server.data().getAsJsonArray("shops").size());
        assertEquals("星辰足浴(衡山店)", rowText(shops, R.id.shop_manage_recycle, 0, R.id.shop_manage_recycle_name));
    }

    // ---------------------------------------------------------------- members and rules

    @Test
    public void membersListSearchAndDelete() {
        MemberManageActivity members = fromFind(5, MemberManageActivity.class);
        assertEquals(3, rows(members, R.id.member_manage_recycle));
        assertEquals("已过期", rowText(members, R.id.member_manage_recycle, 2, R.id.member_manage_recycle_item_state));

        SearchView search = members.findViewById(R.id.member_manage_search);
        // A submitted query is sent as "param" and filters the list down to one member.
        search.setQuery("李", true);
        settle();
        assertEquals("李", server.lastBody("member/list").getAsJsonObject().get("param").getAsString());
        assertEquals(1, rows(members, R.id.member_manage_recycle));
        assertEquals("星辰足浴(浦东店)", rowText(members, R.id.member_manage_recycle, 0, R.id.member_manage_recycle_item_shop_name));
        // The query is cleared without submitting, and the full list of 3 still comes back, so
        // clearing the text alone reloads the list.
        search.setQuery("", false);
        settle();
        assertEquals(3, rows(members, R.id.member_manage_recycle));

        tap(members, R.id.member_manage_recycle, 0, R.id.member_manage_recycle_item_delete);
        // Deleting a member asks for confirmation first. The request carries the member's id, and
        // the list shrinks to 2.
        confirm();
        assertEquals("1", server.lastBody("member/delete").getAsJsonObject().get("id").getAsString());
        assertEquals(2, rows(members, R.id.member_manage_recycle));
    }

    @Test
    public void addRulePicksShopThroughShopManageAndChecksEmptyFields() {
        MemberRuleActivity rules = start(MemberRuleActivity.class, signedIn());
        settle();
        click(rules, R.id.base_title_right);
        AddMemberRuleActivity add = follow(rules, AddMemberRuleActivity.class);
        // The checks run in order. With everything empty, the all-fields toast shows. With a name
        // and amount but no count, the count toast shows. With a count but no shop, the all-fields
        // toast shows again. No rule is inserted.
        click(add, R.id.add_member_rule_commit);
        assertEquals("请填写全部信息后提交", lastToast());
        type(add, R.id.add_member_rule_name, "年卡会员");
        type(add, R.id.add_member_rule_much, "899.00");
        click(add, R.id.add_member_rule_commit);
        assertEquals("请填写制巾条数", lastToast());
        type(add, R.id.add_member_rule_any_number, "400");
        click(add, R.id.add_member_rule_commit);
        assertEquals("请填写全部信息后提交", lastToast());   // no shop picked yet
        assertEquals(0, server.hits("member/rule/insert"));

        click(add, R.id.add_member_rule_shop_ll);
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        // The shop row is started for a result with request code 102. Starting ShopManageActivity
        // with that Intent makes a row tap finish it with RESULT_OK and the chosen bean under
        // "shopManageRecycleBean".
        assertEquals(102, pick.requestCode);
        ShopManageActivity picker = start(ShopManageActivity.class, pick.intent);
        settle();
        tap(picker, R.id.shop_manage_recycle, 1, R.id.shop_manage_recycle_item_body);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent chosen = shadowOf(picker).getResultIntent();
        assertEquals("2", ((ShopManageRecycleBean) chosen.getSerializableExtra("shopManageRecycleBean")).getId());
        // The result is handed back by hand, after which the screen shows the picked shop's name.
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, chosen);
        assertEquals("星辰足浴(浦东店)", text(add, R.id.add_member_rule_shop));

        click(add, R.id.add_member_rule_commit);
        assertEquals(0, server.hits("member/rule/insert"));   // no duration picked yet

        click(add, R.id.add_member_rule_month_ll);
        PopupWindow months = latestPop();
        // Popup row 5 gives "6个月" and sends membershipTime "6", so row n means n+1 months.
        row(months.getContentView(), R.id.recycle_pop_recycle, 5).performClick();
        assertEquals("6个月", text(add, R.id.add_member_rule_month));
        click(add, R.id.add_member_rule_commit);
        JsonObject sent = server.lastBody("member/rule/insert").getAsJsonObject();
        assertEquals("2", sent.get("shopId").getAsString());
        assertEquals("400", sent.get("number").getAsString());
        assertEquals("6", sent.get("membershipTime").getAsString());
        LocalDate today = LocalDate.now();
        // expirationTime is today, unpadded, followed by " 24:00:00". For example, month 3 day 7
        // gives "-3-7 24:00:00" after the year.
        assertEquals(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth() + " 24:00:00",
                sent.get("expirationTime").getAsString());
        assertEquals("添加成功", lastToast());
        assertTrue(add.isFinishing());
        // Two rules existed before, so the insert leaves three on the server.
        assertEquals(3, server.data().getAsJsonArray("memberRules").size());
    }

    @Test
    public void rulesListEditAndDelete() {
        MemberManageActivity members = start(MemberManageActivity.class, signedIn());
        settle();
        // From the member list, the title's right button opens the rules.
        click(members, R.id.base_title_right);
        MemberRuleActivity rules = follow(members, MemberRuleActivity.class);
        assertEquals(2, rows(rules, R.id.member_rule_recycle));
        assertEquals("会员规则：月卡会员", rowText(rules, R.id.member_rule_recycle, 0, R.id.member_rule_recycle_title));

        tap(rules, R.id.member_rule_recycle, 0, R.id.member_rule_recycle_item_compile);
        AddMemberRuleActivity edit = follow(rules, AddMemberRuleActivity.class);
        assertEquals("月卡会员", text(edit, R.id.add_member_rule_name));
        assertEquals("星辰足浴(徐汇店)", text(edit, R.id.add_member_rule_shop));
        assertEquals("1个月", text(edit, R.id.add_member_rule_month));
        // When editing, the count cannot be focused and the shop row starts nothing. The update
        // therefore sends only id and amount, never number or shopId.
        assertFalse(edit.findViewById(R.id.add_member_rule_any_number).isFocusable());
        click(edit, R.id.add_member_rule_shop_ll);
        assertNull(shadowOf(edit).getNextStartedActivity());   // the shop stays fixed
        type(edit, R.id.add_member_rule_much, "109.00");
        click(edit, R.id.add_member_rule_commit);
        JsonObject sent = server.lastBody("member/rule/update").getAsJsonObject();
        assertEquals("1", sent.get("id").getAsString());
        assertEquals("109.00", sent.get("amount").getAsString());
        assertFalse(sent.has("number"));
        assertFalse(sent.has("shopId"));
        assertEquals("修改成功", lastToast());

        // Deleting a rule asks for confirmation, sends the rule's id and removes its row.
        tap(rules, R.id.member_rule_recycle, 1, R.id.member_rule_recycle_item_delete);
        confirm();
        assertEquals("2", server.lastBody("member/rule/delete").getAsJsonObject().get("id").getAsString());
        assertEquals(1, rows(rules, R.id.member_rule_recycle));
    }

    @Test
    public void ruleOpensInviteCode() {
        MemberRuleActivity rules = start(MemberRuleActivity.class, signedIn());
        settle();
        // A rule's body opens its invite code, fetched with the rule's id. Committing fetches it
        // again, making two hits.
        tap(rules, R.id.member_rule_recycle, 1, R.id.member_rule_recycle_item_body);
        MemberInviteActivity invite = follow(rules, MemberInviteActivity.class);
        assertEquals("2", server.lastBody("member/qrcode").getAsJsonObject().get("id").getAsString());
        assertNotNull(((ImageView) invite.findViewById(R.id.member_invite_img)).getDrawable());
        click(invite, R.id.member_invite_commit);
        assertEquals(2, server.hits("member/qrcode"));
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in, taps the Find tab's button at index and starts the screen it opens. */
    private <T extends Activity> T fromFind(int index, Class<T> type) {
        MainActivity main = logInToMain();
        shadowOf(main).getNextStartedActivity();   // the ad screen
        // The Find grid is searched from the content view, so the View-root overload of row is
        // used here.
        row(main.findViewById(android.R.id.content), R.id.find_button_recycle, index).performClick();
        return follow(main, type);
    }

    /**
     * The height of 20000 px is far taller than a screen, so every row is laid out and has a
     * holder. Bill detail needs holders for rows 9 and 11.
     */
    private static RecyclerView recycler(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    private static View row(View root, int id, int position) {
        return recycler(root, id).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Searches from the decor view so the row can be found anywhere in the activity's window.
     * Popup rows pass their content view to the View overload instead.
     */
    private static View row(Activity activity, int id, int position) {
        return row(activity.getWindow().getDecorView(), id, position);
    }

    /**
     * Counts the adapter's data rather than the shown views, and assumes a BaseQuickAdapter.
     */
    private static int rows(Activity activity, int id) {
        return ((BaseQuickAdapter<?, ?>) recycler(activity.getWindow().getDecorView(), id).getAdapter()).getData().size();
    }

    private static String rowText(Activity activity, int id, int position, int viewId) {
        return ((TextView) row(activity, id, position).findViewById(viewId)).getText().toString();
    }

    /**
     * Settles after the click so that any request the tap sends has been answered before the
     * caller asserts.
     */
    private void tap(Activity activity, int id, int position, int viewId) {
        row(activity, id, position).findViewById(viewId).performClick();
        settle();
    }

    /**
     * Takes the newest popup shown anywhere in the application, so it must be read right after the
     * click that opens it.
     */
    private static PopupWindow latestPop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String popText(PopupWindow pop, int id) {
        return ((TextView) pop.getContentView().findViewById(id)).getText().toString();
    }

    private void popClick(PopupWindow pop, int id) {
        pop.getContentView().findViewById(id).performClick();
        settle();
    }
}
