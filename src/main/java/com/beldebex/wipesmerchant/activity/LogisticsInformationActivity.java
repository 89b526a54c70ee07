/*
 * Shows tracking details for the shipment number passed in the "expressSn" intent extra. initView
 * attaches an adapter to a list that the activity keeps and later refills. initData reads the
 * number and asks LogisticsInformationModel for data, with this activity as listener.
 * onGetLogisticsSuccess sets the company and number, parses the JSON content into records,
 * reverses their order and refreshes the list. A copy button puts the shipment number on the
 * clipboard through MyUtils.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.LogisticsInformationRecycleAdapter;
import com.beldebex.wipesmerchant.bean.LogisticsInformationBean;
import com.beldebex.wipesmerchant.bean.LogisticsInformationRecycleBean;
import com.beldebex.wipesmerchant.model.LogisticsInformationModel;
import com.beldebex.wipesmerchant.newsListener.LogisticsInformationNewsListener;
import com.beldebex.wipesmerchant.utils.MyUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class LogisticsInformationActivity extends BaseActivity implements LogisticsInformationNewsListener{

    @BindView(R.id.logistics_information_name)
    TextView logisticsInformationName;
    @BindView(R.id.logistics_information_code)
    TextView logisticsInformationCode;
    @BindView(R.id.logistics_information_service)
    TextView logisticsInformationService;
    @BindView(R.id.logistics_information_recycle)
    RecyclerView logisticsInformationRecycle;

    LogisticsInformationRecycleAdapter logisticsInformationRecycleAdapter;
    /**
     * The adapter holds this same list instance, so updates must change it in place and then
     * notify the adapter rather than assign a new list.
     */
    List<LogisticsInformationRecycleBean> logisticsInformationRecycleBeans = new ArrayList<>();

    LogisticsInformationModel logisticsInformationModel = new LogisticsInformationModel();

    @Override
    protected int intiLayout() {
        return R.layout.activity_logistics_information;
    }

    @Override
    protected void initView() {
        setTitle("物流信息");
        logisticsInformationRecycle.setLayoutManager(new LinearLayoutManager(this));
        logisticsInformationRecycleAdapter = new LogisticsInformationRecycleAdapter(R.layout.logistics_information_recycle_itam,logisticsInformationRecycleBeans);
        logisticsInformationRecycle.setAdapter(logisticsInformationRecycleAdapter);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Set in initData and reused by the copy click; null when the intent carries no such extra.
     */
    private String expressSn;

    @Override
    public void initData() {
        expressSn = getIntent().getStringExtra("expressSn");
        HashMap<String,String> map= new HashMap<>();
        map.put("expressSn", expressSn);
        logisticsInformationModel.getLogisticsInformation(this,map);
    }

    @OnClick({R.id.logistics_information_copy})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.logistics_information_copy:
                MyUtils.copy(this, expressSn);
                break;
        }
    }

    @Override
    public void onGetLogisticsSuccess(LogisticsInformationBean logisticsInformationBean) {
        logisticsInformationName.setText(logisticsInformationBean.getExpressCompany());
        logisticsInformationCode.setText(logisticsInformationBean.getExpressSn());
        // Clearing first makes a repeated callback replace the rows instead of appending to them.
        logisticsInformationRecycleBeans.clear();
        // The content field is a JSON array string, which Gson turns into a typed list through the
        // TypeToken.
        logisticsInformationRecycleBeans.addAll(new Gson().fromJson(logisticsInformationBean.getContent(),new TypeToken<List<LogisticsInformationRecycleBean>>(){}.getType()));
        // Reverses whatever order the content arrived in, for example [a, b, c] becomes [c, b, a]
        // before display.
        Collections.reverse(logisticsInformationRecycleBeans);
        logisticsInformationRecycleAdapter.notifyDataSetChanged();
    }
}
