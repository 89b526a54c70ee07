/*
 * Shows a two-level category browser: a vertical tab strip of level-1 categories headed by a fixed
 * recommended tab, and a two-column grid of level-2 categories that pages in through the adapter's
 * load-more. freshData requests the tab list and the first recommended page together, and the
 * model answers through onGetCateGoryList and onGetNextCategorySuccess. The fields page and
 * parentId are shared by tab selection, load-more and loadMore. A tab switch resets page to 1 and
 * sets parentId, while load-more only advances page and reuses parentId to repeat the same kind of
 * query.
 */
package com.beldebex.wipesmerchant.fragment;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.CartActivity;
import com.beldebex.wipesmerchant.activity.ClassifySearchActivity;
import com.beldebex.wipesmerchant.activity.ShopGoodsActivity;
import com.beldebex.wipesmerchant.adapter.ShopClassifyRecycleAdapter;
import com.beldebex.wipesmerchant.bean.CategoryBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesmerchant.model.ShopClassifyModel;
import com.beldebex.wipesmerchant.newsListener.ShopClassifyNewsListener;
import com.beldebex.wipesmerchant.utils.Lib_StaticClass;

import java.util.ArrayList;
import java.util.HashMap;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.QTabView;
import q.rorbin.verticaltablayout.widget.TabView;

public class ShopClassifyFragment extends BaseFragment implements ShopClassifyNewsListener {
    @BindView(R.id.shop_classify_status_bar)
    View shopClassifyStatusBar;
    @BindView(R.id.shop_classify_back)
    ImageView shopClassifyBack;
    @BindView(R.id.shop_classify_search)
    LinearLayout shopClassifySearch;
    @BindView(R.id.shop_classify_tab)
    VerticalTabLayout shopClassifyTab;
    @BindView(R.id.shop_classify_recycle)
    RecyclerView shopClassifyRecycle;
    @BindView(R.id.shop_classify_cart)
    ImageView shopClassifyCart;
    /**
     * Level-1 categories in tab order, offset by one from tab positions because tab 0 is the
     * recommended tab.
     */
    ArrayList<CategoryBean> categoryBeans = new ArrayList<>();
    /**
     * Backing list of the grid adapter; it is only cleared and refilled in place, so the adapter
     * keeps showing this same list.
     */
    ArrayList<CategoryBean> subCategoryBeans = new ArrayList<>();
    ShopClassifyRecycleAdapter shopClassifyRecycleAdapter;
    ShopClassifyModel shopClassifyModel = new ShopClassifyModel();
    /**
     * Level-1 id whose children the grid shows, or null while the recommended tab is active;
     * load-more uses this null test to choose between the two queries.
     */
    private String parentId;
    /**
     * One-based page number sent as "current"; reset to 1 on every tab switch and refresh.
     */
    private int page = 1;
    private int size = 10;

