package com.beldebex.wipesmerchant;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldebex.wipesmerchant.activity.AdvertisingActivity;
import com.beldebex.wipesmerchant.activity.ChangePasswordActivity;
import com.beldebex.wipesmerchant.activity.FeedbackActivity;
import com.beldebex.wipesmerchant.activity.ForgetPasswordActivity;
import com.beldebex.wipesmerchant.activity.HelpNextActivity;
import com.beldebex.wipesmerchant.activity.LoginActivity;
import com.beldebex.wipesmerchant.activity.MainActivity;
import com.beldebex.wipesmerchant.activity.MyInformationActivity;
import com.beldebex.wipesmerchant.activity.MyWalletActivity;
import com.beldebex.wipesmerchant.activity.TextCompileActivity;
import com.beldebex.wipesmerchant.activity.TopUpActivity;
import com.beldebex.wipesmerchant.activity.TradingRecordActivity;
import com.beldebex.wipesmerchant.activity.WebActivity;
import com.beldebex.wipesmerchant.activity.WithdrawDepositActivity;
import com.beldebex.wipesmerchant.bean.PictureBean;
import com.beldebex.wipesmerchant.bean.TradingRecordRecycleBean;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.view.MyApplication;
import com.beldebex.wipesmerchant.wxapi.WXEntryActivity;
import com.beldebex.wipesmerchant.wxapi.WXPayEntryActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forgotten and changed password, privacy, My information, wallet, feedback, help, ad and version check. */
public class AccountJobsTest extends JobTestBase {

    /** Logs in (with no ad, so the Mine tab's screens are the next ones started) and opens the Mine tab. */
    private MainActivity mine() {
        server.clearAd();
        MainActivity main = logInToMain();
        click(main, R.id.tab_mine);
        return main;
    }

