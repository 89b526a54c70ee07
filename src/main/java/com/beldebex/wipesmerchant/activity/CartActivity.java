/*
 * Shows a paged shopping cart, lets the user check items, change quantities and delete items, and
 * keeps the footer and bottom totals in step with the checked items. Pages come from CartModel and
 * return through the CartNewsListener callbacks. onResume and onDeleteCartSuccess restart at page
 * 1, while load-more raises page before asking again. The list cartRecycleBeans is shared by the
 * adapter, the check logic and calculate, so each change to it, or to an item's check or quantity,
 * is followed by a notify call and a recalculation. compileType switches the commit button between
 * checkout and deleting the checked items.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.CartRecycleAdapter;
import com.beldebex.wipesmerchant.bean.CartRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.common.GoodsTypeEnum;
import com.beldebex.wipesmerchant.model.CartModel;
import com.beldebex.wipesmerchant.newsListener.CartNewsListener;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CartActivity extends BaseActivity implements CartNewsListener {
    @BindView(R.id.inventory_recycle)
    RecyclerView inventoryRecycle;

    @BindView(R.id.inventory_commit)
    TextView inventoryCommit;

    @BindView(R.id.inventory_cb_all)
    CheckBox inventoryChAll;

    @BindView(R.id.inventory_all_much)
    TextView inventoryAllMuch;
    @BindView(R.id.inventory_all_much_ll)
    LinearLayout inventoryAllMuchLl;

    TextView                 cartFooterGoodsAllMuch;
    TextView                 cartFooterDiscounts;
    LinearLayout             cartFooterVipDiscountsLl;
    LinearLayout             cartFooterDiscountsLl;
    TextView                 cartFooterVipDiscounts;
    TextView                 cartFooterFreight;
    TextView                 cartFooterVipDiscountsName;
    TextView                 cartFooterAllMuch;
    LinearLayout             cartFooterContentLl;
    CartRecycleAdapter       cartRecycleAdapter;
    /**
     * Never reassigned, only cleared and appended to, so the object handed to the adapter in
     * initView stays the one this class edits.
     */
    ArrayList<CartRecycleBean> cartRecycleBeans = new ArrayList<>();
    CartModel                cartModel;

    /*
     * 取消全选按钮的时候如果是手动取消
     * 就把下面所有都取消
     * 如果是程序取消
     * 只取消全选键勾
     *
     * */
    private boolean byHand;
    /**
     * 0 is checkout mode, where commit opens order confirmation; 1 is edit mode, where commit
     * deletes the checked items. The title-right button toggles between them.
     */
    private int     compileType;
    /**
     * 1-based page number sent as "current"; set back to 1 whenever the list must be rebuilt from
     * the start.
     */
    private int     page;
    /**
     * Page size sent as "size" in every list request.
     */
    private int     size;

    {
        // The instance initializer runs before initView and initListener, so cartModel exists
        // before any request. byHand starts true so that the first uncheck by the user clears all
        // items.
        byHand = true;
        compileType = 0;
        cartModel = new CartModel();
        page = 1;
        size = 10;
    }

    @Override
    protected void initView() {
        setTitle("购物车");
        // Each press flips compileType. In edit mode the total line is made INVISIBLE rather than
        // GONE, so it keeps its space in the bottom bar.
        setTitleRight("编辑", view -> {
            if (compileType == 0) {
                compileType = 1;
                inventoryCommit.setText("删除");

                inventoryAllMuchLl.setVisibility(View.INVISIBLE);

                setTitleRight("完成");

            } else if (compileType == 1) {
                compileType = 0;
                inventoryCommit.setText("去结算");

                inventoryAllMuchLl.setVisibility(View.VISIBLE);


                setTitleRight("编辑");
            }

        });
        inventoryRecycle.setLayoutManager(new LinearLayoutManager(this));
        cartRecycleAdapter = new CartRecycleAdapter(this, R.layout.cart_recycle_item, cartRecycleBeans);
        inventoryRecycle.setAdapter(cartRecycleAdapter);


        // The footer sits inside the RecyclerView, so its views are looked up by hand from this
        // view instead of through @BindView fields.
        View footerView = LayoutInflater.from(this).inflate(R.layout.cart_footer_layout, null);

        cartRecycleAdapter.addFooterView(footerView);


        cartFooterContentLl = footerView.findViewById(R.id.cart_footer_content_ll);
        cartFooterGoodsAllMuch = footerView.findViewById(R.id.cart_footer_goods_all_much);
        cartFooterDiscounts = footerView.findViewById(R.id.cart_footer_discounts);
        cartFooterVipDiscountsLl = footerView.findViewById(R.id.cart_footer_vip_discounts_ll);
        cartFooterDiscountsLl = footerView.findViewById(R.id.cart_footer_discounts_ll);
        cartFooterVipDiscounts = footerView.findViewById(R.id.cart_footer_vip_discounts);
        cartFooterVipDiscountsName = footerView.findViewById(R.id.cart_footer_vip_discounts_name);
        // A null vip discount leaves the label as laid out. The label shows it in tenths, e.g.
        // "0.85" × 10 prints 8.50.
        if (MyApplication.mineMessageBean.getVipDiscount() != null) {
            cartFooterVipDiscountsName.setText("会员折扣(" + new BigDecimal(
                    MyApplication.mineMessageBean.getVipDiscount()).multiply(new BigDecimal("10")) + ")折：");
        }
        cartFooterFreight = footerView.findViewById(R.id.cart_footer_freight);
        cartFooterAllMuch = footerView.findViewById(R.id.cart_footer_all_much);

    }

    @Override
    protected void initListener() {
        // Child clicks inside a row. Add and minus edit the quantity string in place and send it
        // to the server through onNumChange. Delete sends a one-id list to the same deleteCart
        // call that the batch delete uses.
        cartRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.cart_recycle_item_add:
                    // Quantity is kept as a string: "3" becomes 4 and is written back as "4".
                    int num = new BigDecimal(cartRecycleBeans.get(position).getQuantity()).add(new BigDecimal("1")).intValue();
                    cartRecycleBeans.get(position).setQuantity(num + "");
                    cartRecycleAdapter.notifyItemChanged(position);
                    calculate();
                    onNumChange(position);
                    break;
                case R.id.cart_recycle_item_minus:
                    int num1 = new BigDecimal(cartRecycleBeans.get(position).getQuantity()).subtract(new BigDecimal("1")).intValue();
                    // Quantity is held at 1 or more. From "2" the result 1 falls to the else
                    // branch and stays "1". From "1" the result 0 is reset to "1", and the update
                    // request is still sent.
                    if (num1 > 1) {
                        cartRecycleBeans.get(position).setQuantity(num1 + "");
                    } else {
                        cartRecycleBeans.get(position).setQuantity("1");

                    }
                    cartRecycleAdapter.notifyItemChanged(position);
                    onNumChange(position);
                    break;
                case R.id.cart_recycle_item_delete:
                    HashMap<String, List<String>> map =
                            new HashMap<>();

                    List<String> strings = new ArrayList<>();

                    // Same "idList" body as the batch delete in onViewClick; the list is then
                    // reloaded from page 1 in onDeleteCartSuccess.
                    strings.add(cartRecycleBeans.get(position).getId());
                    map.put("idList", strings);
                    cartModel.deleteCart(this, map);
                    break;
            }
        });
        // Checking the box always checks every status-0 item. Unchecking clears them only while
        // byHand is true. onItemUnCheck sets byHand false before unchecking the box itself, so one
        // program-driven uncheck is absorbed here and byHand returns to true.
        inventoryChAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                changeAll(true);
            } else {
                if (byHand) {
                    changeAll(false);
                } else {
                    byHand = true;
                }
            }
        });
        // page is raised before the request, so the response's current page is above 1 and
        // onGetCartListSuccess appends instead of replacing.
        cartRecycleAdapter.setOnLoadMoreListener(() -> {
            page += 1;
            loadMore();
        });
    }

    /**
     * Only items with status 0 are changed; items of any other status keep their check state.
     * Totals are recomputed before the rows are redrawn.
     */
    public void changeAll(boolean isChecked) {
        for (int i = 0; i < cartRecycleBeans.size(); i++) {
            if (cartRecycleBeans.get(i).getStatus() == 0) {
                cartRecycleBeans.get(i).setCheck(isChecked);

            }
        }
        calculate();
        cartRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {


    }

    @OnClick({R.id.inventory_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.inventory_commit:
                if (compileType == 1) {
                    if (getAllCheck().size() == 0) {
                        Toast.makeText(this, "请至少选择一件商品", Toast.LENGTH_SHORT).show();
                    } else {
                        HashMap<String, List<String>> map =
                                new HashMap<>();
                        map.put("idList", getDeleteList());
                        cartModel.deleteCart(this, map);
                    }
                } else if (compileType == 0) {
                    if (getAllCheck().size() == 0) {
                        Toast.makeText(this, "请至少购买一件商品后提交", Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(new Intent(this, ConfirmOrderActivity.class)
                                .putExtra("cartRecycleBeans", getAllCheck())
                                .putExtra("orderType", 0)
                        );

                    }
                }
                break;

        }

    }

    @Override
    protected int intiLayout() {
        return R.layout.fragment_inventory;
    }

    @Override
    public void onGetCartListSuccess(MyPageBean<CartRecycleBean> baseListBean) {
        // A response for page 1 replaces the list, and later pages are appended. New status-0 rows
        // take the select-all box's state, so a checked box stays true across newly loaded pages.
        if (baseListBean.getCurrent() == 1) {
            cartRecycleBeans.clear();
        }
        for (int i = 0; i < baseListBean.getRecords().size(); i++) {
            if (baseListBean.getRecords().get(i).getStatus() == 0) {
                baseListBean.getRecords().get(i).setCheck(inventoryChAll.isChecked());

            }
        }
        cartRecycleBeans.addAll(baseListBean.getRecords());

        // Once the loaded count reaches the server total, loadMoreEnd tells the adapter there is
        // no more data; otherwise loadMoreComplete readies it for the next page. With total 23 and
        // size 10, paging ends after page 3, when the list holds 23 items.
        if (cartRecycleBeans.size() >= baseListBean.getTotal()) {
            cartRecycleAdapter.loadMoreEnd();

        } else {
            cartRecycleAdapter.loadMoreComplete();

        }
        cartRecycleAdapter.notifyDataSetChanged();
        calculate();
    }


    @Override
    public void onDeleteCartSuccess() {
        // The list is rebuilt from page 1 rather than by removing rows locally, so later pages
        // stay aligned with the server.
        page = 1;
        loadMore();
    }

    @Override
    public void onItemUnCheck() {
        // 程序取消全选键时不应影响其他条目，用 byHand 区分程序取消与手动取消
        if (inventoryChAll.isChecked()) {
            // Must be set before setChecked, because setChecked runs the change listener at once
            // and that listener reads byHand.
            byHand = false;
            inventoryChAll.setChecked(false);
        }
        calculate();

    }

    @Override
    public void onItemCheck() {
        // The box is rechecked only when every status-0 item is checked; searchAll ignores items
        // of other statuses.
        if (searchAll()) {
            inventoryChAll.setChecked(true);
        }
        calculate();
    }

    @Override
    public void onNumChange(int position) {
        // Sends the row's id, SKU id and quantity string. The local quantity has already changed,
        // so the totals are recomputed without waiting for the server.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", cartRecycleBeans.get(position).getId());
        map.put("productSkuId", cartRecycleBeans.get(position).getProductSkuId());
        map.put("quantity", cartRecycleBeans.get(position).getQuantity());

        cartModel.changeCartNum(this, map);
        calculate();
    }

    /*
     * 价格计算规则：
     * -1.只要有任一商品为特殊配送（freightType == 1）才计算邮费，否则包邮
     * -2.邮费取所有商品中的最大邮费，为0时由买家承担
     * -3.包邮额度取所有商品中的最大额度，已选商品金额未达到时加上邮费
     *
     * */
    private void calculate() {

        // money sums price × quantity and fullMoney sums promotionPrice × quantity, over checked
        // items only. The threshold, the maximum freight, freeFlag and the VIP row are worked out
        // over every item, checked or not.
        BigDecimal money = new BigDecimal("0");
        BigDecimal fullMoney = new BigDecimal("0");
        BigDecimal discount = new BigDecimal("0");

        /*
        * 包邮额度
        * */
        String freeShippingThreshold = "0";

        /*
        * 最大邮费
        * */
        String maxFreight = null;

        int checkNum = 0;
        /*
        * 是否参与包邮
        * */
        int freeFlag = 1;
        for (int i = 0; i < cartRecycleBeans.size(); i++) {
            if (cartRecycleBeans.get(i).isCheck()) {
                money = money.add(new BigDecimal(cartRecycleBeans.get(i).getPrice())
                        .multiply(
                                new BigDecimal(cartRecycleBeans.get(i).getQuantity())
                        ));

                fullMoney = fullMoney.add(new BigDecimal(cartRecycleBeans.get(i).getPromotionPrice())
                        .multiply(
                                new BigDecimal(cartRecycleBeans.get(i).getQuantity())
                        ));
                checkNum++;
            }
            // A threshold of 0 is always replaced and later ones only raise it. For example,
            // thresholds 50, 0, 80 end at 80: 50 replaces the initial 0, 0 is below 50, and 80 is
            // above it.
            if (Float.parseFloat(freeShippingThreshold) == 0 ||
                    new BigDecimal(freeShippingThreshold)
                            .compareTo(
                                    new BigDecimal(
                                            cartRecycleBeans.get(i).getFreightFreeThreshold()
                                    )
                            ) == -1) {
                freeShippingThreshold = cartRecycleBeans.get(i).getFreightFreeThreshold();

            }
            // With an empty list maxFreight stays null, but freeFlag also stays 1, so maxFreight is
            // never parsed.
            if (maxFreight == null ||
                    new BigDecimal(maxFreight).compareTo(
                            new BigDecimal(cartRecycleBeans.get(i).getFreightAmount())) == -1) {
                maxFreight = cartRecycleBeans.get(i).getFreightAmount();

            }
            // One item with freightType 1 anywhere in the list, checked or not, turns on freight
            // charging.
            if (cartRecycleBeans.get(i).getFreightType() == 1) {
                freeFlag = 0;

            }
            // A VIP discount of exactly 1 counts as none. For checked towel items the saving is (1
            // − vip) × quantity × price; for example, vip 0.9 with 2 × 30 adds 6.
            if (cartRecycleBeans.get(i).getType().equals(GoodsTypeEnum.TOWEL.name()) &&
                    MyApplication.mineMessageBean.getVipDiscount() != null &&
                    Float.parseFloat(MyApplication.mineMessageBean.getVipDiscount()) != 1) {
                cartFooterVipDiscountsLl.setVisibility(View.VISIBLE);
                if (cartRecycleBeans.get(i).isCheck()) {
                    discount = discount.add(
                            new BigDecimal("1").subtract(
                                    new BigDecimal(MyApplication.mineMessageBean.getVipDiscount())
                            ).multiply(

                                    (new BigDecimal(
                                            cartRecycleBeans.get(i).getQuantity()
                                    ).multiply(
                                            new BigDecimal(cartRecycleBeans.get(i).getPrice())
                                    ))
                            )
                    );
                }
            } else {
                cartFooterVipDiscountsLl.setVisibility(View.GONE);

            }

        }
        // The footer's detail block is hidden when nothing is checked.
        if (checkNum > 0) {
            cartFooterContentLl.setVisibility(View.VISIBLE);
        } else {

            cartFooterContentLl.setVisibility(View.GONE);
        }

        // freeMuch is fullMoney − money: price 100, promotion price 80 and quantity 2 give 200,
        // 160 and -40. Comparing through a double treats "0.00" as zero, where BigDecimal.equals
        // would not.
        BigDecimal freeMuch = fullMoney.subtract(money);
        if (Double.parseDouble(freeMuch.toString()) == 0) {
            cartFooterDiscountsLl.setVisibility(View.GONE);
        } else {
            cartFooterDiscountsLl.setVisibility(View.VISIBLE);
        }

        // Shipping is free unless some item has freightType 1 and at least one item is checked.
        // checkNum > 0 means the loop ran, so maxFreight is set below.
        if (freeFlag != 0 || checkNum == 0) {
            cartFooterFreight.setText("包邮");
        } else {
            if (Double.parseDouble(maxFreight) == 0) {
                cartFooterFreight.setText("买家承担");
            } else {

                // Freight is added only while the threshold is above the promotion total. With
                // threshold 99, fullMoney 80 and freight 10 the total is 90; at fullMoney 99
                // shipping is free.
                if (new BigDecimal(freeShippingThreshold)
                        .compareTo(fullMoney) == 1) {
                    cartFooterFreight.setText(maxFreight);
                    fullMoney = fullMoney.add(new BigDecimal(maxFreight));

                } else {
                    cartFooterFreight.setText("包邮");
                }
            }
        }

        // The VIP discount is truncated to cents, not rounded: 6.789 becomes 6.78 before it is
        // taken off the total.
        BigDecimal discountBig = discount.setScale(2, BigDecimal.ROUND_DOWN);

        // Promotion total plus any freight, minus the VIP discount; shown in both the bottom bar
        // and the footer.
        BigDecimal allMuch = fullMoney.subtract(discountBig);

        inventoryAllMuch.setText(allMuch.toString());


        cartFooterVipDiscounts.setText(discountBig.toString());

        cartFooterDiscounts.setText(freeMuch.toString());

        cartFooterGoodsAllMuch.setText(money.toString());

        cartFooterAllMuch.setText(allMuch.toString());

    }

    /**
     * Returns the checked item objects in list order. It serves both the empty-selection check and
     * the order extra.
     */
    private ArrayList<CartRecycleBean> getAllCheck() {
        ArrayList<CartRecycleBean> checkedItems = new ArrayList<>();

        for (int i = 0; i < cartRecycleBeans.size(); i++) {
            if (cartRecycleBeans.get(i).isCheck()) {
                checkedItems.add(cartRecycleBeans.get(i));
            }
        }
        return checkedItems;
    }

    /**
     * Same selection as getAllCheck, but collects only the ids, for the delete request body.
     */
    private List<String> getDeleteList() {
        List<String> checkedItems = new ArrayList<>();

        for (int i = 0; i < cartRecycleBeans.size(); i++) {
            if (cartRecycleBeans.get(i).isCheck()) {
                checkedItems.add(cartRecycleBeans.get(i).getId());
            }
        }
        return checkedItems;
    }

    /**
     * True when no status-0 item is unchecked, which includes an empty list.
     */
    private boolean searchAll() {

        for (int i = 0; i < cartRecycleBeans.size(); i++) {
            if (!cartRecycleBeans.get(i).isCheck()) {
                if (cartRecycleBeans.get(i).getStatus() == 0) {
                    return false;
                }
            }
        }
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();

        page = 1;
        loadMore();

    }

    /**
     * Requests the page held in page with the size held in size; onGetCartListSuccess replaces or
     * appends according to the page number in the response.
     */
    private void loadMore() {
        HashMap<String, String> map = new HashMap<>();
        map.put("current", page + "");
        map.put("size", size + "");
        cartModel.getCartList(this, map);
    }
}
