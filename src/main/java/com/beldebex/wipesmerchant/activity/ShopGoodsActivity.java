/*
 * Shows the goods of one category as a list fetched ten at a time through shopGoodsModel.
 * freshDate sends the current page, size and categoryId, and the result comes back to
 * onGetShopGoodsList, which replaces the list for page 1 and appends otherwise, then tells the
 * adapter whether more pages remain. Reaching the list end advances page and fetches again, and
 * tapping a row opens its detail by id.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.ShopGoodsRecycleAdapter;
import com.beldebex.wipesmerchant.bean.ShopGoodsRecycleBean;
import com.beldebex.wipesmerchant.model.ShopGoodsModel;
import com.beldebex.wipesmerchant.newsListener.ShopGoodsNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @describe：商铺商品
 */

public class ShopGoodsActivity extends BaseActivity implements ShopGoodsNewsListener {
    @BindView(R.id.shop_goods_back)
    ImageView shopGoodsBack;
    @BindView(R.id.shop_goods_search)
    LinearLayout shopGoodsSearch;
    private String categoryId;
    @BindView(R.id.shop_goods_recycle)
    RecyclerView shopGoodsRecycle;
    ShopGoodsRecycleAdapter shopGoodsRecycleAdapter;
    List<ShopGoodsRecycleBean.RecordsBean> shopGoodsRecycleBeans = new ArrayList<>();
    ShopGoodsModel shopGoodsModel = new ShopGoodsModel();
    /**
     * page is 1-based and sent as "current"; it grows through load-more and returns to 1 on a
     * resume refresh.
     */
    private int page = 1;
    private int size = 10;

    @Override
    protected void initView() {
        shopGoodsRecycle.setLayoutManager(new LinearLayoutManager(this));
        shopGoodsRecycleAdapter = new ShopGoodsRecycleAdapter(R.layout.shop_goods_recycle_item, shopGoodsRecycleBeans);
        shopGoodsRecycle.setAdapter(shopGoodsRecycleAdapter);
    }

    @Override
    public void initData() {
        categoryId = getIntent().getStringExtra("categoryId");

        // This first fetch uses page 1 and the categoryId just read; if the intent also carries
        // needFresh, onResume fetches page 1 once more.
        freshDate();

    }

    @Override
    protected void initListener() {

        shopGoodsBack.setOnClickListener(view -> finish());

        // The search screen is opened with no extras, so it does not receive the current category.
        shopGoodsSearch.setOnClickListener(view -> startActivity(new Intent(this, ClassifySearchActivity.class)));

        shopGoodsRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshDate();
        });

        shopGoodsRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(this, GoodsDetailActivity.class)
                    .putExtra("id", shopGoodsRecycleBeans.get(position).getId()));
        });
    }

    public void freshDate() {
        HashMap<String, String> map = new HashMap<>();  //根据分类列表
        // Page and size are sent as decimal strings; a missing categoryId is put into the map as
        // null.
        map.put("current", "" + page);
        map.put("size", "" + size);
        map.put("categoryId", categoryId);
        shopGoodsModel.getFindRecycleList(this, map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // categoryId is reread from the launching intent. The refetch below restarts from the
        // first page, so it replaces the list.
        categoryId = getIntent().getStringExtra("categoryId");
        if (getIntent().getBooleanExtra("needFresh", false)) {
            page = 1;
            freshDate();
        }
    }

    @Override
    public void onGetShopGoodsList(ShopGoodsRecycleBean shopGoodsRecycleBean) {
        // Clearing follows the page number reported in the response, so a page-1 result replaces
        // earlier rows and later pages append.
        if (shopGoodsRecycleBean.getCurrent() == 1) {
            shopGoodsRecycleBeans.clear();
        }
        shopGoodsRecycleBeans.addAll(shopGoodsRecycleBean.getRecords());
        shopGoodsRecycleAdapter.notifyDataSetChanged();
        // Paging stops once the accumulated rows reach the total; e.g. total 23 with size 10 gives
        // 10, 20, then 23 after page 3, which calls loadMoreEnd.
        if (shopGoodsRecycleBeans.size() >= shopGoodsRecycleBean.getTotal()) {
            shopGoodsRecycleAdapter.loadMoreEnd();
        } else {
            shopGoodsRecycleAdapter.loadMoreComplete();
        }
    }

    @Override
    protected int intiLayout() {


        return R.layout.activity_shop_goods;
    }
}
