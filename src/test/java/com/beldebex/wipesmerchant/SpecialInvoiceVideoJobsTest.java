/*
 * Drives the merchant app's special-user, invoice-header, video, contract, record and retail-price
 * screens under Robolectric against the server inherited from JobTestBase, whose stored JSON and
 * request log the tests read back. Each test starts activities through the base helpers, works
 * their views by clicks and typing, lets pending work run with settle or await, and then checks
 * both the rendered rows and the server's data. A screen opened for a result is followed by taking
 * the next started intent, starting that activity by hand and feeding its result back. The tests
 * depend on the server's data order, for example user "1" first and invoice header "2" second.
 */
package com.beldebex.wipesmerchant;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldebex.wipesmerchant.activity.AddInvoiceHeadActivity;
import com.beldebex.wipesmerchant.activity.ChangeSpecialUserActivity;
import com.beldebex.wipesmerchant.activity.InvoiceHeadDetailActivity;
import com.beldebex.wipesmerchant.activity.InvoiceHeadManageActivity;
import com.beldebex.wipesmerchant.activity.MainActivity;
import com.beldebex.wipesmerchant.activity.MemberRecordActivity;
import com.beldebex.wipesmerchant.activity.ProtocolActivity;
import com.beldebex.wipesmerchant.activity.RetailManageActivity;
import com.beldebex.wipesmerchant.activity.ShopManageActivity;
import com.beldebex.wipesmerchant.activity.SpecialCodeActivity;
import com.beldebex.wipesmerchant.activity.SpecialUserActivity;
import com.beldebex.wipesmerchant.activity.SpecialUserManageActivity;
import com.beldebex.wipesmerchant.activity.UpkeepActivity;
import com.beldebex.wipesmerchant.activity.VideoManageActivity;
import com.beldebex.wipesmerchant.activity.VideoUpLoadActivity;
import com.beldebex.wipesmerchant.bean.InvoiceHeadManageRecycleBean;
import com.beldebex.wipesmerchant.bean.MachineDetailBean;
import com.beldebex.wipesmerchant.bean.SpecialUserBean;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Special users, invoice headers, videos and the screens reached by their Intent alone. */
public class SpecialInvoiceVideoJobsTest extends JobTestBase {

    // ---------------------------------------------------------------- special users

