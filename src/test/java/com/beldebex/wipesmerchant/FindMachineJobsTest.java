/*
 * Drives the merchant app's Find tab, machine list, machine detail, wipes-spec, repair and image
 * screens under Robolectric, checking both what each screen shows and what it sends to the server
 * inherited from JobTestBase. Expected values are read from server.data(), so the seeded machines,
 * shops, bills and orders are the shared state that views and request bodies are compared against,
 * and some tests grow that data before a screen opens. The helpers share one pattern: row lays out
 * a list so a given row is bound, and act runs a user action, waits for a new recorded request,
 * then lets the replies settle. detail and wipes open a screen and wait for its first reply before
 * the test touches it. Request bodies are read with lastBody, so each body assertion refers to the
 * newest request for that path.
 */
package com.beldebex.wipesmerchant;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldebex.wipesmerchant.activity.BillActivity;
import com.beldebex.wipesmerchant.activity.ImgActivity;
import com.beldebex.wipesmerchant.activity.InvoiceHeadManageActivity;
import com.beldebex.wipesmerchant.activity.MachineDetailActivity;
import com.beldebex.wipesmerchant.activity.MachineDetailWipesMoreActivity;
import com.beldebex.wipesmerchant.activity.MachineMalfunctionActivity;
import com.beldebex.wipesmerchant.activity.MachineManageActivity;
import com.beldebex.wipesmerchant.activity.MainActivity;
import com.beldebex.wipesmerchant.activity.MallBillActivity;
import com.beldebex.wipesmerchant.activity.MemberManageActivity;
import com.beldebex.wipesmerchant.activity.RepairsActivity;
import com.beldebex.wipesmerchant.activity.ShopManageActivity;
import com.beldebex.wipesmerchant.activity.SpecialUserActivity;
import com.beldebex.wipesmerchant.activity.WipesManageV2Activity;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Find tab and the machine screens. */
public class FindMachineJobsTest extends JobTestBase {

    /**
     * Serials of two seeded machines, found through machine(); the detail tests expect TRIAL to
     * show a trial state with a 500.00 deposit and REGULAR to have no lease button.
     */
    private static final String TRIAL = "Q5S202400001";
    private static final String REGULAR = "Q5S202400002";

    /** Screens started directly need the token the log-in would have stored. */
    @Before
    public void keepToken() {
        signedIn();
    }

    // ------------------------------------------------------------------ helpers

    /** Lays the list out so its rows bind, and returns the row view at data position i. */
    private static View row(RecyclerView rv, int i) {
        // The first measure and layout at a fixed 1080 by 1920 size attach and place the rows;
        // without a layout pass no view holder is bound at all.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // scrollToPosition only records the target, and the rows around i are bound by the next
        // layout pass, which is why measure and layout run a second time. Binding the last row
        // this way is also how the paging tests reach the end of a list.
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // This is null when position i was not bound, so the assert turns a wrong index or a
        // still-empty list into a failure that names the row.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i + " not bound", holder);
        return holder.itemView;
    }

