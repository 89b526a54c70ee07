/*
 * Drives the shop, category search, cart, checkout, payment and address screens end to end under
 * Robolectric, against the `server` inherited from JobTestBase. Each test checks two things: what
 * each screen shows, and which fields each request body carried. Each test signs in with the ad
 * cleared, so the next started activity is the one under test. It then reaches a screen by tapping
 * through or by starting it with an Intent, and inspects the server's last request bodies through
 * `sent` and its stored data through `held`. Lists are forced to lay out 1080 by 20000 pixels so
 * the rows a test needs have bound holders. Intents passed between screens go through a Parcel
 * first, so extras arrive as they would on a device.
 */
package com.beldebex.wipesmerchant;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.beldebex.wipesmerchant.activity.AddAddressActivity;
import com.beldebex.wipesmerchant.activity.CartActivity;
import com.beldebex.wipesmerchant.activity.ClassifySearchActivity;
import com.beldebex.wipesmerchant.activity.ConfirmOrderActivity;
import com.beldebex.wipesmerchant.activity.GoodsDetailActivity;
import com.beldebex.wipesmerchant.activity.MainActivity;
import com.beldebex.wipesmerchant.activity.MineOrderActivity;
import com.beldebex.wipesmerchant.activity.MyAddressActivity;
import com.beldebex.wipesmerchant.activity.OrderDetailActivity;
import com.beldebex.wipesmerchant.activity.OrderSelectPaymentActivity;
import com.beldebex.wipesmerchant.activity.SelectPaymentActivity;
import com.beldebex.wipesmerchant.activity.ShopGoodsActivity;
import com.beldebex.wipesmerchant.activity.ShopManageActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.widget.QTabView;

import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop tab, category search, cart, order confirmation and payment, addresses. */
public class ShopCartJobsTest extends JobTestBase {

    /** The stand-in's answer to a balance payment (it marks nothing paid). */
    private static final String BALANCE_REFUSED = "余额支付暂不可用，请选择其他支付方式";

    /**
     * Walks the shop tab from its vertical category tabs to a grid entry, that entry's goods list
     * and one item's detail screen, checking that the grid reloads per tab.
     */
    @Test
    public void shopTabBrowsesCategoriesToGoodsAndDetail() {
        MainActivity main = signIn();
        click(main, R.id.tab_shop);
        VerticalTabLayout tabs = main.findViewById(R.id.shop_classify_tab);
        assertEquals("推荐分类", ((QTabView) tabs.getTabAt(0)).getTitle().getContent());
        assertEquals("设备配件", ((QTabView) tabs.getTabAt(2)).getTitle().getContent());
        RecyclerView grid = laidOut(main.findViewById(R.id.shop_classify_recycle));
        assertEquals("白毛巾", rowText(grid, 0, R.id.classify_recycle_item_name));
        assertEquals("加热模块", rowText(grid, 1, R.id.classify_recycle_item_name));

        // Tapping the third tab requests that category's children, so the request's parentId is
        // "2" and the grid's second row changes to a child of it.
        tabs.getTabAt(2).performClick();
        settle();
        assertEquals("2", sent("mall/category/list", "parentId"));
        assertEquals("滤芯", rowText(grid, 1, R.id.classify_recycle_item_name));
        // The refresh control reloads the top-level list, making two level=1 requests in all
        // counting the first load, and sets the tabs back to position 0 with the first grid row
        // restored.
        click(main, R.id.shop_classify_fresh);
        assertEquals(2, server.requests().stream().filter(r -> r.contains("mall/category/list") && r.contains("level=1")).count());
        assertEquals("白毛巾", rowText(grid, 0, R.id.classify_recycle_item_name));
        assertEquals(0, tabs.getSelectedTabPosition());
        // The third tab is selected again so that grid row 0 is one of its children when tapped.
        tabs.getTabAt(2).performClick();
        settle();

        row(grid, 0).performClick();
        ShopGoodsActivity goods = follow(main, ShopGoodsActivity.class);
        RecyclerView list = laidOut(goods.findViewById(R.id.shop_goods_recycle));
        assertEquals("Q5S加热模块", rowText(list, 0, R.id.goods_recycle_item_name));
        row(list, 0).performClick();
        GoodsDetailActivity detail = follow(goods, GoodsDetailActivity.class);
        assertEquals("Q5S加热模块", text(detail, R.id.goods_detail_name));
    }