    @Test
    public void specialUsersListFreezeAndDelete() {
        // Index 2 of the Find tab's button list opens the special-user list. The checks below
        // expect the first row to be user "1" with status 0, and the second row's stop button to
        // already show the other label, 解冻.
        SpecialUserActivity list = openFromFind(2, SpecialUserActivity.class);
        RecyclerView rv = list.findViewById(R.id.special_user_recycle);
        View first = row(rv, 0);
        assertEquals("赵六", text(first, R.id.special_user_recycle_item_name));
        assertEquals("服务费：0.50元/条", text(first, R.id.special_user_recycle_item_much));
        assertEquals("星辰足浴(徐汇店)", text(first, R.id.special_user_recycle_item_shop_name));
        assertEquals("解冻", text(row(rv, 1), R.id.special_user_recycle_item_stop));

        // Tapping stop on an active row sends one special/disable call and sets status from 0 to 1
        // on the server. It also relabels the button in the same row, so the adapter updates that
        // row in place.
        first.findViewById(R.id.special_user_recycle_item_stop).performClick();
        settle();
        assertEquals(1, server.hits("special/disable"));
        assertEquals(1, specialUser("1").get("status").getAsInt());
        assertEquals("修改成功", lastToast());
        assertEquals("解冻", text(row(rv, 0), R.id.special_user_recycle_item_stop));
        // The same button on the already stopped second user sets its status back to 0, so the
        // button toggles in both directions.
        row(rv, 1).findViewById(R.id.special_user_recycle_item_stop).performClick();
        settle();
        assertEquals(0, specialUser("2").get("status").getAsInt());

        // Delete asks for confirmation first. Only after confirm() is the id "2" sent, and both
        // the server array and the adapter drop from 2 entries to 1.
        row(rv, 1).findViewById(R.id.special_user_recycle_item_delete).performClick();
        confirm();
        assertEquals("2", server.lastBody("special/delete").getAsJsonObject().get("id").getAsString());
        assertEquals(1, server.data().getAsJsonArray("specialUsers").size());
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void specialUsersComeBackFromTheFirstPage() {
        JsonArray users = server.data().getAsJsonArray("specialUsers");
        for (int i = 3; i <= 12; i++) {
            JsonObject user = users.get(0).getAsJsonObject().deepCopy();
            user.addProperty("id", "" + i);
            users.add(user);
        }
        // Built through a controller rather than start(), so the test can later pause and resume
        // this same instance.
        ActivityController<SpecialUserActivity> controller = Robolectric.buildActivity(SpecialUserActivity.class, signedIn()).setup();
        settle();
        RecyclerView rv = controller.get().findViewById(R.id.special_user_recycle);
        List<?> rows = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        assertEquals(10, rows.size());
        rv.scrollToPosition(9);
        // Binding row 9 after the scroll is what asks for the next page. await waits until the two
        // extra rows land in the adapter's live data list, which rows refers to.
        row(rv, 9);   // the last row shown asks for the next page
        await(() -> rows.size() == 12);

        // Resuming reloads from the first page and replaces the list, so it holds ten rows again
        // instead of the twelve already fetched.
        controller.pause().resume();
        settle();
        assertEquals(10, rows.size());

        rv.scrollToPosition(9);
        row(rv, 9);
        await(() -> rows.size() == 12);
        // The id at position 3 is saved before its delete, so the final check can prove that the
        // deleted user does not come back through a later page.
        String gone = ((SpecialUserBean) rows.get(3)).getId();
        rv.scrollToPosition(3);
        row(rv, 3).findViewById(R.id.special_user_recycle_item_delete).performClick();
        confirm();
        assertEquals(11, server.data().getAsJsonArray("specialUsers").size());
        // After the delete the server holds 11 users and the list shows ten. Loading the next page
        // must then add exactly one row, for 11 in total.
        assertEquals(10, rows.size());
        rv.scrollToPosition(9);
        row(rv, 9);
        await(() -> rows.size() == 11);
        Set<String> ids = new HashSet<>();
        // HashSet.add returns false for a repeat, so this fails on the first id that appears twice
        // across the two pages.
        for (Object o : rows) assertTrue(ids.add(((SpecialUserBean) o).getId()));
        assertFalse(ids.contains(gone));
    }

    @Test
    public void specialCodeBindsACodeForThePickedShop() throws Exception {
        signedIn();
        // After signedIn(), a bare Intent reaches the list directly, without the main screen that
        // openFromFind goes through.
        SpecialUserActivity list = start(SpecialUserActivity.class, new Intent());
        settle();
        click(list, R.id.base_title_right);
        SpecialCodeActivity code = follow(list, SpecialCodeActivity.class);

        // Committing before a shop is picked only shows a toast, and the zero hit count proves
        // that no bind request went out.
        click(code, R.id.special_code_img_commit);
        assertEquals("请选择店铺", lastToast());
        assertEquals(0, server.hits("special/bind/code"));

        click(code, R.id.special_code_get_shop_ll);
        // The shop picker is started for a result with hasReturn set. The test starts
        // ShopManageActivity from that same intent itself and then passes its result code and
        // intent back with receiveResult.
        Intent pick = shadowOf(code).getNextStartedActivityForResult().intent;
        assertTrue(pick.getBooleanExtra("hasReturn", false));
        ShopManageActivity shops = start(ShopManageActivity.class, pick);
        settle();
        RecyclerView rv = shops.findViewById(R.id.shop_manage_recycle);
        // In picker mode, tapping row 1 finishes the shop list instead of opening a shop. The
        // label then shows the second shop, and commit sends its id "2".
        row(rv, 1).findViewById(R.id.shop_manage_recycle_item_body).performClick();
        assertTrue(shops.isFinishing());
        shadowOf(code).receiveResult(pick, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        assertEquals("星辰足浴(浦东店)", text(code, R.id.special_code_get_shop));

        click(code, R.id.special_code_img_commit);
        assertEquals("2", server.lastBody("special/bind/code").getAsJsonObject().get("shopId").getAsString());
        // The bound code is read from the server rather than written into the test. It is then
        // matched against the shown text, the copy button's visibility, and the QR image as
        // decoded by qrText.
        String bound = server.data().getAsJsonArray("specialCodes").get(0).getAsJsonObject().get("code").getAsString();
        assertEquals(bound, text(code, R.id.special_code_tv));
        assertEquals(View.VISIBLE, code.findViewById(R.id.special_code_copy).getVisibility());
        assertEquals(bound, qrText((ImageView) code.findViewById(R.id.special_code_img)));
    }

    @Test
    public void specialUserManageStopsAndDeletes() {
        signedIn();
        SpecialUserActivity list = start(SpecialUserActivity.class, new Intent());
        settle();
        // Tapping the row's main area, not its buttons, opens the manage screen for user "1".
        row(list.findViewById(R.id.special_user_recycle), 0)
                .findViewById(R.id.special_user_recycle_item_main_ll).performClick();
        SpecialUserManageActivity manage = follow(list, SpecialUserManageActivity.class);
        assertEquals("赵六", text(manage, R.id.special_user_manage1));
        assertEquals("0.50元/条", text(manage, R.id.special_user_manage2));
        assertEquals("星辰足浴(徐汇店)", text(manage, R.id.special_user_manage_shop));
        Switch sw = manage.findViewById(R.id.special_user_manage_sw);
        // An unchecked switch stands for status 0. One tap stores status 1 and shows a success
        // toast.
        assertFalse(sw.isChecked());

        sw.performClick();
        settle();
        assertEquals(1, specialUser("1").get("status").getAsInt());
        assertEquals("操作成功", lastToast());
        // opened again, the stopped user shows stopped and nothing is sent until the switch is used
        row(list.findViewById(R.id.special_user_recycle), 0)
                .findViewById(R.id.special_user_recycle_item_main_ll).performClick();
        // A manage screen opened again must start with the switch checked from the new status. The
        // hit count still being 1 shows that setting the switch when the screen opens sends
        // nothing. The first screen's switch, still in hand, then returns the user to status 0.
        SpecialUserManageActivity again = follow(list, SpecialUserManageActivity.class);
        assertTrue(((Switch) again.findViewById(R.id.special_user_manage_sw)).isChecked());
        assertEquals(1, server.hits("special/disable"));
        sw.performClick();
        settle();
        assertEquals(0, specialUser("1").get("status").getAsInt());

        // Deleting from the manage screen asks for confirmation, then closes the screen and
        // removes user "1", so specialUser returns null.
        click(manage, R.id.special_user_manage_delete);
        confirm();
        assertEquals("删除成功", lastToast());
        assertTrue(manage.isFinishing());
        assertNull(specialUser("1"));
    }

    @Test
    public void changeSpecialUserSetsTheFee() {
        signedIn();
        SpecialUserActivity list = start(SpecialUserActivity.class, new Intent());
        settle();
        // Row 1 is user "2". The fee row on its manage screen opens the edit screen, and the
        // update body carries that id.
        row(list.findViewById(R.id.special_user_recycle), 1)
                .findViewById(R.id.special_user_recycle_item_main_ll).performClick();
        SpecialUserManageActivity manage = follow(list, SpecialUserManageActivity.class);
        click(manage, R.id.special_user_manage2_ll);
        ChangeSpecialUserActivity change = follow(manage, ChangeSpecialUserActivity.class);

        // Typing a new fee and committing is enough: unlike delete, no confirm step comes before
        // the update. The edit screen then finishes.
        type(change, R.id.change_special_user_much, "0.80");
        click(change, R.id.change_special_user_commit);
        JsonObject body = server.lastBody("special/update").getAsJsonObject();
        assertEquals("2", body.get("id").getAsString());
        assertEquals("0.80", specialUser("2").get("cost").getAsString());
        assertEquals("修改成功", lastToast());
        assertTrue(change.isFinishing());
    }

    // ---------------------------------------------------------------- invoice headers

    @Test
    public void invoiceHeadsListAndDelete() {
        // Index 6 of the Find tab opens the header list. Row 0 is a company header showing a tax
        // number and the default badge. Row 1 is personal, so both its tax-number line and its
        // badge are gone. Row 2 is a company header of the other invoice type.
        InvoiceHeadManageActivity list = openFromFind(6, InvoiceHeadManageActivity.class);
        RecyclerView rv = list.findViewById(R.id.invoice_manage_recycle);
        View company = row(rv, 0);
        assertEquals("星辰科技有限公司", text(company, R.id.invoice_manage_recycle_item_name));
        assertEquals("单位 普通发票", text(company, R.id.invoice_manage_recycle_item_type));
        assertEquals("税号：91310000MA1FL00000", text(company, R.id.invoice_manage_recycle_item_number));
        assertEquals(View.VISIBLE, company.findViewById(R.id.invoice_manage_recycle_item_default).getVisibility());
        View personal = row(rv, 1);
        assertEquals("个人 普通发票", text(personal, R.id.invoice_manage_recycle_item_type));
        assertEquals(View.GONE, personal.findViewById(R.id.invoice_manage_recycle_item_number).getVisibility());
        assertEquals(View.GONE, personal.findViewById(R.id.invoice_manage_recycle_item_default).getVisibility());
        assertEquals("单位 专用发票", text(row(rv, 2), R.id.invoice_manage_recycle_item_type));

        // Header delete sends at once, without a confirm step. The list then closes the gap, so
        // the old third row moves to position 1.
        personal.findViewById(R.id.invoice_manage_recycle_item_delete).performClick();
        settle();
        assertEquals("2", server.lastBody("invoice/delete").getAsJsonObject().get("id").getAsString());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("单位 专用发票", text(row(rv, 1), R.id.invoice_manage_recycle_item_type));
    }

    @Test
    public void addInvoiceHeadChecksTheRequiredFieldsOfASpecialInvoice() {
        signedIn();
        InvoiceHeadManageActivity list = start(InvoiceHeadManageActivity.class, new Intent());
        settle();
        click(list, R.id.invoice_manage_add);
        AddInvoiceHeadActivity add = follow(list, AddInvoiceHeadActivity.class);

        // An empty form is refused with a toast. Picking the second invoice-state button marks the
        // bank name as required and makes the second header-type button unclickable.
        click(add, R.id.invoice_commit);
        assertEquals("请填写必填信息后提交", lastToast());
        click(add, R.id.invoice_state_rb2);
        assertEquals(View.VISIBLE, add.findViewById(R.id.invoice_bank_name_must).getVisibility());
        assertFalse(add.findViewById(R.id.invoice_head_state_rb2).isClickable());
        type(add, R.id.invoice_head_name, "新抬头有限公司");
        type(add, R.id.invoice_duty_paragraph, "91330000TEST00001");
        // Name and tax number alone are still not enough for this invoice type, and no insert is
        // sent while a required field is blank.
        click(add, R.id.invoice_commit);
        assertEquals("请填写必填信息后提交", lastToast());
        assertEquals(0, server.hits("invoice/insert"));

        type(add, R.id.invoice_bank_name, "工商银行");
        type(add, R.id.invoice_bank_card, "6212000000000001");
        type(add, R.id.invoice_enterprise_address, "杭州市文三路1号");
        type(add, R.id.invoice_enterprise_phone, "0571-80000000");
        // Tapping the switch before commit is what gives the stored header isDefault 1. The new
        // header is read from index 0, so the server is expected to put it first. Invoice state
        // rb2 maps to invoiceType 1, and the untouched header type maps to taxType 0.
        add.findViewById(R.id.invoice_default_sw).performClick();
        click(add, R.id.invoice_commit);
        assertEquals("添加成功", lastToast());
        assertTrue(add.isFinishing());
        JsonObject head = server.data().getAsJsonArray("invoiceHeads").get(0).getAsJsonObject();
        assertEquals("新抬头有限公司", head.get("taxTitle").getAsString());
        assertEquals(1, head.get("invoiceType").getAsInt());
        assertEquals(0, head.get("taxType").getAsInt());
        assertEquals("工商银行", head.get("bankName").getAsString());
        assertEquals(1, head.get("isDefault").getAsInt());
    }

    @Test
    public void invoiceHeadDetailShowsOneAndEditsIt() {
        signedIn();
        InvoiceHeadManageActivity list = start(InvoiceHeadManageActivity.class, new Intent());
        settle();
        row(list.findViewById(R.id.invoice_manage_recycle), 1)
                .findViewById(R.id.invoice_manage_recycle_item_content).performClick();
        // Built through a controller from the started intent, so the test can pause and resume the
        // detail screen after the edit.
        ActivityController<InvoiceHeadDetailActivity> shown = Robolectric.buildActivity(
                InvoiceHeadDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        InvoiceHeadDetailActivity detail = shown.get();
        settle();
        assertEquals("王店长", text(detail, R.id.invoice_detail_title));
        // Header "2" is personal, so the detail screen hides its address and bank card rows.
        assertEquals(View.GONE, detail.findViewById(R.id.invoice_detail_address_ll).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.invoice_detail_bank_card_ll).getVisibility());

        click(detail, R.id.invoice_detail_compile);
        // The edit screen opens prefilled: the second header type is checked, the name is filled
        // in and the tax-number row is hidden. The edit body then carries taxType "1" and has no
        // taxNumber key at all.
        AddInvoiceHeadActivity edit = follow(detail, AddInvoiceHeadActivity.class);
        assertTrue(((RadioButton) edit.findViewById(R.id.invoice_head_state_rb2)).isChecked());
        assertEquals("王店长", text(edit, R.id.invoice_head_name));
        assertEquals(View.GONE, edit.findViewById(R.id.invoice_duty_paragraph_ll).getVisibility());
        type(edit, R.id.invoice_head_name, "王店长(个人)");
        click(edit, R.id.invoice_commit);
        assertEquals("修改成功", lastToast());
        assertTrue(edit.isFinishing());
        JsonObject body = server.lastBody("invoice/edit").getAsJsonObject();
        assertEquals("2", body.get("id").getAsString());
        assertEquals("1", body.get("taxType").getAsString());
        assertFalse(body.has("taxNumber"));

        // The detail shows the new name only after a pause and resume, so the detail screen
        // reloads its header on resume.
        shown.pause().resume();
        settle();
        assertEquals("王店长(个人)", text(detail, R.id.invoice_detail_title));
    }

    @Test
    public void invoiceHeadPickerHandsTheTappedHeaderBack() {
        signedIn();
        // With hasReturn set to true, the list acts as a picker. Tapping row 2 finishes with
        // RESULT_OK and passes header "3" as a Serializable extra. No detail screen starts, which
        // the final null check proves.
        InvoiceHeadManageActivity picker = start(InvoiceHeadManageActivity.class,
                new Intent().putExtra("hasReturn", true));
        settle();
        row(picker.findViewById(R.id.invoice_manage_recycle), 2)
                .findViewById(R.id.invoice_manage_recycle_item_content).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        InvoiceHeadManageRecycleBean head = (InvoiceHeadManageRecycleBean)
                shadowOf(picker).getResultIntent().getSerializableExtra("invoiceHead");
        assertEquals("3", head.getId());
        assertEquals(1, head.getInvoiceType());
        assertNull(shadowOf(picker).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- screens reached by their Intent

    @Test
    public void videoManageListsEditModeAndDeletes() {
        // Two videos are listed. Their delete controls stay hidden until the title's right button
        // switches to edit mode, which relabels it 完成, and a second tap sets it back to 设置.
        signedIn();
        VideoManageActivity videos = start(VideoManageActivity.class, new Intent());
        settle();
        RecyclerView rv = videos.findViewById(R.id.video_mange_recycle);
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = row(rv, 0);
        assertEquals("门店宣传片", text(first, R.id.video_manage_recycle_item_name));
        assertEquals(View.GONE, first.findViewById(R.id.video_manage_delete_ll).getVisibility());

        click(videos, R.id.base_title_right);
        assertEquals("完成", text(videos, R.id.base_title_right));
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.video_manage_delete_ll).getVisibility());
        // Video delete also sends at once, keyed by videoId. The remaining row keeps its name at
        // position 0.
        row(rv, 1).findViewById(R.id.video_manage_delete).performClick();
        settle();
        assertEquals("2", server.lastBody("shop/video/delete").getAsJsonObject().get("videoId").getAsString());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("门店宣传片", text(row(rv, 0), R.id.video_manage_recycle_item_name));

        click(videos, R.id.base_title_right);
        assertEquals("设置", text(videos, R.id.base_title_right));
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.video_manage_delete_ll).getVisibility());
    }

