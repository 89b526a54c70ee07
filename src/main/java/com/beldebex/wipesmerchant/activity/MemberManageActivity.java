/*
 * Lists members page by page with a nickname search, a delete action on each row and a title
 * button that opens MemberRuleActivity to add a member. Every fetch goes through freshData, which
 * reads the shared page and memberNickname fields. Results come back to onGetMemberListSuccess,
 * which replaces the list on page 1 and appends otherwise. onResume reloads page 1, so the list
 * refreshes when the screen is shown and when the user returns to it; initData fetches nothing.
 */
package com.beldebex.wipesmerchant.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.MemberManageRecycleAdapter;
import com.beldebex.wipesmerchant.bean.MemberManageRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.model.MemberManageModel;
import com.beldebex.wipesmerchant.newsListener.MemberManageNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberManageActivity extends BaseActivity implements MemberManageNewsListener {
    @BindView(R.id.member_manage_search)
    SearchView memberManageSearch;
    @BindView(R.id.member_manage_recycle)
    RecyclerView memberManageRecycle;
    MemberManageRecycleAdapter memberManageRecycleAdapter;

    /**
     * The adapter shares this list as its backing list, so it is changed in place and the adapter
     * is then notified.
     */
    List<MemberManageRecycleBean> memberManageRecycleBeans=new ArrayList<>();

    MemberManageModel memberManageModel=new MemberManageModel();

    /**
     * The 1-based page to request next. Search, delete and onResume reset it to 1, and load-more
     * increments it.
     */
    private int page=1;
    private int size=10;
    /**
     * The search term. null means no filter, and freshData then leaves out the param key.
     */
    private String memberNickname;

    @Override
    protected void initView() {
        setTitle("会员管理");
        setTitleRight("新增会员",(View view)->{
            startActivity(new Intent(MemberManageActivity.this, MemberRuleActivity.class));
        });

        memberManageRecycle.setLayoutManager(new LinearLayoutManager(this));
        memberManageRecycleAdapter=new MemberManageRecycleAdapter(R.layout.member_manage_recycle_item,memberManageRecycleBeans);
        memberManageRecycle.setAdapter(memberManageRecycleAdapter);
        View emptyView= LayoutInflater.from(this).inflate(R.layout.empty_view_layout,null);
        memberManageRecycleAdapter.setEmptyView(emptyView);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {
        memberManageRecycleAdapter.setOnItemChildClickListener((adapterH,view,position)->{
            switch (view.getId()){
                case R.id.member_manage_recycle_item_delete:
                    AlertDialog.Builder builder=new AlertDialog.Builder(MemberManageActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("确认删除此用户吗？");
                    // The row's id is read when confirm is tapped, using the position captured
                    // when the row was clicked.
                    builder.setPositiveButton("确认", (DialogInterface dialog, int which)->{
                        HashMap<String,String> params=new HashMap<>();
                        params.put("id",memberManageRecycleBeans.get(position).getId());
                        // On success, onDeleteMemberSuccess reloads the list from page 1.
                        memberManageModel.deleteMember(this,params);
                    });
                    builder.setNegativeButton("取消", (DialogInterface dialog, int which)->{
                    });
                    builder.show();
                    break;
                default:
            }
        });

        memberManageRecycleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                freshData();
            }
        });
        memberManageSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting a query restarts from page 1, so the results replace the list instead
                // of being appended to it.
                memberNickname =query;
                page=1;
                freshData();
                return true;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the field drops the filter and reloads; other edits fetch nothing until
                // the query is submitted.
                if(newText.equals("")){
                    memberNickname=null;
                    page=1;
                    freshData();
                }
                return true;
            }
        });
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_member_manage;
    }

    @Override
    public void onGetMemberListSuccess(MyPageBean<MemberManageRecycleBean> response) {
        // Page 1 replaces the list; any later page is appended.
        if(response.getCurrent()==1){
            memberManageRecycleBeans.clear();
        }
        memberManageRecycleBeans.addAll(response.getRecords());
        // Example: a total of 0 leaves the list at size 0, and 0 >= 0 ends load-more, so the empty
        // view shows.
        if(memberManageRecycleBeans.size() >= response.getTotal()) /*数据全部加载完毕*/ {
            memberManageRecycleAdapter.loadMoreEnd();
        }else /*成功获取更多数据*/ {
            memberManageRecycleAdapter.loadMoreComplete();
        }
        memberManageRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteMemberSuccess() {
        page=1;
        freshData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting the page here discards earlier load-more progress and reloads a single fresh
        // page.
        page=1;
        freshData();
    }

    /**
     * 刷新数据
     */
    private void freshData(){
        HashMap<String, String> params = new HashMap<>();
        params.put("current", ""+page);
        params.put("size", ""+size);
        // The term is sent under the param key only while a search is active.
        if(this.memberNickname !=null){
            params.put("param", this.memberNickname);
        }
        memberManageModel.getMemberList(this, params);
    }
}
