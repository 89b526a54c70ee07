/*
 * Searches categories by text and opens the goods screen for the chosen one. freshData sends the
 * current query with fixed paging to ShopSearchModel. The onGetSearchListSuccess callback refills
 * shopSearchRecycleBeans, the same list the adapter was built on in initView, and then notifies
 * the adapter. initData runs a first search with an empty query, and each submitted query runs it
 * again.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.ShopSearchRecycleAdapter;
import com.beldebex.wipesmerchant.bean.CategoryBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.model.ShopSearchModel;
import com.beldebex.wipesmerchant.newsListener.ShopSearchNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClassifySearchActivity extends BaseActivity implements ShopSearchNewsListener {
    @BindView(R.id.shop_search_back)
    ImageView shopSearchBack;
    @BindView(R.id.shop_search_search)
    SearchView shopSearchSearch;
    @BindView(R.id.shop_search_recycle)
    RecyclerView shopSearchRecycle;

    /**
     * This list is shared with the adapter. It is cleared and refilled in place but never
     * reassigned, so the adapter always reads the current results.
     */
    List<CategoryBean> shopSearchRecycleBeans = new ArrayList<>();

    ShopSearchRecycleAdapter shopSearchRecycleAdapter;

    ShopSearchModel shopSearchModel = new ShopSearchModel();

    private String searchContent = "";

    /**
     * Neither page nor size is changed anywhere, so every request asks for page 1 with up to 99
     * results.
     */
    private int page = 1;
    private int size = 99;


    @Override
    protected int intiLayout() {
        return R.layout.activity_shop_search;
    }

    @Override
    protected void initView() {


        shopSearchRecycle.setLayoutManager(new LinearLayoutManager(this));
        shopSearchRecycleAdapter = new ShopSearchRecycleAdapter(R.layout.shop_search_recycle_item, shopSearchRecycleBeans);
        shopSearchRecycle.setAdapter(shopSearchRecycleAdapter);

    }

    @Override
    public void initData() {
        freshData();
    }

    @Override
    protected void initListener() {

        shopSearchSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchContent = query;
                freshData();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the SearchView's default handling, so searches
                // run only on submit.
                return false;
            }
        });

        shopSearchBack.setOnClickListener(view -> finish());

        shopSearchRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes shopSearchRecycleBeans directly, which lines up because the adapter
            // displays that same list.
            startActivity(new Intent(ClassifySearchActivity.this, ShopGoodsActivity.class)
                    .putExtra("categoryId", shopSearchRecycleBeans.get(position).getId()));
            finish();
        });

    }

    @Override
    public void onGetSearchListSuccess(MyPageBean<CategoryBean> myPageBean) {
        // Clearing before addAll makes the results of a new query replace the old ones instead of
        // being appended.
        shopSearchRecycleBeans.clear();
        shopSearchRecycleBeans.addAll(myPageBean.getRecords());
        shopSearchRecycleAdapter.notifyDataSetChanged();
    }

    private void freshData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("input", searchContent);
        params.put("current", page + "");
        params.put("size", size + "");
        // The "level" parameter is fixed at "2" for every search.
        params.put("level","2");
        shopSearchModel.getSearchList(this, params);
    }
}
