/*
 * Shows the member rules as a paged list and lets the user open, edit or delete each rule.
 * Requests go out through MemberRuleModel, and the results come back through the
 * MemberRuleNewsListener callbacks that this activity implements. Each resume and each successful
 * delete reloads from page 1. Scrolling to the end asks for the next page, and the rows it returns
 * are added to the same list the adapter displays.
 */
package com.beldebex.wipesmerchant.activity;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.MemberRuleRecycleAdapter;
import com.beldebex.wipesmerchant.bean.MemberRuleRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.common.CompileTypeEnum;
import com.beldebex.wipesmerchant.model.MemberRuleModel;
import com.beldebex.wipesmerchant.newsListener.MemberRuleNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberRuleActivity extends BaseActivity implements MemberRuleNewsListener {

    @BindView(R.id.member_rule_recycle)
    RecyclerView memberRuleRecycle;
    List<MemberRuleRecycleBean> memberRuleRecycleBeans=new ArrayList<>();
    MemberRuleRecycleAdapter memberRuleRecycleAdapter;
    MemberRuleModel memberRuleModel=new MemberRuleModel();
    /**
     * The page number is 1-based and is sent as "current", and size is the number of rows per
     * page.
     */
    private int page=1,size=10;
    @Override
    protected int intiLayout() {
        return R.layout.activity_member_rule;
    }

    @Override
    protected void initView() {
        setTitle("会员规则列表");
        // A new rule is opened in build mode with no rule bean, while the edit button below passes
        // the bean and change mode.
        setTitleRight("新增规则", v -> {
            startActivity(new Intent(this,AddMemberRuleActivity.class).putExtra("compileMode", CompileTypeEnum.build));
        });
        memberRuleRecycle.setLayoutManager(new LinearLayoutManager(this));
        memberRuleRecycleAdapter=new MemberRuleRecycleAdapter(R.layout.member_rule_recycle_item,memberRuleRecycleBeans);
        memberRuleRecycle.setAdapter(memberRuleRecycleAdapter);

    }

    @Override
    protected void initListener() {
        memberRuleRecycleAdapter.setOnItemChildClickListener((adapter, view, position) ->{
            switch (view.getId()){
                case R.id.member_rule_recycle_item_body:{
                    // The position indexes memberRuleRecycleBeans, the same list instance the
                    // adapter was built with, so both stay in step.
                    startActivity(new Intent(this,MemberInviteActivity.class).putExtra("ruleId",memberRuleRecycleBeans.get(position).getId()));
                }break;
                case R.id.member_rule_recycle_item_compile:{
                    startActivity(new Intent(this,AddMemberRuleActivity.class).putExtra("memberRuleBean",memberRuleRecycleBeans.get(position)).putExtra("compileMode",CompileTypeEnum.change));
                }break;
                case R.id.member_rule_recycle_item_delete:{
                    AlertDialog.Builder builder=new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("确认删除此规则吗？");
                    // Nothing is removed from the local list here; the list is only reloaded once
                    // the model reports success through onDeleteMemberRuleSuccess.
                    builder.setPositiveButton("确认", (dialogInterface, i) -> {
                        HashMap<String,String> params=new HashMap<>();
                        params.put("id",memberRuleRecycleBeans.get(position).getId());
                        memberRuleModel.deleteMemberRule(this,params);
                    });
                    builder.setNegativeButton("取消", (dialogInterface, i) -> {

                    });
                    builder.show();
                }break;
            }
        });

        memberRuleRecycleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is advanced before the request, so freshData asks for the next
                // page rather than repeating the current one.
                page++;
                freshData();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onGetMemberRuleSuccess(MyPageBean<MemberRuleRecycleBean> listBean) {
        // The list is cleared only when the server says it sent page 1, so a reload replaces the
        // rows and later pages are appended.
        if (listBean.getCurrent()==1){
            memberRuleRecycleBeans.clear();
        }
        memberRuleRecycleBeans.addAll(listBean.getRecords());
        // With a total of 25 and a page size of 10, pages 1 and 2 leave 20 rows and call
        // loadMoreComplete. Page 3 brings the count to 25, which is at least 25, so loadMoreEnd
        // stops any further load-more requests.
        if (memberRuleRecycleBeans.size()>=listBean.getTotal()){
            memberRuleRecycleAdapter.loadMoreEnd();
        }else {
            memberRuleRecycleAdapter.loadMoreComplete();
        }
        memberRuleRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteMemberRuleSuccess() {
        page=1;
        freshData();
    }

    /**
     * Both paging values are sent as strings, because the model takes a String-to-String map.
     */
    private void freshData(){
        HashMap<String,String> params;
        params=new HashMap<>();
        params.put("current",  page+"");
        params.put("size",  size+"");
        memberRuleModel.getMemberRuleList(this,params);
    }

    @Override
    protected void onResume() {
        // Reloading on every resume makes rules added or edited in AddMemberRuleActivity show up
        // when the user comes back.
        super.onResume();
        page=1;
        freshData();
    }
}