    /**
     * Opens item 101 directly, checks its album, prices, postage lines and parameter pop-up, then
     * drives the spec pop-up through its refusals before adding to the cart and buying now.
     */
    @Test
    public void goodsDetailPicksSkuAddsToCartAndBuysNow() {
        signIn();
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, new Intent().putExtra("id", "101"));
        settle();
        assertEquals("纯棉白毛巾", text(detail, R.id.goods_detail_name));
        // The banner's first child is its ViewPager, so the adapter count is the number of album
        // pictures, two for item 101.
        ViewPager album = (ViewPager) ((ViewGroup) detail.findViewById(R.id.goods_detail_banner)).getChildAt(0);
        assertEquals(2, album.getAdapter().getCount());
        assertEquals("100.00", text(detail, R.id.goods_detail_real_price));
        assertEquals("运费 ￥10.00", text(detail, R.id.goods_detail_postage));
        assertEquals("满299.00元包邮", text(detail, R.id.goods_detail_postage_sill));
        assertEquals("官方正品", text(detail, R.id.goods_detail_service));
        assertEquals("纯棉,30x30cm", text(detail, R.id.goods_detail_parameter));
        click(detail, R.id.goods_detail_parameter_ll);
        // `latestPop` returns the most recent pop-up shown, here the parameter list; its third row
        // holds the third parameter.
        PopupWindow params = latestPop();
        assertTrue(params.isShowing());
        assertEquals("40g", rowText(laidOut(params.getContentView().findViewById(R.id.goods_parameter_pop_recycle)), 2,
                R.id.goods_service_pop_recycle_item_content));

        click(detail, R.id.goods_detail_add_shopping);
        // Add-to-cart and buy-now share this pop-up; `content` is kept and pressed again at the
        // buy-now step.
        PopupWindow pop = latestPop();
        View content = pop.getContentView();
        content.findViewById(R.id.goods_detail_commit).performClick();
        // With no option picked the commit only toasts; no cart request is made yet.
        assertEquals("请先选择购买的商品", lastToast());
        RecyclerView groups = laidOut(content.findViewById(R.id.specification_pop_recycle));
        spec(groups, 0, 1).performClick(); // 大号: no SKU has it with 500条/箱
        // Options that would combine with the chosen first-group option into no SKU are drawn
        // gray4, available ones black; both sides are resolved colour ints, so the comparison is
        // exact.
        assertEquals(color(R.color.gray4), ((TextView) spec(groups, 1, 1).findViewById(R.id.flow_text_recycle_item_name)).getCurrentTextColor());
        assertEquals(color(R.color.black), ((TextView) spec(groups, 1, 0).findViewById(R.id.flow_text_recycle_item_name)).getCurrentTextColor());
        spec(groups, 1, 0).performClick();
        // With one option picked in each group the pop-up shows that SKU's price.
        assertEquals("130.00", ((TextView) content.findViewById(R.id.specification_pop_much)).getText().toString());
        // Quantity trace: from 1, less gives 0, which commit refuses with a toast; two presses of
        // more give 2, which is sent as quantity "2" for SKU 1013.
        content.findViewById(R.id.specification_pop_less).performClick();
        content.findViewById(R.id.goods_detail_commit).performClick();
        assertEquals("购买数量必须大于0", lastToast());
        content.findViewById(R.id.specification_pop_more).performClick();
        content.findViewById(R.id.specification_pop_more).performClick();
        content.findViewById(R.id.goods_detail_commit).performClick();
        settle();
        assertEquals("加入购物车成功", lastToast());
        assertEquals("1013", sent("mall/cart/insert", "productSkuId"));
        assertEquals("2", sent("mall/cart/insert", "quantity"));
        // A successful insert closes the pop-up.
        assertFalse(pop.isShowing());

