/*
 * Shows a paged list of help entries and opens the chosen entry in WebActivity. helpMode from the
 * intent picks the title. initData requests one page using the current page and size, and the
 * load-more listener raises page and requests again. Each success callback merges the page into
 * helpNextRecycleBeans, which the adapter shares, and tells the adapter whether more pages remain.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.HelpNextRecycleAdapter;
import com.beldebex.wipesmerchant.bean.HelpNextRecycleBean;
import com.beldebex.wipesmerchant.bean.WebContentBean;
import com.beldebex.wipesmerchant.model.HelpNextModel;
import com.beldebex.wipesmerchant.newsListener.HelpNextNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 使用帮助菜单下的二级页面
 */
public class HelpNextActivity extends BaseActivity implements HelpNextNewsListener {


    @BindView(R.id.help_next_recycle)
    RecyclerView helpNextRecycle;

    /**
     * The adapter holds this same list, so changes here show after notifyDataSetChanged.
     */
    List<HelpNextRecycleBean.RecordsBean> helpNextRecycleBeans = new ArrayList<>();

    HelpNextRecycleAdapter helpNextRecycleAdapter;

    HelpNextModel helpNextModel = new HelpNextModel();
    private int helpMode = 0;
    /**
     * One-based page index sent as "current"; only the load-more listener changes it.
     */
    private int page = 1;
    private int size = 10;
    @Override
    protected int intiLayout() {
        return R.layout.activity_help_next;
    }

    @Override
    protected void initView() {
        helpMode = getIntent().getIntExtra("helpMode",0);
        // Only 1 and 2 set a title; any other value, including the default 0, leaves the title as
        // it was.
        switch (helpMode){
            case 1:
                setTitle("帮助");
                break;
            case 2:
                setTitle("常见问题");
                break;
        }
        helpNextRecycle.setLayoutManager(new LinearLayoutManager(this));
        helpNextRecycleAdapter = new HelpNextRecycleAdapter(R.layout.help_next_recycle_item, helpNextRecycleBeans);
        helpNextRecycle.setAdapter(helpNextRecycleAdapter);
    }

    @Override
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("current", page + "");
        map.put("size", size + "");
        helpNextModel.getHelpNextList(this, map);
    }

    @Override
    protected void initListener() {
        helpNextRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The entry's content goes to WebActivity as webUrl with webMode 1; what that mode
            // does is decided in WebActivity.
            startActivity(new Intent(HelpNextActivity.this,WebActivity.class)
            .putExtra("title",helpNextRecycleBeans.get(position).getTitle())
            .putExtra("webMode",1)
                    .putExtra("webUrl",helpNextRecycleBeans.get(position).getContent())
            );
        });

        helpNextRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
    }

    @Override
    public void onGetHelpNextListSuccess(HelpNextRecycleBean bean) {
        // A first page replaces the list, so a repeated page-1 response does not duplicate
        // entries.
        if (bean.getCurrent() == 1) {
            helpNextRecycleBeans.clear();
        }

        helpNextRecycleBeans.addAll(bean.getRecords());

        // With total 23 and size 10, pages 1 and 2 bring 20 entries and loading continues; page 3
        // brings 23 and ends it.
        if (helpNextRecycleBeans.size() >= bean.getTotal()) {
            helpNextRecycleAdapter.loadMoreEnd();
        } else {
            helpNextRecycleAdapter.loadMoreComplete();
        }
        helpNextRecycleAdapter.notifyDataSetChanged();

    }

    @Override
    public void onGetWebContentSuccess(WebContentBean bean,String title) {
        // Nothing is opened when the content is null.
        if(bean.getContent()!=null){
            startActivity(new Intent(HelpNextActivity.this,WebActivity.class)
                    .putExtra("title",title)
                    .putExtra("webMode",1)
                    .putExtra("webUrl",bean.getContent())
            );
        }
    }
}
