/*
 * Lists the messages of one type page by page, marks messages read and opens a tapped message in
 * InformationDetailNextActivity. initData reads the type from the intent, and freshData sends it
 * with the page and size, so freshData relies on initData having run. On every resume and after
 * each successful read, page goes back to 1 and the list is fetched again. Load-more raises page
 * and fetches the next page. The success callback merges each page into the list the adapter
 * shares.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.InformationDetailRecycleAdapter;
import com.beldebex.wipesmerchant.bean.InformationDetailRecycleBean;
import com.beldebex.wipesmerchant.bean.InformationRecycleBean;
import com.beldebex.wipesmerchant.bean.RequestReadMessageBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.model.InformationModel;
import com.beldebex.wipesmerchant.newsListener.InformationNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息详情
 */
public class InformationDetailActivity extends BaseActivity implements InformationNewsListener {


    @BindView(R.id.information_detail_recycle)
    RecyclerView informationDetailRecycle;

    InformationDetailRecycleAdapter informationDetailRecycleAdapter;
    List<InformationDetailRecycleBean> informationDetailRecycleBeans = new ArrayList<>();

    /**
     * Sent as msgType when listing and as the type of every read request.
     */
    private String type;

    InformationModel informationModel = new InformationModel();
    /**
     * Reset to 1 by onResume and onReadSuccess, raised by load-more.
     */
    private int page = 1;
    private int size = 10;

    @Override
    protected int intiLayout() {
        return R.layout.activity_information_detail;
    }

    @Override
    protected void initView() {
        informationDetailRecycle.setLayoutManager(new LinearLayoutManager(this));
        informationDetailRecycleAdapter = new InformationDetailRecycleAdapter(R.layout.information_detail_recycle_item, informationDetailRecycleBeans);
        informationDetailRecycle.setAdapter(informationDetailRecycleAdapter);
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initListener() {
        informationDetailRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshData();
        });
        informationDetailRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            //消息已读
            RequestReadMessageBean bean = new RequestReadMessageBean();
            bean.setType(type);
            List<String> mList = new ArrayList<>();
            mList.add(informationDetailRecycleBeans.get(position).getId());
            bean.setMsgIds(mList);
            informationModel.readMessage(this, bean);

            startActivity(new Intent(InformationDetailActivity.this, InformationDetailNextActivity.class)
                    .putExtra("informationDetail", informationDetailRecycleBeans.get(position)));
        });
    }

    @Override
    public void onGetInformationListSuccess(List<InformationRecycleBean> list) {

    }

    @Override
    public void onGetInformationDetailSuccess(MyPageBean<InformationDetailRecycleBean> bean) {
        // A first page replaces the list, so the page-1 refresh after a read or on resume does not
        // duplicate entries.
        if (bean.getCurrent() == 1) {
            informationDetailRecycleBeans.clear();
        }

        informationDetailRecycleBeans.addAll(bean.getRecords());

        // With total 15 and size 10, page 1 brings 10 and loading continues; page 2 brings 15 and
        // ends it.
        if (informationDetailRecycleBeans.size() >= bean.getTotal()) {
            informationDetailRecycleAdapter.loadMoreEnd();
        } else {
            informationDetailRecycleAdapter.loadMoreComplete();
        }
        informationDetailRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetInformationNumberSuccess(int count) {

    }

    @Override
    public void onReadSuccess() {
        // Refetching from page 1 rebuilds the list after a read; pages loaded past the first are
        // dropped until load-more runs again.
        page = 1;
        freshData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        // This is also the first fetch, since initData only reads the type.
        freshData();
    }

    @OnClick({R.id.information_detail_back, R.id.information_detail_title_right})
    public void onViewClick(View source) {
        switch (source.getId()) {
            case R.id.information_detail_back:
                finish();
                break;
            case R.id.information_detail_title_right:
                //消息已读
                RequestReadMessageBean bean = new RequestReadMessageBean();
                bean.setType(type);
                informationModel.readMessage(this, bean);
                break;
        }
    }

    private void freshData() {
        // Values go as strings because the request map is String to String.
        HashMap<String, String> map = new HashMap<>();
        map.put("current", page + "");
        map.put("size", size + "");
        map.put("msgType", type);
        informationModel.getInformationDetail(this, map);
    }
}