    @Test
    public void videoUpLoadSendsThePickedVideoWithItsTitle() throws Exception {
        signedIn();
        VideoManageActivity videos = start(VideoManageActivity.class, new Intent());
        settle();
        click(videos, R.id.video_manage_go);
        VideoUpLoadActivity upload = follow(videos, VideoUpLoadActivity.class);

        // Commit checks for a video first and a name second. Both refusals happen before any
        // upload request is made.
        click(upload, R.id.video_up_load_commit);
        assertEquals("请选择视频", lastToast());
        click(upload, R.id.video_up_load_img);
        // pickVideo calls PictureSelectionConfig.listener directly, so it comes after the tap that
        // opens the picker.
        byte[] clip = pickVideo();
        click(upload, R.id.video_up_load_commit);
        assertEquals("请填写视频名称", lastToast());
        assertEquals(0, server.hits("shop/video/uploadVideo"));

        type(upload, R.id.video_up_load_name, "新品介绍");
        click(upload, R.id.video_up_load_commit);
        assertTrue(upload.isFinishing());
        JsonObject video = server.data().getAsJsonArray("videos").get(0).getAsJsonObject();
        assertEquals("新品介绍", video.get("title").getAsString());
        // The upload is looked up on the server by the URL stored with the video and must equal,
        // byte for byte, what pickVideo wrote.
        assertArrayEquals(clip, server.uploaded(video.get("url").getAsString()));
    }

