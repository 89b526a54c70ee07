/*
 * Shows a consumption-record list filled in initData with ten entries built by
 * MemberRecordRecycleBean's no-argument constructor. Nothing is fetched and no listeners are set.
 */
package com.beldebex.wipesmerchant.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.MemberRecordRecycleAdapter;
import com.beldebex.wipesmerchant.bean.MemberRecordRecycleBean;

import java.util.ArrayList;
import java.util.List;

public class MemberRecordActivity extends BaseActivity {
    @BindView(R.id.member_record_recycle)
    RecyclerView memberRecordRecycle;
    MemberRecordRecycleAdapter memberRecordRecycleAdapter;
    /**
     * The adapter shares this list as its backing list, so rows are added here and then the
     * adapter is notified.
     */
    List<MemberRecordRecycleBean> memberRecordRecycleBeans=new ArrayList<>();

    @Override
    protected void initView() {
        setTitle("消费记录");
        memberRecordRecycle.setLayoutManager(new LinearLayoutManager(this));
        memberRecordRecycleAdapter=new MemberRecordRecycleAdapter(R.layout.member_record_recycle_item,memberRecordRecycleBeans);
        memberRecordRecycle.setAdapter(memberRecordRecycleAdapter);
    }

    @Override
    public void initData() {
        // This depends on initView having created the adapter first, since the notify call below
        // uses it.
        for(int i=0;i<10;i++){
            memberRecordRecycleBeans.add(new MemberRecordRecycleBean());
        }
        memberRecordRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_member_record;
    }
}