    /**
     * Reads the adapter's data list rather than child views, so counts include rows that are off
     * screen; the cast requires every list checked here to use a BaseQuickAdapter.
     */
    private static List<?> data(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /**
     * Gives null both for a missing field and for JSON null, so assertEquals(null, ...) covers a
     * request that leaves a filter out, as the all-orders malfunction tab does; numbers come back
     * as strings, so a page number compares as "2".
     */
    private static String str(JsonElement body, String field) {
        JsonElement e = body.getAsJsonObject().get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * Linear search by deviceSn; a serial that matches nothing fails the test with that serial as
     * the message instead of returning null. The object is read from server.data() on each call,
     * which is what lets the spec checks see the server's changes after a reply.
     */
    private JsonObject machine(String sn) {
        for (JsonElement e : server.data().getAsJsonArray("machines")) {
            if (sn.equals(e.getAsJsonObject().get("deviceSn").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError(sn);
    }

    /**
     * Unlike machine(), an unknown id yields null, which is how the delete test shows spec 102 is
     * gone; a machine without specData or specList throws instead.
     */
    private JsonObject spec(String machineSn, String id) {
        for (JsonElement e : machine(machineSn).getAsJsonObject("specData").getAsJsonArray("specList")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** Does what the user does, waits for the request it sends, then for the answers that follow. */
    private void act(Runnable action) {
        // Counting before the action means a request sent during action.run() is still seen. The
        // action must send at least one request, or the wait is never met; settle() then lets the
        // replies reach the views before the caller asserts.
        int before = server.requests().size();
        action.run();
        await(() -> server.requests().size() > before);
        settle();
    }

    /** Opens the detail as the machine list does. */
    private MachineDetailActivity detail(String sn) {
        // The two extras match what a machine-list row click puts in its intent, as the list test
        // checks; productSpecSn is read from the seeded machine, so a machine lacking it throws
        // here.
        MachineDetailActivity a = start(MachineDetailActivity.class, new Intent()
                .putExtra("machineId", sn).putExtra("productSpecSn", machine(sn).get("productSpecSn").getAsString()));
        // The code view only holds sn once the detail reply is bound, so this waits out the first
        // request; settle() then lets later replies, such as the device/price lookup, arrive.
        await(() -> sn.equals(text(a, R.id.machine_detail_code)));
        settle();
        return a;
    }

    private static PopupWindow shownPopup() {
        // Robolectric reports the latest popup window the application showed; requiring isShowing
        // keeps a test from reading a popup that an earlier step already closed.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(pop);
        assertTrue(pop.isShowing());
        return pop;
    }

    /** Opens the lease or buy-out pop-up, picks the pay type and taps pay. */
    private TextView pay(MachineDetailActivity a, int button, int payRadio) {
        // The pay-type radio is clicked before buy-now so the request carries that payType, and
        // only buy-now is awaited for a request. The returned amount view belongs to the popup
        // content and keeps its text after the popup closes.
        click(a, button);
        View pop = shownPopup().getContentView();
        pop.findViewById(payRadio).performClick();
        act(() -> pop.findViewById(R.id.payment_pop_buy_now).performClick());
        return pop.findViewById(R.id.payment_pop_real_pay);
    }


    // ------------------------------------------------------------------ Find tab

    @Test
    public void findTabShowsBannersAndUnpaidBadge() {
        // The pager is the first child of the banner container; its page count must reach the
        // number of seeded banners, and each banner url must then be fetched at least once.
        MainActivity main = logInToMain();
        ViewGroup banner = main.findViewById(R.id.find_banner);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        int banners = server.data().getAsJsonArray("banners").size();
        await(() -> pager.getAdapter().getCount() == banners);
        for (JsonElement b : server.data().getAsJsonArray("banners")) {
            await(() -> server.hits(str(b, "url")) > 0);
        }

        RecyclerView buttons = main.findViewById(R.id.find_button_recycle);
        // Row 4 is the unpaid-bill button; its badge only becomes visible after the bill reply, so
        // the wait comes before reading the number.
        await(() -> row(buttons, 4).findViewById(R.id.find_recycle_header_button_num).getVisibility() == View.VISIBLE);
        TextView badge = row(buttons, 4).findViewById(R.id.find_recycle_header_button_num);
        assertEquals("待付账单", ((TextView) row(buttons, 4).findViewById(R.id.find_recycle_header_button_name)).getText().toString());
        // The badge counts distinct year and month pairs of UNPAID bills, not bills: two unpaid
        // bills in the same month add one entry to the set.
        Set<String> unpaidMonths = new HashSet<>();
        for (JsonElement b : server.data().getAsJsonArray("bills")) {
            if ("UNPAID".equals(str(b, "status"))) unpaidMonths.add(str(b, "year") + "-" + str(b, "month"));
        }
        // Guards the seed data, since with no unpaid bill the badge count would not be exercised.
        assertFalse(unpaidMonths.isEmpty());
        assertEquals(String.valueOf(unpaidMonths.size()), badge.getText().toString());
        // Row 0 has no count, so its number view stays GONE.
        assertEquals(View.GONE, row(buttons, 0).findViewById(R.id.find_recycle_header_button_num).getVisibility());
    }

    @Test
    public void eachFindButtonOpensItsScreen() {
        MainActivity main = logInToMain();
        RecyclerView buttons = main.findViewById(R.id.find_button_recycle);
        // Index i of this array is the screen expected from button row i, so the order must follow
        // the rows.
        Class<?>[] screens = {ShopManageActivity.class, MachineManageActivity.class, SpecialUserActivity.class,
                MachineMalfunctionActivity.class, BillActivity.class, MemberManageActivity.class,
                InvoiceHeadManageActivity.class, MallBillActivity.class};
        // Comparing sizes first makes an added or removed button fail here rather than as a
        // misaligned click later.
        assertEquals(screens.length, data(buttons).size());
        for (int i = 0; i < screens.length; i++) {
            row(buttons, i).performClick();
            // peekNextStartedActivity reads the started intent without removing it from
            // Robolectric's queue; the bill button must pass billState 0.
            Intent next = shadowOf(main).peekNextStartedActivity();
            assertNotNull(next);
            if (screens[i] == BillActivity.class) assertEquals(0, next.getIntExtra("billState", -1));
            @SuppressWarnings("unchecked")
            Activity opened = follow(main, (Class<Activity>) screens[i]);
            assertFalse(opened.isFinishing());
        }
    }

    // ------------------------------------------------------------------ machine management

    @Test
    public void machineListFiltersByStatusAndSpecAndOpensDetail() {
        MainActivity main = logInToMain();
        // Row 1 is the machine-management button.
        row(main.findViewById(R.id.find_button_recycle), 1).performClick();
        MachineManageActivity manage = follow(main, MachineManageActivity.class);
        TabLayout specTabs = manage.findViewById(R.id.machine_manage_product_tab);
        TabLayout statusTabs = manage.findViewById(R.id.machine_manage_tab);
        RecyclerView list = manage.findViewById(R.id.machine_manage_recycle);
        // The first load shows three spec tabs and two machines; tab 0 carries the first spec's
        // name, and the spec query goes out with productCode HTM.
        await(() -> specTabs.getTabCount() == 3 && data(list).size() == 2);
        assertEquals("恒温毛巾机Q5S", specTabs.getTabAt(0).getText().toString());
        assertEquals("HTM", str(server.lastBody("select/productSpec"), "productCode"));

        // Status tab 1 sends isOnline 1 and leaves the one online machine.
        act(() -> statusTabs.getTabAt(1).select());
        assertEquals("1", str(server.lastBody("device/list"), "isOnline"));
        assertEquals(1, data(list).size());
        assertEquals("在线", ((TextView) row(list, 0).findViewById(R.id.machine_manage_recycle_item_online_state)).getText().toString());

        // Tab 3 sends faultType FAULT; the fault shows in the running-state view, not the
        // online-state one.
        act(() -> statusTabs.getTabAt(3).select());
        assertEquals("FAULT", str(server.lastBody("device/list"), "faultType"));
        assertEquals(1, data(list).size());
        assertEquals("故障", ((TextView) row(list, 0).findViewById(R.id.machine_manage_recycle_item_running_state)).getText().toString());

        // Tab 4 sends the lock filter, which matches nothing under the current spec. Selecting
        // spec tab 1 still sends lockType LOCK next to productSpecSn Q5, so status and spec
        // filters combine, and one machine matches both.
        act(() -> statusTabs.getTabAt(4).select());
        assertEquals(0, data(list).size());
        act(() -> specTabs.getTabAt(1).select());
        assertEquals("Q5", str(server.lastBody("device/list"), "productSpecSn"));
        assertEquals("LOCK", str(server.lastBody("device/list"), "lockType"));
        assertEquals(1, data(list).size());

        // The remaining row opens the detail with that machine's serial and spec as extras, the
        // same pair detail() builds; getNextStartedActivity also removes the intent from the
        // queue.
        row(list, 0).performClick();
        Intent next = shadowOf(manage).getNextStartedActivity();
        assertEquals(MachineDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Q5202400003", next.getStringExtra("machineId"));
        assertEquals("Q5", next.getStringExtra("productSpecSn"));
    }

    @Test
    public void machineListLoadsNextPageAtTheEnd() {
        // Twelve copies of TRIAL with new serials are added before the screen opens; with the
        // seed, 14 machines are listed, so page 1 holds 10 and page 2 holds 4.
        JsonObject template = machine(TRIAL);
        for (int i = 0; i < 12; i++) {
            JsonObject m = template.deepCopy();
            m.addProperty("deviceSn", "Q5SPAGE" + i);
            server.data().getAsJsonArray("machines").add(m);
        }
        // Built through an ActivityController rather than start() so the test can later pause and
        // resume the same instance.
        ActivityController<MachineManageActivity> controller = Robolectric.buildActivity(MachineManageActivity.class, new Intent()).setup();
        MachineManageActivity manage = controller.get();
        RecyclerView list = manage.findViewById(R.id.machine_manage_recycle);
        await(() -> data(list).size() == 10);
        // the spec tabs' reply selects a tab, which reloads page 1; paging starts after that reload
        settle();
        // Binding row 9, the last row of page 1, is what asks for more; act waits for that
        // request, which carries current 2.
        act(() -> row(list, 9));
        assertEquals("2", str(server.lastBody("device/list"), "current"));
        // 10 rows from page 1 plus 4 from page 2 give 14.
        assertEquals(14, data(list).size());
        // Reaching row 13 after page 2 returned only 4 rows must not ask for page 3, so the count
        // stays 14 and no request with current=3 is recorded.
        row(list, 13);
        settle();
        assertEquals(14, data(list).size());
        assertEquals(0, server.requests().stream().filter(r -> r.contains("device/list") && r.contains("current=3")).count());

        // back from a machine, the list starts again from the first page and shows each row once
        row(list, 0).performClick();
        // Pause then resume act as the return from the detail; the reload must restart at page 1
        // and replace the rows, so the count is 10, not 14 or 24.
        controller.pause().resume();
        settle();
        assertEquals("1", str(server.lastBody("device/list"), "current"));
        assertEquals(10, data(list).size());
    }

    // ------------------------------------------------------------------ machine detail

    @Test
    public void detailShowsShopMaintainerAndMode() {
        MachineDetailActivity a = detail(TRIAL);
        JsonObject shop = null;
        // Looks for seeded shop id 1, the shop the TRIAL detail is expected to show; with no match
        // shop stays null and str then fails.
        for (JsonElement e : server.data().getAsJsonArray("shops")) {
            if ("1".equals(str(e, "id"))) shop = e.getAsJsonObject();
        }
        assertEquals(str(shop, "name"), text(a, R.id.machine_detail_bye_name));
        // The shop line joins username and phone with two spaces.
        assertEquals(str(shop, "username") + "  " + str(shop, "phone"), text(a, R.id.machine_detail_shop));
        assertEquals("李师傅 13900000001", text(a, R.id.machine_detail_service_phone));
        assertEquals("标准模式", text(a, R.id.machine_detail_mode));
        assertEquals("试用", text(a, R.id.machine_detail_state));
        assertEquals("500.00元", text(a, R.id.machine_detail_over_much));
        assertEquals(TRIAL, text(a, R.id.machine_detail_code));

        // This machine has no mode, so the whole mode row is hidden rather than shown empty.
        MachineDetailActivity noMode = detail("A8202400004");
        assertEquals(View.GONE, noMode.findViewById(R.id.machine_detail_mode_ll).getVisibility());
    }

    @Test
    public void changeModeThroughPopupRefreshesShownMode() {
        MachineDetailActivity a = detail(TRIAL);
        // The mode row opens a popup listing three modes.
        click(a, R.id.machine_detail_mode_ll);
        RecyclerView modes = shownPopup().getContentView().findViewById(R.id.recycle_pop_recycle);
        assertEquals(3, data(modes).size());
        // Row 1 sends mode ENERGY_SAVING for this device; the shown mode is awaited because it
        // changes only after the reply is handled.
        act(() -> row(modes, 1).performClick());
        JsonElement body = server.lastBody("device/operator/updateMode");
        assertEquals(TRIAL, str(body, "deviceSn"));
        assertEquals("ENERGY_SAVING", str(body, "mode"));
        await(() -> "节能模式".equals(text(a, R.id.machine_detail_mode)));
    }

    @Test
    public void leaseDepositByWeChatSendsPayReq() {
        MachineDetailActivity a = detail(TRIAL);
        // The lease button with the WeChat radio charges the deposit, matching the 500.00 shown on
        // the detail.
        TextView amount = pay(a, R.id.machine_detail_over_lease, R.id.payment_pop_weixin);
        assertEquals("￥500.00", amount.getText().toString());
        JsonElement body = server.lastBody("pay/deviceRent");
        assertEquals(TRIAL, str(body, "deviceSn"));
        assertEquals("WECHAT", str(body, "payType"));
        // Exactly one request reaches the WeChat SDK, and its prepayId is the prepayid the server
        // recorded for the first pay request.
        assertEquals(1, weChatSent.size());
        PayReq req = (PayReq) weChatSent.get(0);
        assertEquals("Sign=WXPay", req.packageValue);
        JsonObject asked = server.data().getAsJsonArray("payRequests").get(0).getAsJsonObject();
        assertEquals(str(asked, "prepayid"), req.prepayId);
        // The recorded payment stays UNPAID because nothing in the test confirms it, and the popup
        // is closed once the SDK request is sent.
        assertEquals("UNPAID", str(asked, "status"));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void leaseByBalanceIsRefusedAndByAlipayStaysUnpaid() {
        MachineDetailActivity a = detail(TRIAL);
        // Balance is sent to the server and refused; the reason appears as a toast, with no alert
        // dialog.
        pay(a, R.id.machine_detail_over_lease, R.id.payment_pop_yue);
        assertEquals("BALANCE", str(server.lastBody("pay/deviceRent"), "payType"));
        assertEquals("余额支付暂不可用，请选择其他支付方式", lastToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The popup is still open after the refusal, so Alipay is picked in the same popup and
        // buy-now pressed again.
        View pop = shownPopup().getContentView();
        pop.findViewById(R.id.payment_pop_zhifubao).performClick();
        act(() -> pop.findViewById(R.id.payment_pop_buy_now).performClick());
        assertEquals("ALIPAY", str(server.lastBody("pay/deviceRent"), "payType"));
        // Entry 0 of payRequests is the Alipay one, so the refused balance attempt left no entry
        // ahead of it.
        JsonObject asked = server.data().getAsJsonArray("payRequests").get(0).getAsJsonObject();
        assertEquals("ALIPAY", str(asked, "payType"));
        assertEquals("UNPAID", str(asked, "status"));
        // Alipay triggers no WeChat request and no dialog, and the machine still shows its trial
        // state.
        assertTrue(weChatSent.isEmpty());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("试用", text(a, R.id.machine_detail_state));
    }

    @Test
    public void buyOutAsksThePriceAndTakesOffTheDepositWhenRegular() {
        MachineDetailActivity trial = detail(TRIAL);
        // Opening the detail already asked device/price for this machine, so the buy-out amount is
        // ready when the button is tapped: 3000.00 for TRIAL.
        assertEquals(TRIAL, str(server.lastBody("device/price"), "deviceSn"));
        click(trial, R.id.machine_detail_over_buy);
        assertEquals("￥3000.00", ((TextView) shownPopup().getContentView().findViewById(R.id.payment_pop_real_pay)).getText().toString());

        MachineDetailActivity regular = detail(REGULAR);
        // REGULAR hides the lease button, shows 2500.00 for buy-out, 500.00 below the trial
        // machine, and pays through pay/deviceBuy with no lease request at all.
        assertEquals(View.GONE, regular.findViewById(R.id.machine_detail_over_lease).getVisibility());
        TextView amount = pay(regular, R.id.machine_detail_over_buy, R.id.payment_pop_weixin);
        assertEquals("￥2500.00", amount.getText().toString());
        assertEquals(REGULAR, str(server.lastBody("pay/deviceBuy"), "deviceSn"));
        assertEquals("WECHAT", str(server.lastBody("pay/deviceBuy"), "payType"));
        assertEquals(0, server.hits("pay/deviceRent"));
        assertEquals(1, weChatSent.size());
    }

    @Test
    public void detailOpensQrRepairsAndWipesSettings() {
        MachineDetailActivity a = detail(TRIAL);
        // The QR button opens the image screen with a path built from imgBaseUrl, "/img/qr-", the
        // serial and ".png".
        click(a, R.id.machine_detail_qr_code);
        ImgActivity img = follow(a, ImgActivity.class);
        assertEquals(MyUrl.imgBaseUrl + "/img/qr-" + TRIAL + ".png", img.getIntent().getStringExtra("imgPath"));
        // Repair and wipes settings both receive the serial in the SID extra.
        click(a, R.id.machine_detail_commit);
        assertEquals(TRIAL, follow(a, RepairsActivity.class).getIntent().getStringExtra("SID"));
        click(a, R.id.machine_detail_set_ll);
        assertEquals(TRIAL, follow(a, MachineDetailWipesMoreActivity.class).getIntent().getStringExtra("SID"));
    }

    // ------------------------------------------------------------------ wipes settings

    private MachineDetailWipesMoreActivity wipes() {
        // Waiting for two specs means the spec reply for TRIAL has been bound; settle() lets any
        // further replies in before the test acts.
        MachineDetailWipesMoreActivity a = start(MachineDetailWipesMoreActivity.class,
                new Intent().putExtra("SID", TRIAL));
        RecyclerView list = a.findViewById(R.id.machine_detail_wipes_more_recycle);
        await(() -> data(list).size() == 2);
        settle();
        return a;
    }

    @Test
    public void wipesSpecsListAndDelete() {
        MachineDetailWipesMoreActivity a = wipes();
        RecyclerView list = a.findViewById(R.id.machine_detail_wipes_more_recycle);
        assertEquals(2, data(list).size());
        // Row 0 shows its name and a 60% water ratio, and its hide control is visible while two
        // specs exist.
        View first = row(list, 0);
        assertEquals("大毛巾", ((TextView) first.findViewById(R.id.wipes_spec_name)).getText().toString());
        assertEquals("60%", ((TextView) first.findViewById(R.id.wipes_spec_water_ratio)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.wipes_spec_hide_ll).getVisibility());

        // Delete on row 1 sends id 102, the server drops it from the machine's specList, and the
        // list reloads to one row.
        act(() -> row(list, 1).findViewById(R.id.wipes_spec_delete).performClick());
        assertEquals("102", str(server.lastBody("device/delete/spec"), "id"));
        assertNull(spec(TRIAL, "102"));
        await(() -> data(list).size() == 1);
        // With one spec left, the remaining row's hide control is GONE.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.wipes_spec_hide_ll).getVisibility());
    }

    @Test
    public void wipesSpecHideAndShow() {
        MachineDetailWipesMoreActivity a = wipes();
        RecyclerView list = a.findViewById(R.id.machine_detail_wipes_more_recycle);
        // Hide and show are separate controls on the same row; each sends the spec id to its own
        // path and flips the seeded show flag.
        act(() -> row(list, 1).findViewById(R.id.wipes_spec_hide_ll).performClick());
        assertEquals("102", str(server.lastBody("device/shtm/hideSpec"), "id"));
        assertFalse(spec(TRIAL, "102").get("show").getAsBoolean());
        act(() -> row(list, 1).findViewById(R.id.wipes_spec_show_ll).performClick());
        assertEquals("102", str(server.lastBody("device/shtm/showSpec"), "id"));
        assertTrue(spec(TRIAL, "102").get("show").getAsBoolean());
        // Three spec-detail loads: the first one, a reload after hide and a reload after show.
        await(() -> server.hits("device/getSpecDetail") == 3);
    }

    @Test
    public void editSpecHumidityAndTemperature() {
        MachineDetailWipesMoreActivity a = wipes();
        RecyclerView list = a.findViewById(R.id.machine_detail_wipes_more_recycle);
        // Editing row 0 opens the editor for spec 101 showing its current 60% and 45℃.
        row(list, 0).findViewById(R.id.wipes_spec_compile).performClick();
        WipesManageV2Activity edit = follow(a, WipesManageV2Activity.class);
        assertEquals("60%", text(edit, R.id.wipes_manage_v2_humidity_tv));
        assertEquals("45℃", text(edit, R.id.wipes_manage_v2_temperature_tv));
        ((SeekBar) edit.findViewById(R.id.wipes_manage_v2_humidity_progress)).setProgress(2);
        ((SeekBar) edit.findViewById(R.id.wipes_manage_v2_temperature_progress)).setProgress(0);
        // Humidity progress 2 reads 80%; temperature progress 0 is only checked through the saved
        // key below.
        assertEquals("80%", text(edit, R.id.wipes_manage_v2_humidity_tv));
        // The save sends attribute ids, not values: humidity progress 2 becomes humidityAttrId 13
        // and temperature progress 0 becomes temperatureAttrId 21, which the server stores as H80
        // and T40.
        act(() -> edit.findViewById(R.id.wipes_manage_v2_save2).performClick());
        JsonElement body = server.lastBody("device/updateSpecInfo");
        assertEquals("101", str(body, "id"));
        assertEquals("13", str(body, "humidityAttrId"));
        assertEquals("21", str(body, "temperatureAttrId"));
        assertEquals("修改成功", lastToast());
        assertEquals("H80", spec(TRIAL, "101").getAsJsonObject("humidity").get("attrKey").getAsString());
        assertEquals("T40", spec(TRIAL, "101").getAsJsonObject("temperature").get("attrKey").getAsString());
    }

    // ------------------------------------------------------------------ repairs, image

    @Test
    public void repairsUploadsPictureAndReportsFault() {
        RepairsActivity a = start(RepairsActivity.class, new Intent().putExtra("SID", REGULAR));
        // Committing with an empty description shows a toast and sends no fault report.
        click(a, R.id.repairs_commit);
        assertEquals("描述不能为空", lastToast());
        assertEquals(0, server.hits("support/repair/order/faultReporting"));

        RecyclerView pictures = a.findViewById(R.id.repairs_recycle);
        // Tapping row 0 of the picture list starts the pick; the picked picture is uploaded once
        // and the list grows to 2 entries.
        row(pictures, 0).performClick();
        act(JobTestBase::pickPicture);
        assertEquals(1, server.hits("support/repair/order/img/upload"));
        assertEquals(2, data(pictures).size());

        type(a, R.id.repairs_content, "出巾口卡住");
        act(() -> a.findViewById(R.id.repairs_commit).performClick());
        JsonElement body = server.lastBody("support/repair/order/faultReporting");
        assertEquals(REGULAR, str(body, "deviceSn"));
        assertEquals("出巾口卡住", str(body, "faultDesc"));
        // images must name a file the server holds from the upload.
        String images = str(body, "images");
        assertNotNull(images);
        assertNotNull(server.uploaded(images));
        assertEquals("上报成功", lastToast());
        // After the success toast the screen finishes, and the new order is the first entry of
        // repairOrders.
        assertTrue(a.isFinishing());
        assertEquals("出巾口卡住", str(server.data().getAsJsonArray("repairOrders").get(0), "faultDesc"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imgShowsImageAndLongPressSaves() {
        // NATIVE graphics mode lets the downloaded PNG decode into a real bitmap, which the wait
        // on BitmapDrawable depends on.
        ImgActivity a = start(ImgActivity.class, new Intent()
                .putExtra("imgPath", MyUrl.imgBaseUrl + "/img/qr-" + TRIAL + ".png"));
        View photo = a.findViewById(R.id.img_photo);
        await(() -> ((ImageView) photo).getDrawable() instanceof BitmapDrawable);
        assertTrue(server.hits("img/qr-" + TRIAL + ".png") > 0);
        // A long press is a DOWN event with no UP, then idling the main looper past the long-press
        // timeout plus 100 ms so the pending long-press check runs.
        long now = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // The positive button of the dialog saves, leaving one file in the app's external Pictures
        // folder.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("保存图片", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存成功，请您到 相册/图库 中查看", lastToast());
        assertEquals(1, a.getExternalFilesDir(Environment.DIRECTORY_PICTURES).list().length);

        // a picture that the server can't give keeps its placeholder, and saving it says it failed
        ImgActivity missing = start(ImgActivity.class, new Intent().putExtra("imgPath", MyUrl.imgBaseUrl + "/none.png"));
        // A path the server can't serve is still requested, the view keeps its placeholder, and
        // the same long press and save end in the failure toast.
        await(() -> server.hits("none.png") > 0);
        now = SystemClock.uptimeMillis();
        missing.findViewById(R.id.img_photo).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存失败", lastToast());
    }

    // ------------------------------------------------------------------ malfunction

    @Test
    public void malfunctionTabsListRepairOrdersByStatusAndPage() {
        // Twelve copies of the first seeded repair order, ids 100 to 111, are appended before the
        // screen opens.
        for (int i = 0; i < 12; i++) {
            JsonObject o = server.data().getAsJsonArray("repairOrders").get(0).getAsJsonObject().deepCopy();
            o.addProperty("id", String.valueOf(100 + i));
            server.data().getAsJsonArray("repairOrders").add(o);
        }
        MachineMalfunctionActivity a = start(MachineMalfunctionActivity.class, new Intent());
        TabLayout tabs = a.findViewById(R.id.machine_malfunction_tab);
        RecyclerView list = a.findViewById(R.id.machine_malfunction_recycle);
        // The screen opens on tab 1, which sends status UNTREATED and shows a first page of 10.
        await(() -> data(list).size() == 10);
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals("UNTREATED", str(server.lastBody("support/repair/order/listOrder"), "status"));
        // Binding row 9 loads page 2; 13 rows means the first order and its 12 copies are all
        // untreated.
        act(() -> row(list, 9));
        assertEquals("2", str(server.lastBody("support/repair/order/listOrder"), "current"));
        assertEquals(13, data(list).size());

        // Indexed by tab: status[t] is the expected filter and count[t] the expected rows. Tab 0
        // sends no status and shows a first page of 10, and entry 1 is unused because the loop
        // never returns to tab 1.
        String[] status = {null, null, "PROCESSING", "COMPLETED"};
        int[] count = {10, 0, 1, 1};
        for (int t : new int[]{2, 3, 0}) {
            // Every tab switch restarts at page 1, so current is "1" even after page 2 was loaded
            // on tab 1.
            act(() -> tabs.getTabAt(t).select());
            JsonElement body = server.lastBody("support/repair/order/listOrder");
            assertEquals(status[t], str(body, "status"));
            assertEquals("1", str(body, "current"));
            assertEquals(count[t], data(list).size());
        }
    }
}