        // Buy now reopens the same pop-up still holding SKU 1013 and quantity 2, so one commit
        // starts ConfirmOrderActivity for two units.
        click(detail, R.id.goods_detail_buy_now);
        content.findViewById(R.id.goods_detail_commit).performClick();
        ConfirmOrderActivity confirm = start(ConfirmOrderActivity.class, delivered(detail, ConfirmOrderActivity.class));
        settle();
        assertEquals("共2件，合计：", text(confirm, R.id.confirm_order_all_num));
    }

    /**
     * Opens the cart, ticks rows in different ways and checks the footer and total after each
     * change, then checks out.
     */
    @Test
    public void cartTicksChangesQuantitiesTotalsAndChecksOut() {
        CartActivity cart = openCart();
        RecyclerView rows = laidOut(cart.findViewById(R.id.inventory_recycle));
        // Row 0 shows its SKU's option pair as its code line, and row 1 shows the item name; the
        // footer shows the user's member discount rate.
        assertEquals("小号,100条/箱", rowText(rows, 0, R.id.cart_recycle_item_code));
        assertEquals("Q5S加热模块", rowText(rows, 1, R.id.cart_recycle_item_name));
        assertEquals("会员折扣(9.50)折：", listText(rows, R.id.cart_footer_vip_discounts_name));

        // Ticking select-all ticks every row and totals them, which gives the worked figures
        // below.
        click(cart, R.id.inventory_cb_all);
        // promotion prices 2 x 100 + 240, freight 15 (500 not reached), VIP 5% off the towel's 2 x 120
        assertEquals("443.00", text(cart, R.id.inventory_all_much));
        // Worked total: 200 + 240 = 440, plus freight 15 is 455, less the 12 VIP discount, which
        // gives 443.00.
        assertEquals("15.00", listText(rows, R.id.cart_footer_freight));
        assertEquals("12.00", listText(rows, R.id.cart_footer_vip_discounts));

        // Unticking one row clears select-all but leaves the other row ticked.
        row(rows, 1).findViewById(R.id.cart_recycle_item_cb).performClick();
        assertFalse(((CheckBox) cart.findViewById(R.id.inventory_cb_all)).isChecked());
        assertTrue(((CheckBox) row(rows, 0).findViewById(R.id.cart_recycle_item_cb)).isChecked());
        // Only the towel row is left: 200 + 15 freight − 12 VIP = 203.00.
        assertEquals("203.00", text(cart, R.id.inventory_all_much));

        // The add button updates the server at once, so cart row id 1 goes from 2 to 3 in both the
        // request and the server's stored item.
        row(rows, 0).findViewById(R.id.cart_recycle_item_add).performClick();
        settle();
        assertEquals("1", sent("mall/cart/update", "id"));
        assertEquals("3", sent("mall/cart/update", "quantity"));
        assertEquals("3", held("cart", "1").get("quantity").getAsString());
        // Three towels: 3 × 100 = 300, plus 15 freight (500 not reached) is 315, less 5% of 3 ×
        // 120 = 18, which gives 297.00.
        assertEquals("297.00", text(cart, R.id.inventory_all_much));

        // Checkout carries only the ticked row, so the confirm screen counts its three units.
        click(cart, R.id.inventory_commit);
        ConfirmOrderActivity confirm = start(ConfirmOrderActivity.class, delivered(cart, ConfirmOrderActivity.class));
        settle();
        assertEquals("共3件，合计：", text(confirm, R.id.confirm_order_all_num));
    }

    /**
     * Removing guaranteeList and params from the stored item before the screen starts checks that
     * name and description still fill when those lists are absent.
     */
    @Test
    public void goodsDetailShowsWithoutServicesOrParameters() {
        signIn();
        held("products", "101").remove("guaranteeList");
        held("products", "101").remove("params");
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, new Intent().putExtra("id", "101"));
        settle();
        assertEquals("纯棉白毛巾", text(detail, R.id.goods_detail_name));
        assertEquals("机用纯棉白毛巾，适配恒温毛巾机全系列。", text(detail, R.id.goods_detail_desc));
    }

    @Test
    public void cartWithoutMemberDiscountOwesNothingUntilTicked() {
        // With vipDiscount removed from the user, both rows still load; nothing is ticked on
        // opening, so the total is 0.00 and the freight footer shows text instead of an amount.
        server.user().remove("vipDiscount");
        CartActivity cart = openCart();
        RecyclerView rows = laidOut(cart.findViewById(R.id.inventory_recycle));
        assertEquals(2, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        assertEquals("0.00", text(cart, R.id.inventory_all_much));
        assertEquals("包邮", listText(rows, R.id.cart_footer_freight));
    }

    /**
     * Checks that commit refuses with nothing ticked in both modes, and that delete works through
     * ticked rows and through a row's own delete button.
     */
    @Test
    public void cartEditModeDeletesTickedRows() {
        CartActivity cart = openCart();
        RecyclerView rows = laidOut(cart.findViewById(R.id.inventory_recycle));
        // Outside edit mode an empty selection is refused with a toast before any request.
        click(cart, R.id.inventory_commit);
        assertEquals("请至少购买一件商品后提交", lastToast());
        // The title's right button switches to edit mode, where commit becomes delete; with
        // nothing ticked it is refused and no delete request is made.
        click(cart, R.id.base_title_right);
        assertEquals("删除", text(cart, R.id.inventory_commit));
        click(cart, R.id.inventory_commit);
        assertEquals("请至少选择一件商品", lastToast());
        assertEquals(0, server.hits("mall/cart/delete"));

        // Ticking row 1 and deleting sends its id as a JSON array; because that value is not a
        // primitive, `sent` returns it through toString as ["2"].
        row(rows, 1).findViewById(R.id.cart_recycle_item_cb).performClick();
        click(cart, R.id.inventory_commit);
        assertEquals("[\"2\"]", sent("mall/cart/delete", "idList"));
        assertNull(held("cart", "2"));
        assertEquals(1, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());

        // The row's own delete button needs no tick; afterwards both the server's cart and the
        // adapter are empty.
        row(rows, 0).findViewById(R.id.cart_recycle_item_delete).performClick();
        settle();
        assertEquals(0, server.data().getAsJsonArray("cart").size());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }

    /**
     * Checks out two towels from the cart, pays by WeChat and expects the order detail on
     * returning.
     */
    @Test
    public void confirmOrderFromCartPaysByWeChatThenShowsTheOrder() {
        ActivityController<ConfirmOrderActivity> controller = confirmFromCart();
        ConfirmOrderActivity confirm = controller.get();
        RecyclerView list = confirm.findViewById(R.id.confirm_order_recycle);
        // The default address fills the name and phone line.
        assertEquals("王店长  13911110001", text(confirm, R.id.confirm_order_name));
        // 2 x 100 + freight 10 (299 not reached) - VIP 5% of 2 x 120
        assertEquals("￥198.00", text(confirm, R.id.confirm_order_all_much));
        assertEquals("星辰足浴(徐汇店)", listText(list, R.id.confirm_order_recycle_footer_select_shop));
        // WeChat pay is preselected, and the month-bill option is visible for this user.
        assertTrue(((RadioButton) inList(list, R.id.order_recycle_footer_wechat_pay)).isChecked());
        assertEquals(View.VISIBLE, inList(list, R.id.order_recycle_footer_month_bill_pay).getVisibility());

        // Commit creates the order from the cart with default address 1 and shop 1, then calls pay
        // with WECHAT; `await` waits until one PayReq has been handed to WeChat.
        click(confirm, R.id.confirm_order_commit);
        await(() -> weChatSent.size() == 1);
        assertEquals("true", sent("mall/order/create", "isCart"));
        assertEquals("1", sent("mall/order/create", "deliveryAddressId"));
        assertEquals("1", sent("mall/order/create", "shopId"));
        assertEquals("198.00", sent("mall/order/create", "payAmount"));
        assertEquals("WECHAT", sent("mall/order/callPay", "payType"));
        PayReq pay = (PayReq) weChatSent.get(0);
        // The PayReq must carry the prepay id the server recorded first, with the fixed package
        // Sign=WXPay; cart item 1 is gone once the order is created from it.
        JsonObject asked = server.data().getAsJsonArray("payRequests").get(0).getAsJsonObject();
        assertEquals(asked.get("prepayid").getAsString(), pay.prepayId);
        assertEquals("Sign=WXPay", pay.packageValue);
        assertNull(held("cart", "1"));

        // After a pause and resume the screen opens the new order's detail, still waiting for
        // payment, and finishes itself.
        controller.pause().resume(); // back from WeChat
        OrderDetailActivity detail = follow(confirm, OrderDetailActivity.class);
        assertEquals("等待付款", text(detail, R.id.stock_order_detail_state_name));
        assertTrue(confirm.isFinishing());
    }

    /**
     * Clearing every isDefault flag leaves the confirm screen with no address, so commit is
     * refused before any order is created.
     */
    @Test
    public void confirmOrderTakesPickedAddressShopAndRemittanceVoucher() {
        for (JsonElement a : server.data().getAsJsonArray("addresses")) a.getAsJsonObject().addProperty("isDefault", "0");
        ConfirmOrderActivity confirm = confirmFromCart().get();
        RecyclerView list = confirm.findViewById(R.id.confirm_order_recycle);
        click(confirm, R.id.confirm_order_commit);
        assertEquals("收货地址不能为空", lastToast());
        assertEquals(0, server.hits("mall/order/create"));

        click(confirm, R.id.confirm_order_address_ll);
        // The address row starts a picker for a result; the test starts it with the parcelled
        // request, taps row 1, and hands the picker's parcelled result back, so the second address
        // replaces the first.
        Intent asked = shadowOf(confirm).getNextStartedActivityForResult().intent;
        MyAddressActivity picker = start(MyAddressActivity.class, parcelled(asked));
        settle();
        row(laidOut(picker.findViewById(R.id.my_address_recycle)), 1).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(confirm).receiveResult(asked, Activity.RESULT_OK, parcelled(shadowOf(picker).getResultIntent()));
        assertEquals("钱店长  13911110003", text(confirm, R.id.confirm_order_name));

        // The shop is picked by the same result round-trip; the third shop's body is tapped, and
        // shop id 3 is sent later.
        inList(list, R.id.confirm_order_recycle_footer_select_shop_ll).performClick();
        asked = shadowOf(confirm).getNextStartedActivityForResult().intent;
        ShopManageActivity shops = start(ShopManageActivity.class, parcelled(asked));
        settle();
        row(laidOut(shops.findViewById(R.id.shop_manage_recycle)), 2).findViewById(R.id.shop_manage_recycle_item_body).performClick();
        shadowOf(confirm).receiveResult(asked, Activity.RESULT_OK, parcelled(shadowOf(shops).getResultIntent()));
        assertEquals("云水汤泉(西湖店)", listText(list, R.id.confirm_order_recycle_footer_select_shop));

        // Choosing offline pay reveals the remittance block with its remark, and commit without a
        // voucher picture is refused.
        inList(list, R.id.order_recycle_footer_offline_pay).performClick();
        assertEquals(View.VISIBLE, inList(list, R.id.order_recycle_footer_offline_pay_ll).getVisibility());
        assertEquals("转账时请在备注中填写订单号", listText(list, R.id.order_recycle_footer_offline_pay_remark));
        click(confirm, R.id.confirm_order_commit);
        assertEquals("请上传转账凭证", lastToast());

        // After a voucher picture is picked, the created order carries address 2, shop 3 and a
        // remittanceImg that the server recorded as an upload.
        inList(list, R.id.order_recycle_footer_offline_pay_voucher).performClick();
        pickPicture();
        settle();
        click(confirm, R.id.confirm_order_commit);
        await(() -> "购买成功".equals(lastToast()));
        assertEquals("2", sent("mall/order/create", "deliveryAddressId"));
        assertEquals("3", sent("mall/order/create", "shopId"));
        assertNotNull(server.uploaded(sent("mall/order/create", "remittanceImg")));
        OrderDetailActivity detail = follow(confirm, OrderDetailActivity.class);
        assertEquals("订单已提交,请耐心等待确认", text(detail, R.id.stock_order_detail_state_name));
    }

    /**
     * Balance pay is refused by the server but the order already exists, so resuming shows its
     * detail; Alipay then calls pay without touching WeChat and leaves the order waiting for
     * payment.
     */
    @Test
    public void balanceAndAlipayLeaveTheNewOrderUnpaid() {
        ActivityController<ConfirmOrderActivity> controller = confirmFromCart();
        ConfirmOrderActivity confirm = controller.get();
        RecyclerView list = confirm.findViewById(R.id.confirm_order_recycle);
        inList(list, R.id.order_recycle_footer_balance_pay).performClick();
        click(confirm, R.id.confirm_order_commit);
        await(() -> BALANCE_REFUSED.equals(lastToast()));
        // A refused balance payment starts no screen of its own.
        assertNull(shadowOf(confirm).getNextStartedActivity());
        controller.pause().resume();
        follow(confirm, OrderDetailActivity.class);

        controller = confirmFromCart();
        confirm = controller.get();
        list = confirm.findViewById(R.id.confirm_order_recycle);
        inList(list, R.id.order_recycle_footer_ali_pay).performClick();
        click(confirm, R.id.confirm_order_commit);
        // Two hits, because the balance attempt made the first pay call in this test.
        await(() -> server.hits("mall/order/callPay") == 2);
        assertEquals("ALIPAY", sent("mall/order/callPay", "payType"));
        assertTrue(weChatSent.isEmpty());
        controller.pause().resume();
        OrderDetailActivity detail = follow(confirm, OrderDetailActivity.class);
        assertEquals("等待付款", text(detail, R.id.stock_order_detail_state_name));
    }

    /**
     * Adds twelve copies of the third category and twelve of the first product in category 22, so
     * both lists need a second page.
     */
    @Test
    public void gridAndGoodsListLoadTheNextPageAtTheirEnd() {
        JsonArray categories = server.data().getAsJsonArray("categories");
        JsonArray products = server.data().getAsJsonArray("products");
        for (int i = 0; i < 12; i++) {
            JsonObject c = categories.get(2).getAsJsonObject().deepCopy();
            // Ids become "90" to "911" for categories and "900" to "9011" for products, each
            // distinct from the originals.
            c.addProperty("id", "9" + i);
            c.addProperty("name", "推荐" + i);
            categories.add(c);
            JsonObject p = products.get(0).getAsJsonObject().deepCopy();
            p.addProperty("id", "90" + i);
            p.addProperty("categoryId", "22");
            products.add(p);
        }
        MainActivity main = signIn();
        click(main, R.id.tab_shop);
        RecyclerView grid = main.findViewById(R.id.shop_classify_recycle);
        // Asking for row 9 lays the grid out to its end, which is expected to request page 2 of
        // the recommended categories.
        row(grid, 9);
        settle();
        assertEquals("2", sent("mall/category/list", "current"));
        assertEquals("1", sent("mall/category/list", "recommendStatus"));
        // The last added category appears at position 13, behind the rows of the first page.
        assertEquals("推荐11", rowText(grid, 13, R.id.classify_recycle_item_name));
        settle();
        assertEquals(3, server.hits("mall/category/list"));

        ((VerticalTabLayout) main.findViewById(R.id.shop_classify_tab)).getTabAt(2).performClick();
        settle();
        row(grid, 1).performClick();
        ShopGoodsActivity goods = follow(main, ShopGoodsActivity.class);
        RecyclerView list = goods.findViewById(R.id.shop_goods_recycle);
        // The same for goods: reaching row 9 requests page 2 of category 22, and reaching row 11
        // adds no third request.
        row(list, 9);
        settle();
        assertEquals("2", sent("mall/product/list", "current"));
        assertEquals("22", sent("mall/product/list", "categoryId"));
        row(list, 11);
        settle();
        assertEquals(2, server.hits("mall/product/list"));
    }

    /**
     * Submitting a search sends the query as input and lists two matches; tapping one opens its
     * goods and closes the search screen.
     */
    @Test
    public void categorySearchOpensTheGoodsOfAMatch() {
        MainActivity main = signIn();
        click(main, R.id.tab_shop);
        click(main, R.id.shop_classify_search);
        ClassifySearchActivity search = follow(main, ClassifySearchActivity.class);
        ((SearchView) search.findViewById(R.id.shop_search_search)).setQuery("毛巾", true);
        settle();
        assertEquals("毛巾", sent("mall/category/list", "input"));
        RecyclerView list = laidOut(search.findViewById(R.id.shop_search_recycle));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("彩色毛巾", rowText(list, 1, R.id.shop_search_recycle_item_name));
        row(list, 1).performClick();
        ShopGoodsActivity goods = follow(search, ShopGoodsActivity.class);
        assertTrue(search.isFinishing());
        assertEquals("彩色方巾", rowText(goods.findViewById(R.id.shop_goods_recycle), 0, R.id.goods_recycle_item_name));
    }

    /**
     * Opens order 1, goes to its payment screen for 200.00, and pays by remittance voucher.
     */
    @Test
    public void orderDetailPaysItsOrderByRemittanceVoucher() {
        signIn();
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("orderId", "1"));
        settle();
        click(detail, R.id.stock_order_detail_commit);
        OrderSelectPaymentActivity pay = follow(detail, OrderSelectPaymentActivity.class);
        assertEquals("￥200.00", text(pay, R.id.select_payment_much));
        assertTrue(((RadioButton) pay.findViewById(R.id.select_payment_wechat_pay)).isChecked());

        // Offline pay shows three bank rows; the second tab hides them and shows an image instead.
        click(pay, R.id.select_payment_offline_pay);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.select_payment_offline_pay_ll).getVisibility());
        assertEquals(3, ((ViewGroup) pay.findViewById(R.id.select_payment_offline_pay_bank_ll)).getChildCount());
        TabLayout ways = pay.findViewById(R.id.select_payment_offline_pay_tab);
        ways.getTabAt(1).select();
        assertEquals(View.GONE, pay.findViewById(R.id.select_payment_offline_pay_bank_ll).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.select_payment_offline_pay_img).getVisibility());

        click(pay, R.id.select_payment_offline_pay_voucher);
        pickPicture();
        settle();
        // The pay call carries OFFLINE_REMITTANCE and an uploaded img, which the server stores on
        // order 1 as its remittanceImg.
        click(pay, R.id.select_payment_commit);
        await(() -> "购买成功".equals(lastToast()));
        assertEquals("OFFLINE_REMITTANCE", sent("mall/order/callPay", "payType"));
        assertNotNull(server.uploaded(sent("mall/order/callPay", "img")));
        assertTrue(pay.isFinishing());
        assertEquals(sent("mall/order/callPay", "img"), held("orders", "1").get("remittanceImg").getAsString());
    }

    /**
     * Pays order 1 from the order list three times, once each by WeChat, Alipay and balance, each
     * time from a fresh payment screen.
     */
    @Test
    public void orderListPaysByWeChatAlipayOrBalance() {
        signIn();
        MineOrderActivity orders = start(MineOrderActivity.class, new Intent());
        settle();
        RecyclerView list = orders.findViewById(R.id.order_finish_recycle);

        OrderSelectPaymentActivity pay = payFromList(orders, list);
        click(pay, R.id.select_payment_commit);
        await(() -> weChatSent.size() == 1);
        assertEquals("WECHAT", sent("mall/order/callPay", "payType"));
        assertEquals("1", sent("mall/order/callPay", "id"));
        assertEquals("Sign=WXPay", ((PayReq) weChatSent.get(0)).packageValue);
        assertTrue(pay.isFinishing());

        OrderSelectPaymentActivity aliPay = payFromList(orders, list);
        click(aliPay, R.id.select_payment_ali_pay);
        // Threads alive before the commit are recorded, so the await can wait until any new thread
        // named "Thread-" has ended.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        click(aliPay, R.id.select_payment_commit);
        assertEquals("ALIPAY", sent("mall/order/callPay", "payType"));
        // the stand-in's Alipay answers cancelled on the model's own pay thread: the screen stays
        await(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> !before.contains(t) && t.getName().startsWith("Thread-")));
        settle();
        assertFalse(aliPay.isFinishing());
        // Switches PayTask to answer paid; the finally resets it even if the await fails, so later
        // tests get the cancelled answer again.
        PayTask.answerPaidForTest(true);
        try {
            click(aliPay, R.id.select_payment_commit);
            await(aliPay::isFinishing);
        } finally {
            PayTask.answerPaidForTest(false);
        }

        pay = payFromList(orders, list);
        click(pay, R.id.select_payment_balance_pay);
        click(pay, R.id.select_payment_commit);
        // A refused balance payment keeps the screen open and leaves order 1 in PREPARE.
        await(() -> BALANCE_REFUSED.equals(lastToast()));
        assertFalse(pay.isFinishing());
        assertEquals("PREPARE", held("orders", "1").get("orderStatus").getAsString());
    }

    /**
     * Checks that a negative recharge amount is refused with no request, and that 50 produces a
     * PayReq whose prepay id and sign match the server's first recorded pay request.
     */
    @Test
    public void rechargeScreenSendsAPayReqToWeChat() {
        signIn();
        SelectPaymentActivity recharge = start(SelectPaymentActivity.class, new Intent());
        type(recharge, R.id.select_payment_recharge_number, "-1");
        click(recharge, R.id.select_payment_commit);
        assertEquals("充值金额不能小于0", lastToast());
        assertEquals(0, server.hits("shop/accont/recharge"));

        type(recharge, R.id.select_payment_recharge_number, "50");
        click(recharge, R.id.select_payment_commit);
        await(() -> weChatSent.size() == 1);
        assertEquals("50", sent("shop/accont/recharge", "amount"));
        PayReq pay = (PayReq) weChatSent.get(0);
        JsonObject asked = server.data().getAsJsonArray("payRequests").get(0).getAsJsonObject();
        assertEquals(asked.get("prepayid").getAsString(), pay.prepayId);
        assertEquals(asked.get("sign").getAsString(), pay.sign);
    }

    /**
     * Moves the default to the second address, deletes the first, and checks that tapping a row
     * outside picker mode does nothing.
     */
    @Test
    public void addressListSetsTheDefaultAndDeletes() {
        signIn();
        MyAddressActivity addresses = start(MyAddressActivity.class, new Intent());
        settle();
        RecyclerView list = addresses.findViewById(R.id.my_address_recycle);
        assertEquals("收货人:王店长", rowText(list, 0, R.id.my_address_recycle_item_name));
        assertTrue(((RadioButton) row(list, 0).findViewById(R.id.my_address_recycle_item_rb)).isChecked());

        // The radio of row 1 sends addressId 2, and the check moves from row 0 to row 1.
        row(list, 1).findViewById(R.id.my_address_recycle_item_rb).performClick();
        settle();
        assertEquals("2", sent("user/deliveryAddress/edit/default", "addressId"));
        assertTrue(((RadioButton) row(list, 1).findViewById(R.id.my_address_recycle_item_rb)).isChecked());
        assertFalse(((RadioButton) row(list, 0).findViewById(R.id.my_address_recycle_item_rb)).isChecked());

        // Deleting address 1 leaves only the second address as row 0.
        row(list, 0).findViewById(R.id.my_address_recycle_item_delete).performClick();
        settle();
        assertNull(held("addresses", "1"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("收货人:钱店长", rowText(list, 0, R.id.my_address_recycle_item_name));
        row(list, 0).performClick(); // not a picker: the row itself does nothing
        assertFalse(addresses.isFinishing());
    }

    /**
     * Adds an address through the region pop-up, then edits it into the default.
     */
    @Test
    public void addAddressPicksTheRegionChecksFieldsAndEdits() {
        signIn();
        MyAddressActivity addresses = start(MyAddressActivity.class, new Intent());
        settle();
        click(addresses, R.id.base_title_right);
        AddAddressActivity add = start(AddAddressActivity.class, delivered(addresses, AddAddressActivity.class));
        settle();
        type(add, R.id.add_address_name, "孙店长");
        type(add, R.id.add_address_phone, "13911110009");
        type(add, R.id.add_address_address, "江南大道1号");
        // Name, phone and street are not enough; commit is refused without a region and no insert
        // is made.
        click(add, R.id.add_address_commit);
        assertEquals("请填写全部信息", lastToast());
        assertEquals(0, server.hits("user/deliveryAddress/insert"));

        click(add, R.id.add_address_place_ll);
        View regions = latestPop().getContentView();
        // Province row 2 requests its cities with provinceId 330000; city row 0 and region row 1
        // then fill the place line and close the pop-up.
        row(laidOut(regions.findViewById(R.id.city_pop_layout_province_recycle)), 2).performClick();
        settle();
        assertEquals("330000", sent("region/city/list", "provinceId"));
        row(laidOut(regions.findViewById(R.id.city_pop_layout_city_recycle)), 0).performClick();
        settle();
        row(laidOut(regions.findViewById(R.id.city_pop_layout_region_recycle)), 1).performClick();
        assertEquals("浙江省 杭州市 滨江区", text(add, R.id.add_address_place));
        assertFalse(latestPop().isShowing());
        // The region's id is sent, and isDefault is "0" because the switch was left off.
        click(add, R.id.add_address_commit);
        assertEquals("330108", sent("user/deliveryAddress/insert", "regionId"));
        assertEquals("0", sent("user/deliveryAddress/insert", "isDefault"));
        assertTrue(add.isFinishing());

        // Opening the list again shows the new address first, with the region names joined before
        // the street.
        addresses = start(MyAddressActivity.class, new Intent());
        settle();
        RecyclerView list = addresses.findViewById(R.id.my_address_recycle);
        assertEquals("浙江省 杭州市 滨江区 江南大道1号", rowText(list, 0, R.id.my_address_recycle_item_address));
        // The edit button opens the form prefilled; turning the switch on makes the edited address
        // the default and clears the flag on address 1.
        row(list, 0).findViewById(R.id.my_address_recycle_item_compile).performClick();
        AddAddressActivity edit = start(AddAddressActivity.class, delivered(addresses, AddAddressActivity.class));
        settle();
        assertEquals("孙店长", text(edit, R.id.add_address_name));
        type(edit, R.id.add_address_name, "孙经理");
        click(edit, R.id.add_address_sw);
        click(edit, R.id.add_address_commit);
        // The new address's id is read from the edit request, since the server assigned it.
        String id = sent("user/deliveryAddress/edit", "id");
        assertEquals("孙经理", held("addresses", id).get("username").getAsString());
        assertEquals("330108", held("addresses", id).get("regionId").getAsString());
        assertEquals("1", held("addresses", id).get("isDefault").getAsString());
        assertEquals("0", held("addresses", "1").get("isDefault").getAsString());
        assertTrue(edit.isFinishing());
    }

    // ---- helpers

    private static RecyclerView laidOut(View view) {
        // Measures exactly 1080 by 20000 pixels and lays out at that size, so every row that fits
        // in 20000 pixels gets a bound holder; a view that is not a RecyclerView fails the cast.
        RecyclerView rv = (RecyclerView) view;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    private static View row(RecyclerView rv, int position) {
        // Waits until the adapter's data holds more items than position (row 9 needs 10), then
        // lays out and fails with "no row" if no holder is bound; the adapter must be a
        // BaseQuickAdapter.
        await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > position);
        laidOut(rv);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static int color(int id) {
        // Resolves a colour resource to the ARGB int that getCurrentTextColor returns.
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    private static PopupWindow latestPop() {
        // Only the most recently shown pop-up is returned; earlier ones are not reachable through
        // it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The option of a spec group in the spec pop-up. */
    private static View spec(RecyclerView groups, int group, int option) {
        // Lays out the group's row, then its inner option list, and returns one option, so
        // spec(groups, 1, 0) is the first option of the second group.
        return row(laidOut(row(groups, group).findViewById(R.id.specification_pop_recycle_item_child)), option);
    }

    /** The Intent from started next, checked for its screen and passed through a Parcel as Android delivers it. */
    private static Intent delivered(Activity from, Class<? extends Activity> type) {
        // Takes the next started Intent from the shadow's queue, fails if there is none or if it
        // names another activity, and returns a parcelled copy.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return parcelled(next);
    }

    private static Intent parcelled(Intent intent) {
        // The parcel is rewound to 0 after writing so the read starts at the Intent's beginning;
        // recycle in the finally runs even if reading throws.
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** A field of the last request to path. */
    private String sent(String path, String field) {
        // A missing or JSON-null field gives null, a primitive gives its string (number 2 becomes
        // "2"), and an array or object gives its JSON text.
        JsonElement value = server.lastBody(path).getAsJsonObject().get(field);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** The stand-in's item of that list with that id. */
    private JsonObject held(String list, String id) {
        // Linear search for the first item whose id string equals id; returns null when none
        // matches, which the delete tests assert.
        for (JsonElement e : server.data().getAsJsonArray(list)) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** Logs in (no ad, so the next screen started is the one the test opens). */
    private MainActivity signIn() {
        // The ad is cleared before logging in.
        server.clearAd();
        return logInToMain();
    }

    /** Logs in, opens the cart from the Shop tab, ticks its first row and checks out. */
    private ActivityController<ConfirmOrderActivity> confirmFromCart() {
        // Ticks only row 0, then builds the confirm screen through a controller so callers can
        // pause and resume it later.
        CartActivity cart = openCart();
        row(laidOut(cart.findViewById(R.id.inventory_recycle)), 0).findViewById(R.id.cart_recycle_item_cb).performClick();
        click(cart, R.id.inventory_commit);
        ActivityController<ConfirmOrderActivity> controller =
                Robolectric.buildActivity(ConfirmOrderActivity.class, delivered(cart, ConfirmOrderActivity.class)).setup();
        settle();
        return controller;
    }

    /** Taps the pay button of the order list's first order (order 1, waiting for payment). */
    private OrderSelectPaymentActivity payFromList(MineOrderActivity orders, RecyclerView list) {
        // Taps the first order's pay button and checks its 200.00 amount; each call opens a new
        // payment screen.
        row(list, 0).findViewById(R.id.order_finish_recycle_item_commit).performClick();
        OrderSelectPaymentActivity pay = follow(orders, OrderSelectPaymentActivity.class);
        assertEquals("￥200.00", text(pay, R.id.select_payment_much));
        return pay;
    }

    /** A view in a list's header or footer. */
    private static View inList(RecyclerView rv, int id) {
        // Lays the list out again at full height first, so header and footer views are attached
        // and findable.
        return laidOut(rv).findViewById(id);
    }

    private CartActivity openCart() {
        // Signs in, then opens the cart from the shop tab's cart button.
        MainActivity main = signIn();
        click(main, R.id.tab_shop);
        click(main, R.id.shop_classify_cart);
        return follow(main, CartActivity.class);
    }

    /** A text in a list's header or footer, laid out again first (settling lays the list out at screen size). */
    private static String listText(RecyclerView rv, int id) {
        return ((TextView) laidOut(rv).findViewById(id)).getText().toString();
    }

    private static String rowText(View rv, int position, int id) {
        // Takes a View so findViewById results can be passed without a cast; the view must be a
        // RecyclerView.
        return ((TextView) row((RecyclerView) rv, position).findViewById(id)).getText().toString();
    }
}