    @Override
    protected void initView() {
        shopClassifyStatusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Lib_StaticClass.barHeight));
        shopClassifyRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        shopClassifyRecycleAdapter = new ShopClassifyRecycleAdapter(R.layout.classify_recycle_item, subCategoryBeans);
        shopClassifyRecycle.setAdapter(shopClassifyRecycleAdapter);
    }

    @Override
    public void initData() {
        freshData();
    }

    @Override
    protected void initListener() {
        shopClassifyTab.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                // Position 0 is the recommended tab, and any other position p maps to
                // categoryBeans.get(p - 1). For example, with tabs [recommended, A, B], selecting
                // position 2 loads the children of B.
                if (position == 0) {
                    // 推荐分类
                    page = 1;
                    parentId = null;
                    loadMore("1");
                } else {
                    // 其他
                    page = 1;
                    parentId = categoryBeans.get(position - 1).getId();
                    loadMore(null);
                }
            }

            @Override
            public void onTabReselected(TabView tab, int position) {

            }
        });
        // The click position indexes subCategoryBeans directly, which works because the adapter
        // displays that same list.
        shopClassifyRecycleAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(getActivity(), ShopGoodsActivity.class).putExtra("categoryId", subCategoryBeans.get(position).getId())));
        shopClassifyRecycleAdapter.setOnLoadMoreListener(() -> {
            // The page advances before the request; the response's current value then decides
            // whether the grid is appended to or replaced.
            page++;
            if (parentId == null) {
                loadMore("1");
            } else {
                loadMore(null);
            }
        });
    }

    @OnClick({R.id.shop_classify_fresh, R.id.shop_classify_search, R.id.shop_classify_cart})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.shop_classify_cart:
                // 购物车
                startActivity(new Intent(getActivity(), CartActivity.class));
                break;
            case R.id.shop_classify_fresh:
                // 刷新
                freshData();
                break;
            case R.id.shop_classify_search:
                // 开启分类搜索
                startActivity(new Intent(getActivity(), ClassifySearchActivity.class));
                break;
        }
    }

    /**
     * Reloads the tab list and switches the grid back to the first page of the recommended list.
     */
    private void freshData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("current", "1");
        // Up to 99 level-1 categories are fetched in a single page; the tab list is not paged
        // further.
        map.put("size", "99");
        map.put("level", "1");
        shopClassifyModel.getCategoryList(this, map);
        page = 1;
        parentId = null;
        loadMore("1");
    }

    /**
     * Fetches one page of level-2 categories. A recommended request carries recommendStatus=type
     * and no parentId, and a category request carries parentId and no recommendStatus.
     */
    private void loadMore(String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("current", page + "");
        map.put("size", size + "");
        map.put("level", "2");
        if (parentId != null) {
            map.put("parentId", parentId);
        }
        if (type != null) {
            // 获取推荐（推荐则不传入parentId）
            map.put("recommendStatus", type);
        }
        shopClassifyModel.getNextCategory(this, map);
    }

    @Override
    public void onGetCateGoryList(MyPageBean<CategoryBean> resultBean) {
        // Both the list and the tabs are emptied first, so a refresh replaces them instead of
        // duplicating them.
        categoryBeans.clear();
        shopClassifyTab.removeAllTabs();
        categoryBeans.addAll(resultBean.getRecords());
        // 推荐分类
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ITabView.TabTitle title = new ITabView.TabTitle.Builder()
                    .setTextColor(getActivity().getColor(R.color.colorPrimary), getActivity().getColor(R.color.black))
                    .setContent("推荐分类")
                    .build();
            shopClassifyTab.addTab(new QTabView(getActivity()).setTitle(title));
        }
        for (int i = 0; i < categoryBeans.size(); i++) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ITabView.TabTitle title = new ITabView.TabTitle.Builder()
                        .setTextColor(getActivity().getColor(R.color.colorPrimary), getActivity().getColor(R.color.black))
                        .setContent(categoryBeans.get(i).getName())
                        .build();
                shopClassifyTab.addTab(new QTabView(getActivity()).setTitle(title));
            }
        }
    }

    @Override
    public void onGetNextCategorySuccess(MyPageBean<CategoryBean> resultBean) {
        // Page 1 replaces the grid contents and later pages append. With total 23 and size 10,
        // pages 1 and 2 give 20 items, and 20 < 23 calls loadMoreComplete to keep load-more armed.
        // Page 3 brings the count to 23, and 23 ≥ 23 calls loadMoreEnd to stop it.
        if (resultBean.getCurrent() == 1) {
            subCategoryBeans.clear();
        }
        subCategoryBeans.addAll(resultBean.getRecords());
        if (subCategoryBeans.size() >= resultBean.getTotal()){
            shopClassifyRecycleAdapter.loadMoreEnd();
        } else {
            shopClassifyRecycleAdapter.loadMoreComplete();
        }
        shopClassifyRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_shop_classify;
    }

}