    private static View row(Activity activity, int recyclerId, int position) {
        RecyclerView rv = activity.findViewById(recyclerId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<?> rows(Activity activity, int recyclerId) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(recyclerId)).getAdapter()).getData();
    }

    private static String prefs(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("wipesMerchant", 0).getString(key, "");
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    // ---------------------------------------------------------------- passwords and privacy

    @Test
    public void forgottenPasswordIsResetAndLogsIn() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.login_forget_password);
        ForgetPasswordActivity forget = follow(login, ForgetPasswordActivity.class);
        assertNotNull(((ImageView) forget.findViewById(R.id.forget_password_get_img_code)).getDrawable());
        String phone = str(server.user(), "phone");
        type(forget, R.id.forget_password_phone, phone);
        Field key = ForgetPasswordActivity.class.getDeclaredField("captchaKey");
        key.setAccessible(true);
        type(forget, R.id.forget_password_img_code, server.lastCode((String) key.get(forget)));
        click(forget, R.id.forget_password_get_code);
        assertTrue(text(forget, R.id.forget_password_get_code).endsWith("s"));
        type(forget, R.id.forget_password_code, server.lastCode(phone));
        type(forget, R.id.forget_password_new_password, "New54321");
        type(forget, R.id.forget_password_check_password, "New54321");
        click(forget, R.id.forget_password_commit);
        assertEquals("New54321", server.password());
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        done.findViewById(R.id.change_over).performClick();
        assertTrue(forget.isFinishing());
        logInToMain();
        assertEquals(server.token(), prefs("token"));
    }

    @Test
    public void forgottenPasswordRefusesMismatchAndWrongImageCode() {
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class, new Intent());
        settle();
        type(forget, R.id.forget_password_phone, str(server.user(), "phone"));
        type(forget, R.id.forget_password_img_code, "wrong");
        click(forget, R.id.forget_password_get_code);
        assertEquals("图形验证码错误", lastToast());
        type(forget, R.id.forget_password_code, "123456");
        type(forget, R.id.forget_password_new_password, "a1");
        type(forget, R.id.forget_password_check_password, "a2");
        click(forget, R.id.forget_password_commit);
        assertEquals("两次密码输入不一致", lastToast());
        assertEquals(0, server.hits("shop/forgotten/forgottenPassword"));
    }

    @Test
    public void changePasswordFromMyInformation() {
        MainActivity main = mine();
        click(main, R.id.mine_information);
        MyInformationActivity info = follow(main, MyInformationActivity.class);
        click(info, R.id.my_information_change_password);
        ChangePasswordActivity change = follow(info, ChangePasswordActivity.class);
        String old = server.password();
        type(change, R.id.change_password_old_password, old + "x");
        type(change, R.id.change_password_new_password, "Pw-2");
        type(change, R.id.change_password_new_password_check, "Pw-3");
        click(change, R.id.change_password_commit);
        assertEquals("新密码输入不一致", lastToast());
        assertEquals(0, server.hits("user/update/password"));

        type(change, R.id.change_password_new_password_check, "Pw-2");
        click(change, R.id.change_password_commit);
        assertEquals("原密码错误", lastToast());
        assertFalse(change.isFinishing());

        type(change, R.id.change_password_old_password, old);
        click(change, R.id.change_password_commit);
        assertEquals("修改成功", lastToast());
        assertTrue(change.isFinishing());
        assertEquals("Pw-2", server.password());
    }

    @Test
    public void privacyLinksOpenThePolicyPage() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.login_yszc);
        WebActivity web = follow(login, WebActivity.class);
        assertEquals("隐私政策", text(web, R.id.base_title_text));
        assertEquals(MyUrl.yszc, shadowOf((WebView) web.findViewById(R.id.web_wv)).getLastLoadedUrl());

        MainActivity main = mine();
        click(main, R.id.mine_yszc);
        web = follow(main, WebActivity.class);
        assertEquals("隐私政策", text(web, R.id.base_title_text));
        assertEquals(MyUrl.yszc, shadowOf((WebView) web.findViewById(R.id.web_wv)).getLastLoadedUrl());
    }

    // ---------------------------------------------------------------- my information

    @Test
    public void nicknameAndAvatarChange() {
        MainActivity main = mine();
        click(main, R.id.mine_information);
        MyInformationActivity info = follow(main, MyInformationActivity.class);
        assertEquals(str(server.user(), "nickname"), text(info, R.id.my_information_name));

        click(info, R.id.my_information_name_ll);
        Intent asked = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(TextCompileActivity.class.getName(), asked.getComponent().getClassName());
        TextCompileActivity compile = start(TextCompileActivity.class, asked);
        assertEquals(str(server.user(), "nickname"), text(compile, R.id.text_compile_et));
        type(compile, R.id.text_compile_et, "新昵称");
        click(compile, R.id.base_title_right);
        assertTrue(compile.isFinishing());
        shadowOf(info).receiveResult(asked, shadowOf(compile).getResultCode(), shadowOf(compile).getResultIntent());
        await(() -> "修改成功".equals(lastToast()));
        assertEquals("新昵称", text(info, R.id.my_information_name));
        assertEquals("新昵称", str(server.user(), "nickname"));
        // 修改用户信息 opens the fields for editing; 完成 sends the name and closes them
        click(info, R.id.my_information_commit);
        type(info, R.id.my_information_name, "店长");
        click(info, R.id.my_information_commit);
        assertEquals("店长", str(server.user(), "nickname"));
        assertEquals("修改用户信息", text(info, R.id.my_information_commit));

        click(info, R.id.my_information_head_img_ll);
        pickPicture();
        settle();
        String avatar = str(server.user(), "avatar");
        assertTrue(avatar.startsWith("/upload/avatar/"));
        assertNotNull(server.uploaded(avatar));
        // the new avatar is loaded from the stand-in for the head image
        await(() -> server.hits(avatar) > 0);
    }

    @Test
    public void weChatUnbindThenBindWithWeChatsCode() {
        MyApplication.weChatCode = null;
        MainActivity main = mine();
        click(main, R.id.mine_information);
        Intent opened = shadowOf(main).getNextStartedActivity();
        ActivityController<MyInformationActivity> c = Robolectric.buildActivity(MyInformationActivity.class, opened).setup();
        MyInformationActivity info = c.get();
        settle();
        assertEquals("解除绑定", text(info, R.id.my_information_we_chat_band));

        click(info, R.id.my_information_we_chat);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("绑定", text(info, R.id.my_information_we_chat_band));
        assertTrue(server.user().get("wechat").isJsonNull());

        click(info, R.id.my_information_we_chat);
        assertTrue(weChatSent.get(weChatSent.size() - 1) instanceof SendAuth.Req);
        assertEquals("snsapi_userinfo", ((SendAuth.Req) weChatSent.get(weChatSent.size() - 1)).scope);
        c.pause();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "auth-code-1";
        WXEntryActivity entry = start(WXEntryActivity.class, weChatIntent(resp));
        assertTrue(entry.isFinishing());
        c.resume();
        settle();
        assertEquals("auth-code-1", str(server.lastBody("user/bind/wechat").getAsJsonObject(), "code"));
        assertEquals("解除绑定", text(info, R.id.my_information_we_chat_band));
        assertEquals(str(server.user(), "wechatName"), text(info, R.id.my_information_we_chat_name));
    }

    @Test
    public void closeAccountClearsPrefsAndRestartsAtLogin() {
        MainActivity main = mine();
        click(main, R.id.mine_information);
        MyInformationActivity info = follow(main, MyInformationActivity.class);
        click(info, R.id.my_information_close_account);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(ask).getMessage().toString().startsWith("您的账户余额不为零"));
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1", str(server.lastBody("user/log/out").getAsJsonObject(), "isClear"));
        assertEquals("", prefs("token"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    // ---------------------------------------------------------------- wallet

    @Test
    public void walletShowsBalancesAndEyesHideThem() {
        MyApplication.balanceCanLook = true;
        MainActivity main = mine();
        click(main, R.id.mine_wallet);
        MyWalletActivity wallet = follow(main, MyWalletActivity.class);
        assertEquals(str(server.user(), "balance"), text(wallet, R.id.my_wallet_much));
        assertEquals(2, rows(wallet, R.id.my_wallet_recycle).size());
        View first = row(wallet, R.id.my_wallet_recycle, 0);
        assertEquals("星辰商户", ((TextView) first.findViewById(R.id.my_wallet_recycle_item_name)).getText().toString());
        assertEquals("****", ((TextView) first.findViewById(R.id.my_wallet_recycle_item_balance)).getText().toString());
        first.findViewById(R.id.my_wallet_recycle_item_balance_eye).performClick();
        first = row(wallet, R.id.my_wallet_recycle, 0);
        assertEquals("1280.50", ((TextView) first.findViewById(R.id.my_wallet_recycle_item_balance)).getText().toString());

        click(wallet, R.id.my_wallet_much_lock);
        assertEquals("****", text(wallet, R.id.my_wallet_much));
        assertFalse(MyApplication.balanceCanLook);
        click(wallet, R.id.my_wallet_much_lock);
        assertEquals(str(server.user(), "balance"), text(wallet, R.id.my_wallet_much));
    }

    @Test
    public void tradingRecordsByMonthAndPickedMonth() {
        MainActivity main = mine();
        click(main, R.id.mine_wallet);
        MyWalletActivity wallet = follow(main, MyWalletActivity.class);
        row(wallet, R.id.my_wallet_recycle, 0).findViewById(R.id.my_wallet_recycle_item_record).performClick();
        TradingRecordActivity records = follow(wallet, TradingRecordActivity.class);
        LocalDate today = LocalDate.now();
        assertMonth(records, today.getYear(), today.getMonthValue());

        String older = str(server.data().getAsJsonArray("tradingRecords").get(3).getAsJsonObject(), "gmtCreate");
        int year = Integer.parseInt(older.substring(0, 4));
        int month = Integer.parseInt(older.substring(5, 7));
        TabLayout tabs = records.findViewById(R.id.trading_record_tab);
        tabs.getTabAt(2).select();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        ((DatePicker) picker.findViewById(R.id.date_alert_dp)).updateDate(year, month - 1, 1);
        picker.findViewById(R.id.date_alert_commit).performClick();
        settle();
        assertMonth(records, year, month);
    }

    /** The list starts with the month's header, then that month's records as the stand-in holds them. */
    private void assertMonth(TradingRecordActivity records, int year, int month) {
        @SuppressWarnings("unchecked")
        List<TradingRecordRecycleBean> shown = (List<TradingRecordRecycleBean>) rows(records, R.id.trading_record_recycle);
        assertEquals(year + "年" + month + "月（单位:元）", shown.get(0).header);
        String prefix = String.format("%d-%02d", year, month);
        int expected = 0;
        for (int i = 0; i < server.data().getAsJsonArray("tradingRecords").size(); i++) {
            if (str(server.data().getAsJsonArray("tradingRecords").get(i).getAsJsonObject(), "gmtCreate").startsWith(prefix)) {
                expected++;
            }
        }
        assertTrue(expected > 0);
        for (int i = 1; i <= expected; i++) {
            assertTrue(shown.get(i).getGmtCreate().startsWith(prefix));
        }
        assertTrue(shown.size() == expected + 1 || shown.get(expected + 1).isHeader);
    }

    @Test
    public void withdrawFromWalletRow() {
        MainActivity main = mine();
        click(main, R.id.mine_wallet);
        MyWalletActivity wallet = follow(main, MyWalletActivity.class);
        row(wallet, R.id.my_wallet_recycle, 1).findViewById(R.id.my_wallet_recycle_item_withdraw).performClick();
        WithdrawDepositActivity withdraw = follow(wallet, WithdrawDepositActivity.class);
        assertEquals("￥356.20", text(withdraw, R.id.withdraw_deposit_balance));
        assertEquals("微信", text(withdraw, R.id.select_payment_bank_name));
        type(withdraw, R.id.withdraw_deposit_much, "100");
        type(withdraw, R.id.withdraw_deposit_real_name, "张三");
        click(withdraw, R.id.withdraw_deposit_commit);
        JsonObject sent = server.lastBody("balance/withdrawal/apply").getAsJsonObject();
        assertEquals("100", str(sent, "amount"));
        assertEquals("WECHAT", str(sent, "payType"));
        assertEquals("BALANCE", str(sent, "balanceType"));
        assertEquals("SHARE", str(sent, "mchType"));
        assertEquals("张三", str(sent, "wechatName"));
        assertEquals("提现申请成功，请耐心等待后台处理", lastToast());
        assertTrue(withdraw.isFinishing());
        assertEquals("256.20", str(server.data().getAsJsonArray("balances").get(1).getAsJsonObject(), "balance"));
    }

    @Test
    public void withdrawAllFromMineTab() {
        MainActivity main = mine();
        click(main, R.id.mine_withdraw);
        WithdrawDepositActivity withdraw = follow(main, WithdrawDepositActivity.class);
        assertEquals("￥" + text(main, R.id.mine_balance), text(withdraw, R.id.withdraw_deposit_balance));
        click(withdraw, R.id.withdraw_deposit_balance_put);
        click(withdraw, R.id.withdraw_deposit_commit);
        JsonObject sent = server.lastBody("balance/withdrawal/apply").getAsJsonObject();
        assertEquals("1280.50", str(sent, "amount"));
        assertEquals("BALANCE", str(sent, "balanceType"));
        assertTrue(withdraw.isFinishing());
        assertEquals("0.00", str(server.user(), "balance"));
    }

    @Test
    public void withdrawRefusals() {
        MainActivity main = mine();
        click(main, R.id.mine_withdraw);
        WithdrawDepositActivity withdraw = follow(main, WithdrawDepositActivity.class);
        type(withdraw, R.id.withdraw_deposit_much, "0.5");
        click(withdraw, R.id.withdraw_deposit_commit);
        assertEquals("提现金额必须大于1", lastToast());
        assertEquals(0, server.hits("balance/withdrawal/apply"));

        type(withdraw, R.id.withdraw_deposit_much, "99999");
        click(withdraw, R.id.withdraw_deposit_commit);
        assertEquals("余额不足", lastToast());
        assertFalse(withdraw.isFinishing());
        assertTrue(withdraw.findViewById(R.id.withdraw_deposit_commit).isClickable());

        server.user().add("wechat", JsonNull.INSTANCE);
        click(main, R.id.mine_withdraw);
        WithdrawDepositActivity unbound = follow(main, WithdrawDepositActivity.class);
        type(unbound, R.id.withdraw_deposit_much, "10");
        click(unbound, R.id.withdraw_deposit_commit);
        assertEquals("请先绑定微信号", lastToast());
        assertEquals(1, server.hits("balance/withdrawal/apply"));

        server.stop();
        type(withdraw, R.id.withdraw_deposit_much, "10");
        click(withdraw, R.id.withdraw_deposit_commit);
        assertEquals("网络故障", lastToast());
        assertTrue(withdraw.findViewById(R.id.withdraw_deposit_commit).isClickable());
    }

    @Test
    public void topUpSendsPayReqAndPayEntryShowsResult() {
        MainActivity main = mine();
        click(main, R.id.mine_top_up);
        TopUpActivity topUp = follow(main, TopUpActivity.class);
        type(topUp, R.id.select_payment_recharge_number, "50");
        click(topUp, R.id.select_payment_commit);
        assertEquals("50", str(server.lastBody("shop/accont/recharge").getAsJsonObject(), "amount"));
        PayReq pay = (PayReq) weChatSent.get(weChatSent.size() - 1);
        JsonObject order = server.data().getAsJsonArray("payRequests").get(0).getAsJsonObject();
        assertEquals(str(order, "prepayid"), pay.prepayId);
        assertEquals(str(order, "sign"), pay.sign);
        assertEquals("Sign=WXPay", pay.packageValue);

        int[] codes = {0, -1, -2};
        String[] toasts = {"支付成功", "支付失败", "取消支付"};
        for (int i = 0; i < codes.length; i++) {
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            WXPayEntryActivity entry = start(WXPayEntryActivity.class, weChatIntent(resp));
            assertEquals(toasts[i], lastToast());
            assertTrue(entry.isFinishing());
        }
    }

    // ---------------------------------------------------------------- feedback and help

    @Test
    public void feedbackWithTypeAndPictureIsSent() {
        MainActivity main = mine();
        click(main, R.id.mine_feedback);
        FeedbackActivity feedback = follow(main, FeedbackActivity.class);
        assertEquals(4, rows(feedback, R.id.feedback_type_recycle).size());
        click(feedback, R.id.feedback_commit);
        assertEquals("意见反馈不能为空", lastToast());
        type(feedback, R.id.feedback_content, "屏幕不亮");
        click(feedback, R.id.feedback_commit);
        assertEquals("请选择问题类型", lastToast());

        row(feedback, R.id.feedback_type_recycle, 1).performClick();
        row(feedback, R.id.feedback_recycle, 0).performClick();
        pickPicture();
        settle();
        assertEquals(2, rows(feedback, R.id.feedback_recycle).size());
        click(feedback, R.id.feedback_commit);
        JsonObject sent = server.lastBody("support/feedback/insert").getAsJsonObject();
        assertEquals("屏幕不亮", str(sent, "content"));
        assertEquals("设备故障", str(sent, "title"));
        assertTrue(str(sent, "images").startsWith("/upload/feedback/"));
        assertNotNull(server.uploaded(str(sent, "images")));
        assertEquals("反馈成功", lastToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackKeepsAtMostSixPictures() {
        FeedbackActivity feedback = start(FeedbackActivity.class, signedIn());
        settle();
        row(feedback, R.id.feedback_recycle, 0).performClick();
        for (int i = 0; i < 6; i++) {
            pickPicture();
            settle();
        }
        assertEquals(6, server.hits("support/feedback/img/upload"));
        List<?> pictures = rows(feedback, R.id.feedback_recycle);
        assertEquals(6, pictures.size());
        assertNotNull(((PictureBean) pictures.get(5)).getPath());
    }

    @Test
    public void helpAndQuestionsOpenItemsAsHtml() {
        MainActivity main = mine();
        int[] links = {R.id.mine_explain, R.id.mine_question};
        String[] titles = {"帮助", "常见问题"};
        for (int i = 0; i < links.length; i++) {
            click(main, links[i]);
            HelpNextActivity help = follow(main, HelpNextActivity.class);
            assertEquals(titles[i], text(help, R.id.base_title_text));
            assertEquals(3, rows(help, R.id.help_next_recycle).size());
            row(help, R.id.help_next_recycle, 1).performClick();
            WebActivity web = follow(help, WebActivity.class);
            JsonObject item = server.data().getAsJsonArray("helpItems").get(1).getAsJsonObject();
            assertEquals(str(item, "title"), text(web, R.id.base_title_text));
            assertEquals(str(item, "content"),
                    shadowOf((WebView) web.findViewById(R.id.web_wv)).getLastLoadDataWithBaseURL().data);
        }
    }

    // ---------------------------------------------------------------- ad and version

    @Test
    public void advertisingCountsDownSkipsAndOpensWeb() {
        MainActivity main = logInToMain();
        Intent adIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(AdvertisingActivity.class.getName(), adIntent.getComponent().getClassName());
        AdvertisingActivity ad = start(AdvertisingActivity.class, adIntent);
        assertTrue(text(ad, R.id.advertising_jump).startsWith("跳过 "));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(ad.isFinishing());

        ad = start(AdvertisingActivity.class, adIntent);
        click(ad, R.id.advertising_jump);
        assertTrue(ad.isFinishing());

        ad = start(AdvertisingActivity.class, adIntent);
        click(ad, R.id.advertising_img);
        Intent web = shadowOf(ad).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(str(server.data().getAsJsonObject("ad"), "redirectUrl"), web.getStringExtra("webUrl"));
        assertTrue(ad.isFinishing());

        server.clearAd();
        main = logInToMain();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void versionCheckFromMineTab() {
        MainActivity main = mine();
        click(main, R.id.mine_version_ll);
        assertEquals("当前为最新版本，无需更新", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        server.setLatestVersion("99.0.0");
        click(main, R.id.mine_version_ll);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("V99.0.0", ((TextView) update.findViewById(R.id.app_update_dialog_version)).getText().toString());
        update.findViewById(R.id.app_update_dialog_commit).performClick();
        assertDownloadEnqueued();
        assertFalse(update.isShowing());
    }

    @Test
    public void updateAtStartEnqueuesDownload() {
        server.setLatestVersion("99.0.0");
        logInToMain();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        update.findViewById(R.id.app_update_dialog_commit).performClick();
        assertDownloadEnqueued();
        assertEquals("更新中", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    private void assertDownloadEnqueued() {
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(dm);
        assertEquals(1, shadow.getRequestCount());
        String url = shadowOf(shadow.getRequest(0)).getUri().toString();
        assertEquals(server.imgBaseUrl() + str(server.data().getAsJsonObject("version"), "url"), url);
    }
}
