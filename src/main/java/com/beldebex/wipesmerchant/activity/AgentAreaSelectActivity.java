/*
 * Lets the user pick one product area from a list fetched through AgentAreaModel and returns it to
 * the calling activity. initData reads the isQueryPram flag and asks for the area list with code
 * SHTM. The model reports back through the AgentAreaNewsListener callbacks, and only
 * onGetProductAreaListSuccess acts on the result. That callback refills areaListBeans, the list
 * the adapter displays. A tap returns the tapped entry as the agentAreaBean extra with RESULT_OK
 * and closes the screen.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.AgentAreaSelectRecycleAdapter;
import com.beldebex.wipesmerchant.bean.AreaListBean;
import com.beldebex.wipesmerchant.bean.AvailableAreaRecycleBean;
import com.beldebex.wipesmerchant.bean.ProductAreaRecycleBean;
import com.beldebex.wipesmerchant.model.AgentAreaModel;
import com.beldebex.wipesmerchant.newsListener.AgentAreaNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AgentAreaSelectActivity extends BaseActivity implements AgentAreaNewsListener {
    @BindView(R.id.agent_area_select_recycle)
    RecyclerView agentAreaSelectRecycle;
    AgentAreaSelectRecycleAdapter agentAreaSelectRecycleAdapter;
    /**
     * The adapter holds this same list object, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<ProductAreaRecycleBean> areaListBeans = new ArrayList<>();
    AgentAreaModel agentAreaModel = new AgentAreaModel();
    /**
     * When true, an entry labelled 全部 (all) with a null key is put first, so the caller can choose
     * no particular area.
     */
    public boolean queryPram = false;

    @Override
    protected int intiLayout() {
        return R.layout.activity_agent_area_select;
    }

    @Override
    public void initData() {
        queryPram = getIntent().getBooleanExtra("isQueryPram", false);
        HashMap<String, String> map = new HashMap<>();
        map.put("code", "SHTM");
        // Passes this activity as the listener, so the reply arrives in the callbacks below.
        agentAreaModel.getProductAreaList(this, map);
    }

    @Override
    protected void initView() {
        setTitle("区域选择");
        agentAreaSelectRecycle.setLayoutManager(new LinearLayoutManager(this));
        agentAreaSelectRecycleAdapter = new AgentAreaSelectRecycleAdapter(R.layout.type_pop_recycle_item, areaListBeans);
        agentAreaSelectRecycle.setAdapter(agentAreaSelectRecycleAdapter);
    }

    @Override
    protected void initListener() {
        agentAreaSelectRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // position indexes areaListBeans directly; with queryPram on, position 0 is the
                // added all entry whose key is null.
                intent.putExtra("agentAreaBean", areaListBeans.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onGetAreaListSuccess(List<AreaListBean> areaListBea) {

    }

    @Override
    public void onGetProductAreaListSuccess(List<ProductAreaRecycleBean> areaListBean) {
        // Clearing first keeps a repeated response from adding the same entries twice.
        areaListBeans.clear();
        if (queryPram) {
            ProductAreaRecycleBean productAreaRecycleBean = new ProductAreaRecycleBean();
            productAreaRecycleBean.setKey(null);
            productAreaRecycleBean.setValue("全部");
            areaListBeans.add(productAreaRecycleBean);
        }
        areaListBeans.addAll(areaListBean);
        agentAreaSelectRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetAvailableAreaListSuccess(List<AvailableAreaRecycleBean> availableAreaList) {

    }
}
