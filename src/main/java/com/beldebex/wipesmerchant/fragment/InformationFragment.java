/*
 * Shows the list of message entries and lets the user mark messages read. The list is fetched from
 * InformationModel whenever the fragment resumes or becomes unhidden, and again after a successful
 * read request; each reply replaces the rows shown. Tapping a row opens InformationDetailActivity
 * with that row's message type.
 */
package com.beldebex.wipesmerchant.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.InformationDetailActivity;
import com.beldebex.wipesmerchant.adapter.InformationRecycleAdapter;
import com.beldebex.wipesmerchant.bean.InformationDetailRecycleBean;
import com.beldebex.wipesmerchant.bean.InformationRecycleBean;
import com.beldebex.wipesmerchant.bean.RequestReadMessageBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesmerchant.model.InformationModel;
import com.beldebex.wipesmerchant.newsListener.InformationNewsListener;
import com.beldebex.wipesmerchant.utils.Lib_StaticClass;

import java.util.ArrayList;
import java.util.List;

public class InformationFragment extends BaseFragment implements InformationNewsListener {
    @BindView(R.id.information_bar)
    View informationBar;
    @BindView(R.id.information_recycle)
    RecyclerView informationRecycle;

    InformationRecycleAdapter informationRecycleAdapter;
    List<InformationRecycleBean> informationRecycleBeans = new ArrayList<>();
    InformationModel informationModel = new InformationModel();

    @Override
    protected void initView() {
        // Sizes the top spacer to full width and Lib_StaticClass.barHeight; LinearLayout params
        // assume the parent is a LinearLayout.
        informationBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Lib_StaticClass.barHeight));
        informationRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        informationRecycleAdapter = new InformationRecycleAdapter(R.layout.information_recycle_item, informationRecycleBeans);
        informationRecycle.setAdapter(informationRecycleAdapter);
        // The adapter shows this view while the list is empty, including before the first reply
        // arrives.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view_layout, null);
        informationRecycleAdapter.setEmptyView(emptyView);
    }

    /**
     * Left empty: loading happens in onResume, which also runs on first display, so a load here
     * would duplicate it.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        informationRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Passes only the row's msgType, under the key type, to the detail screen.
                startActivity(new Intent(getActivity(), InformationDetailActivity.class).putExtra("type", informationRecycleBeans.get(i).getMsgType()));
            }
        });
    }

    @OnClick({R.id.information_title_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.information_title_right:
                // The request bean is sent with no fields assigned here; onReadSuccess then
                // reloads the list so the read state shows.
                RequestReadMessageBean bean = new RequestReadMessageBean();
                informationModel.readMessage(this, bean);
                break;
        }
    }

    @Override
    public void onGetInformationListSuccess(List<InformationRecycleBean> list) {
        informationRecycleBeans.clear();
        informationRecycleBeans.addAll(list);
        informationRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReadSuccess() {
        informationModel.getInformationList(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on every resume, so returning from the detail screen shows the current read state.
        informationModel.getInformationList(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show do not call onResume, so becoming visible again reloads the list too.
        if (!hidden) {
            informationModel.getInformationList(this);
        }
    }

    @Override
    public void onGetInformationNumberSuccess(int number) {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_information;
    }

    @Override
    public void onGetInformationDetailSuccess(MyPageBean<InformationDetailRecycleBean> informationDetailRecycleBeanMyPageBean) {

    }
}
