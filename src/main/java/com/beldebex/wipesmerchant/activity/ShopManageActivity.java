/*
 * Lists the merchant's shops page by page and lets the user edit or delete them, or, when launched
 * with hasReturn, pick one to send back to the caller. Every resume and every successful delete
 * reloads from page 1 through freshData; onGetShopListSuccess replaces the rows for page 1 and
 * appends later pages. compileMode, toggled from the title bar, is copied into each row's compile
 * flag so the adapter can show or hide the editing controls.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.ShopManageRecycleAdapter;
import com.beldebex.wipesmerchant.bean.ShopManageRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.model.ShopManageModel;
import com.beldebex.wipesmerchant.newsListener.ShopManageNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopManageActivity extends BaseActivity implements ShopManageNewsListener {
    @BindView(R.id.shop_manage_recycle)
    RecyclerView shopManageRecycle;
    ShopManageRecycleAdapter shopManageRecycleAdapter;
    List<ShopManageRecycleBean> shopManageRecycleBeans = new ArrayList<>();
    ShopManageModel shopManageModel = new ShopManageModel();
    /**
     * 0 means normal mode and 1 edit mode; only these two values are ever set.
     */
    private int compileMode = 0;
    private boolean hasReturn; //是否有选中回跳
    private int page = 1;
    private int size = 10;


    @Override
    protected void initView() {
        setTitle("店铺管理");
        hasReturn = getIntent().getBooleanExtra("hasReturn",false);
        // The title-right button toggles edit mode, which shows each row's delete area.
        setTitleRight("设置", v -> {
            compileMode = compileMode == 0 ? 1 : 0;
            setTitleRight(compileMode == 1 ? "完成" : "设置");
            for (int i = 0; i < shopManageRecycleBeans.size(); i++) {
                shopManageRecycleBeans.get(i).setCompile(compileMode == 1);
            }
            shopManageRecycleAdapter.notifyDataSetChanged();
        });
        shopManageRecycle.setLayoutManager(new LinearLayoutManager(this));
        shopManageRecycleAdapter = new ShopManageRecycleAdapter(R.layout.shop_manage_recycle_item, shopManageRecycleBeans);
        shopManageRecycle.setAdapter(shopManageRecycleAdapter);


        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
        // The adapter shows this view in place of rows while the list is empty.
        shopManageRecycleAdapter.setEmptyView(view);
    }

    /**
     * Nothing is loaded here because onResume, which follows creation, fetches page 1.
     */
    @Override
    public void initData() {


    }

    @Override
    protected void initListener() {

        shopManageRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            switch (view.getId()) {
                case R.id.shop_manage_compile:
                    // Editing hands the whole row bean to AddShopActivity with compile set to
                    // true; onResume reloads the list when this screen returns.
                    startActivity(new Intent(this, AddShopActivity.class)
                            .putExtra("compile", true)
                            .putExtra("shopManageRecycleBean", shopManageRecycleBeans.get(position)));
                    break;
                case R.id.shop_manage_delete:
                    HashMap<String, String> map = new HashMap<>();
                    // Only the row's id is sent; the row stays on screen until onDeleteShopSuccess
                    // reloads page 1.
                    map.put("id", shopManageRecycleBeans.get(position).getId());
                    shopManageModel.deleteShop(this, map);
                    break;
                case R.id.shop_manage_recycle_item_body:
                    // A tap on the row body does nothing unless the screen was opened for
                    // selection; then the chosen bean is returned with RESULT_OK.
                    if (hasReturn){
                        Intent intent = new Intent();
                        intent.putExtra("shopManageRecycleBean", shopManageRecycleBeans.get(position));
                        setResult(RESULT_OK,intent);
                        finish();
                    }

                    break;
                default:
                    break;
            }
        });

        shopManageRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshData();
        });

    }

    @Override
    public void onGetShopListSuccess(MyPageBean<ShopManageRecycleBean> myPageBean) {
        if (myPageBean.getCurrent() == 1) {
            shopManageRecycleBeans.clear();
        }
        shopManageRecycleBeans.addAll(myPageBean.getRecords());
        // Applying the flag to every row, not only the new page, keeps freshly loaded rows in the
        // current mode.
        for (int i = 0; i < shopManageRecycleBeans.size(); i++) {
            shopManageRecycleBeans.get(i).setCompile(compileMode == 1);
        }
        if (shopManageRecycleBeans.size() >= myPageBean.getTotal()) {
            shopManageRecycleAdapter.loadMoreEnd();
        } else {
            shopManageRecycleAdapter.loadMoreComplete();
        }
        shopManageRecycleAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDeleteShopSuccess() {
        // Reloading from page 1 drops any later pages already shown; load-more fetches them again.
        page = 1;
        freshData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        freshData();
    }

    private void freshData() { //刷新数据
        HashMap<String, String> map = new HashMap<>();
        map.put("current", "" + page);
        map.put("size", "" + size);
        shopManageModel.getShopList(this, map);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_shop_manage;
    }

}
