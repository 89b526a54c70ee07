/*
 * Shows the merchant's special users as a paged list. Each row can be paused or resumed, opened
 * for management, or deleted after a confirmation. Every load goes through freshData, which sends
 * the current page and size to SpecialUserModel. Results return in onGetSpecialUserSuccess, which
 * replaces the list on page 1 and appends to it otherwise. page is shared state: onResume and a
 * delete reset it to 1, and the adapter's load-more callback increments it, so each request
 * depends on the order of those calls.
 */
package com.beldebex.wipesmerchant.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.SpecialUserRecycleAdapter;
import com.beldebex.wipesmerchant.bean.SpecialUserBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.model.SpecialUserModel;
import com.beldebex.wipesmerchant.newsListener.SpecialUserNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpecialUserActivity extends BaseActivity implements SpecialUserNewsListener {


    @BindView(R.id.special_user_recycle)
    RecyclerView specialUserRecycle;

    SpecialUserRecycleAdapter specialUserRecycleAdapter;

    /**
     * The adapter holds this same list, so changes made here show once the adapter is notified.
     */
    List<SpecialUserBean> specialUserRecycleBeans = new ArrayList<>();

    SpecialUserModel specialUserModel = new SpecialUserModel();

    /**
     * 1-based page number sent as "current"; size is the page length sent with it.
     */
    private int page = 1;
    private int size = 10;

    @Override
    public void onGetSpecialUserSuccess(MyPageBean<SpecialUserBean> bean) {
        // The server's current page, not the local page field, decides whether to start over, so a
        // page-1 reply drops the old rows.
        if (bean.getCurrent() == 1) {
            specialUserRecycleBeans.clear();
        }
        specialUserRecycleBeans.addAll(bean.getRecords());
        // Example with size 10 and total 23: after pages 1, 2 and 3 the list holds 10, 20 and 23
        // rows. Only the third reply reaches the total and ends loading more.
        if (specialUserRecycleBeans.size() >= bean.getTotal()) {
            specialUserRecycleAdapter.loadMoreEnd();
        } else {
            specialUserRecycleAdapter.loadMoreComplete();
        }
        specialUserRecycleAdapter.notifyDataSetChanged();

    }

    @Override
    public void onGetSpecialUserDetailSuccess(SpecialUserBean specialUserBean) {

    }

    @Override
    public void onDeleteSpecialUserSuccess() {
        // Reloads from page 1 after a delete, so the removed row disappears and no page is
        // appended twice.
        page = 1;
        freshData();
    }

    @Override
    public void onChangeSpecialUserSuccess() {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        // Redraws with the status that was already set on the row when it was tapped.
        specialUserRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on each resume, so data edited on screens opened from here is
        // fetched again on return.
        page = 1;
        freshData();
    }

    @Override
    protected void initView() {
        setTitle("特殊用户");
        setTitleRight("邀请特殊用户", view -> {
            startActivity(new Intent(this, SpecialCodeActivity.class));
        });
        specialUserRecycle.setLayoutManager(new LinearLayoutManager(this));
        specialUserRecycleAdapter = new SpecialUserRecycleAdapter(R.layout.special_user_recycle_item, specialUserRecycleBeans);
        specialUserRecycle.setAdapter(specialUserRecycleAdapter);
        // Inflated without a parent; the adapter shows it while the list has no rows.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
        specialUserRecycleAdapter.setEmptyView(view);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_special_user;
    }

    @Override
    public void initData() {


    }

    @Override
    protected void initListener() {
        specialUserRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            switch (view.getId()) {
                case R.id.special_user_recycle_item_stop:
                    HashMap<String, String> parm = new HashMap<>();
                    parm.put("id", specialUserRecycleBeans.get(position).getId());
                    // Status 0 flips to 1 and calls stopUser, and status 1 flips to 0 and calls
                    // startUser. The row changes before the request is sent, and any other status
                    // does nothing.
                    if (specialUserRecycleBeans.get(position).getStatus() == 0) {

                        specialUserRecycleBeans.get(position).setStatus(1);
                        specialUserModel.stopUser(this, parm);
                    } else if (specialUserRecycleBeans.get(position).getStatus() == 1) {

                        specialUserRecycleBeans.get(position).setStatus(0);
                        specialUserModel.startUser(this, parm);
                    }
                    break;
                case R.id.special_user_recycle_item_main_ll:
                    // The whole row bean goes along as a Serializable extra; the manage screen
                    // reads memberId and shopId from it.
                    startActivity(new Intent(this, SpecialUserManageActivity.class).putExtra("specialUser", specialUserRecycleBeans.get(position)));
                    break;
                case R.id.special_user_recycle_item_delete:
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("确认删除？");
                    builder.setNegativeButton("取消", (dialow, i) -> {

                    });
                    builder.setPositiveButton("确认", (dialog, which) -> {
                        HashMap<String, String> parms = new HashMap<>();
                        // Reads the row at the tapped position only when the user confirms.
                        parms.put("id", specialUserRecycleBeans.get(position).getId());
                        specialUserModel.deleteSpecialUser(this, parms);


                    });
                    builder.show();
                    break;
            }
        });
        specialUserRecycleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Increments before the request, so the reply's current page is above 1 and gets
                // appended.
                page++;
                freshData();
            }
        });
    }

    private void freshData() {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("current", "" + page);
        parms.put("size", "" + size);
        specialUserModel.getSpecialUserList(this, parms);
    }

}
