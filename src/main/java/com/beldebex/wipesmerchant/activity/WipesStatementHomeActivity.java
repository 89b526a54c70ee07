/*
 * Shows a report of towel product specs with a total count above the list. initData asks the model
 * for the data and passes the activity as the listener. onGetWipesHomeSuccess then refills the
 * shared list and refreshes the adapter. Tapping a row's state or detail control opens
 * StatementNextActivity or ShopStatementV2Activity for that row's product spec.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.WipesStatementHomeRecycleAdapter;
import com.beldebex.wipesmerchant.bean.WipesStatementHomeBean;
import com.beldebex.wipesmerchant.model.WipesStatementHomeModel;
import com.beldebex.wipesmerchant.newsListener.WipesStatementHomeNewsListener;

import java.util.ArrayList;
import java.util.List;

public class WipesStatementHomeActivity extends BaseActivity implements WipesStatementHomeNewsListener {

    @BindView(R.id.wipes_statement_home_all_number)
    TextView wipesStatementHomeAllNumber;
    @BindView(R.id.wipes_statement_home_recycle)
    RecyclerView wipesStatementHomeRecycle;

    WipesStatementHomeModel wipesStatementHomeModel = new WipesStatementHomeModel();
    /**
     * This is the list object given to the adapter in initView; it is only refilled in place and
     * never reassigned.
     */
    List<WipesStatementHomeBean.DataBean> dataBeans = new ArrayList<>();
    WipesStatementHomeRecycleAdapter wipesStatementHomeRecycleAdapter;

    @Override
    protected void initView() {
        setTitle("毛巾分类报表");
        wipesStatementHomeRecycle.setLayoutManager(new LinearLayoutManager(this));
        // initListener uses this adapter, so initView has to run before it.
        wipesStatementHomeRecycleAdapter = new WipesStatementHomeRecycleAdapter(R.layout.wipes_statement_home_recycle_item,dataBeans);
        wipesStatementHomeRecycle.setAdapter(wipesStatementHomeRecycleAdapter);


    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_wipes_statement_home;
    }

    @Override
    public void initData() {
        wipesStatementHomeModel.getWipeStatementHome(this);
    }

    @Override
    protected void initListener() {
        // Position indexes dataBeans directly, so it picks the right row only while the adapter
        // shows this same list.
        wipesStatementHomeRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.wipes_statement_home_state:
                    startActivity(new Intent(this, StatementNextActivity.class)
                    .putExtra("type","TOWEL")
                    .putExtra("productSpecSn",dataBeans.get(position).getProductSpecSn()));
                    break;
                case R.id.wipes_statement_home_detail:
                    startActivity(new Intent(this, ShopStatementV2Activity.class)
                    .putExtra("productSpecSn",dataBeans.get(position).getProductSpecSn())
                    .putExtra("productName",dataBeans.get(position).getProductSpecName()));
                    break;
            }
        });
    }

    @Override
    public void onGetWipesHomeSuccess(WipesStatementHomeBean wipesStatementHomeBean) {
        wipesStatementHomeAllNumber.setText(wipesStatementHomeBean.getTotal());
        // Clearing first means each success replaces the rows rather than appending a second copy.
        dataBeans.clear();
        dataBeans.addAll(wipesStatementHomeBean.getData());
        wipesStatementHomeRecycleAdapter.notifyDataSetChanged();
    }
}