    @Test
    public void protocolShowsThePreviewAndDownloadsTheContract() throws Exception {
        signedIn();
        ProtocolActivity protocol = start(ProtocolActivity.class, new Intent());
        settle();
        // Opening the screen fetches the preview record once. The preview image is then loaded
        // from the server out of step with the test, hence the await.
        assertEquals(1, server.hits("sign/record/getContractPreview"));
        await(() -> server.hits("img/contract-preview.png") > 0);

        // The right title button downloads the contract and saves it as Protocol/设备租赁合同.doc under
        // external storage. It then opens the file with ACTION_VIEW and the Word MIME type. The
        // saved contents must equal what the server returned for file/contract.doc.
        click(protocol, R.id.base_title_right);
        await(() -> shadowOf(protocol).peekNextStartedActivity() != null);
        assertEquals(1, server.hits("file/contract.doc"));
        Intent view = shadowOf(protocol).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/msword", view.getType());
        File saved = new File(view.getData().getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Protocol/设备租赁合同.doc"), saved);
        assertEquals("stand-in file file/contract.doc\n", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void memberRecordAndUpkeepShowTheirLists() {
        // No signedIn() here. The record list has ten rows as soon as it starts, before any
        // settle, and the upkeep list is empty. The empty request log after settle shows that
        // neither screen calls the server.
        MemberRecordActivity records = start(MemberRecordActivity.class, new Intent());
        assertEquals("消费记录", text(records, R.id.base_title_text));
        RecyclerView rv = records.findViewById(R.id.member_record_recycle);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertNotNull(row(rv, 9));

        UpkeepActivity upkeep = start(UpkeepActivity.class, new Intent());
        assertEquals("设备保养", text(upkeep, R.id.base_title_text));
        assertEquals(0, ((RecyclerView) upkeep.findViewById(R.id.upkeep_recycle)).getAdapter().getItemCount());
        settle();
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void retailManageCommitsOnlyTheSectionItWasOpenedFor() throws Exception {
        signedIn();
        HashMap<String, String> sn = new HashMap<>();
        sn.put("deviceSn", "Q5S202400001");
        // The machine bean is fetched synchronously through the app's own Retrofit service, so
        // both screens get the same bean. A failed call would throw here on body() or getResult().
        MachineDetailBean machine = RetrofitServiceManager.getInstance().getApiService()
                .machineDetail(sn).execute().body().getResult();

        // manageModel 0 shows only the price section. Only the small price changes, yet the update
        // body carries all three price entries. The humidity list must be absent or JSON null.
        RetailManageActivity prices = start(RetailManageActivity.class, new Intent()
                .putExtra("manageModel", 0).putExtra("machineDetailBean", machine));
        assertEquals(View.VISIBLE, prices.findViewById(R.id.retail_manage_price_ll).getVisibility());
        assertEquals(View.GONE, prices.findViewById(R.id.retail_manage_wendu_ll).getVisibility());
        assertEquals("1.00", text(prices, R.id.retail_manage_price_s));
        assertEquals("2.00", text(prices, R.id.retail_manage_price_l));
        type(prices, R.id.retail_manage_price_s, "1.20");
        click(prices, R.id.retail_manage_price_commit);
        assertEquals("修改成功", lastToast());
        assertTrue(prices.isFinishing());
        JsonObject body = server.lastBody("device/updatePrice").getAsJsonObject();
        assertEquals(3, body.getAsJsonArray("agentWipesPriceDTOS").size());
        assertFalse(body.has("agentWipesHumidityDTOS") && !body.get("agentWipesHumidityDTOS").isJsonNull());
        // stored and small are read again after the second commit without a new fetch, so the test
        // relies on the server updating these same objects in place.
        JsonObject stored = server.data().getAsJsonArray("machines").get(0).getAsJsonObject().getAsJsonObject("machine");
        JsonObject small = stored.getAsJsonArray("machineItems").get(0).getAsJsonObject()
                .getAsJsonArray("machineItemSkus").get(0).getAsJsonObject();
        assertEquals("1.20", small.get("price").getAsString());

        // manageModel 2 opens the humidity section with rb2 preselected from the bean. Picking rb3
        // stores "3" in both humidity and shidu. The price list is left out of the body, and the
        // small price stays "1.20".
        RetailManageActivity warmth = start(RetailManageActivity.class, new Intent()
                .putExtra("manageModel", 2).putExtra("machineDetailBean", machine));
        assertTrue(((RadioButton) warmth.findViewById(R.id.retail_manage_wendu_rb2)).isChecked());
        click(warmth, R.id.retail_manage_wendu_rb3);
        click(warmth, R.id.retail_manage_commit);
        body = server.lastBody("device/updatePrice").getAsJsonObject();
        assertFalse(body.has("agentWipesPriceDTOS") && !body.get("agentWipesPriceDTOS").isJsonNull());
        assertEquals("3", stored.get("humidity").getAsString());
        assertEquals("3", stored.get("shidu").getAsString());
        assertEquals("1.20", small.get("price").getAsString());
    }

    // ---------------------------------------------------------------- helpers

    /** Hands the app a video as PictureSelector does when the user has chosen one; returns its bytes. */
    private static byte[] pickVideo() throws IOException {
        // Writes the bytes into the app's cache directory. The LocalMedia gets the same file as
        // both its path and its real path, so either one the app reads finds the file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.mp4");
        byte[] bytes = "\0\0\0\u0018ftypmp42 stand-in clip".getBytes(StandardCharsets.ISO_8859_1);
        Files.write(file.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("video/mp4");
        // Delivers a one-item result straight to the selector's static listener. If no listener is
        // set yet, this throws a NullPointerException.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        return bytes;
    }

    /** Logs in, and taps the Find tab's button at index i, which opens type. */
    private <T extends Activity> T openFromFind(int i, Class<T> type) {
        MainActivity main = logInToMain();
        // Clears activities started during login, so follow sees only the screen that this button
        // opens.
        shadowOf(main).clearNextStartedActivities();
        row(main.findViewById(R.id.find_button_recycle), i).performClick();
        return follow(main, type);
    }

    /** The row view at position i, after a layout pass binds it. */
    private static View row(RecyclerView rv, int i) {
        // Forces a measure and layout at a fixed 1080 by 1920 on every call, so adapter changes
        // and scrollToPosition calls are bound before the lookup. A position without a bound
        // holder fails with its index in the message.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, holder);
        return holder.itemView;
    }

    /** What the QR code an image view shows reads as. */
    private static String qrText(ImageView view) throws Exception {
        // Expects a BitmapDrawable, and any other drawable fails the cast. Pixels are copied with
        // a stride equal to the width, the packed layout that RGBLuminanceSource takes, and
        // QRCodeReader throws if it finds no code.
        Bitmap qr = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if parent
     * has no view with that id.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps the positive button of the confirm dialog shown last. */
    private JsonObject specialUser(String id) {
        // Linear search by id string, returning the live element from the server's data. It
        // returns null when no user matches, which is how the delete tests check removal.
        for (JsonElement e : server.data().getAsJsonArray("specialUsers")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }
}
