/*
 * Lets the user pick an agent, merchant or shop from a paged server list and returns the choice to
 * the caller. initData reads searchType and runs the first unfiltered search. The search button,
 * clearing the text box and load-more all change the shared searchName and page and then call
 * goSearch. Results arrive in onGetUserTypeListSuccess. Tapping a row returns its key and value as
 * searchId and searchName with RESULT_OK, which ShopStatementV2Activity reads under request code
 * 333.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.UserTypeRecycleAdapter;
import com.beldebex.wipesmerchant.bean.MachineSummaryBean;
import com.beldebex.wipesmerchant.bean.StatementRecycleBean;
import com.beldebex.wipesmerchant.bean.StatementSheetBean;
import com.beldebex.wipesmerchant.bean.UserTypeRecycleBean;
import com.beldebex.wipesmerchant.model.StatementV2Model;
import com.beldebex.wipesmerchant.newsListener.StatementV2NewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopStatementV2SearchActivity extends BaseActivity implements StatementV2NewsListener {
    @BindView(R.id.statement_user_type_recycle)
    RecyclerView statementUserTypeRecycle;
    @BindView(R.id.statement_user_name)
    EditText statementUserName;
    @BindView(R.id.statement_user_search_bt)
    ImageView statementUserSearchBt;

    UserTypeRecycleAdapter userTypeRecycleAdapter;
    List<UserTypeRecycleBean.RecordsBean> userTypeRecycleBeans = new ArrayList<>();
    StatementV2Model statementV2Model = new StatementV2Model();


    /**
     * Any searchType other than 1, 2 or 3 makes goSearch send no request.
     */
    private int searchType = 0, page = 1, size = 10;//0什么都不是;1代理商;2商户;3门店
    /**
     * Sent as "input"; the empty string is used for the unfiltered list.
     */
    private String searchName = "";

    @Override
    protected int intiLayout() {
        return R.layout.activity_shop_statement_search;
    }

    @Override
    protected void initView() {
        setTitle("选择");
        statementUserTypeRecycle.setLayoutManager(new LinearLayoutManager(this));
        userTypeRecycleAdapter = new UserTypeRecycleAdapter(R.layout.type_pop_recycle_item, userTypeRecycleBeans);
        statementUserTypeRecycle.setAdapter(userTypeRecycleAdapter);
    }

    @Override
    public void initData() {
        searchType = getIntent().getIntExtra("searchType", 0);
        goSearch();
    }

    @Override
    protected void initListener() {
        statementUserSearchBt.setOnClickListener(view -> {
            // Empty text is rejected with a toast here. Returning to the full list is handled by
            // the text watcher instead.
            if (statementUserName.getText().toString().equals(""))
                Toast.makeText(ShopStatementV2SearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
            else {
                searchName = statementUserName.getText().toString();
                page = 1;
                goSearch();
            }
        });
        statementUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs only when the box becomes empty, reloading the full list from page 1.
                // Typing non-empty text does not search until the button is pressed.
                if (statementUserName.getText().toString().equals("")) {
                    searchName = "";
                    page = 1;
                    goSearch();
                }
            }
        });
        userTypeRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent();
                // Position i indexes userTypeRecycleBeans. Choosing the "全部" row returns a null
                // searchId.
                intent.putExtra("searchId", userTypeRecycleBeans.get(i).getKey());
                intent.putExtra("searchName", userTypeRecycleBeans.get(i).getValue());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        userTypeRecycleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                goSearch();
            }
        });
    }

    @Override
    public void onGetUserTypeListSuccess(UserTypeRecycleBean userTypeRecycleBean) {
        if (userTypeRecycleBean.getCurrent() == 1) {
            userTypeRecycleBeans.clear();
            // On the first page a synthetic row with a null key is put at the top, before the
            // server records.
            UserTypeRecycleBean.RecordsBean recordsBean = new UserTypeRecycleBean.RecordsBean();
            recordsBean.setKey(null);
            recordsBean.setValue("全部");
            userTypeRecycleBeans.add(recordsBean);
        }
        userTypeRecycleBeans.addAll(userTypeRecycleBean.getRecords());

        // The "全部" row is not counted against the server total.
        if (userTypeRecycleBeans.size() - 1 >= userTypeRecycleBean.getTotal()) {
            userTypeRecycleAdapter.loadMoreEnd();
        } else {
            userTypeRecycleAdapter.loadMoreComplete();
        }
        userTypeRecycleAdapter.notifyDataSetChanged();
    }

    private void goSearch() {
        HashMap<String, String> map = new HashMap<>();
        map.put("current", "" + page);
        map.put("size", "" + size);
        map.put("input", searchName);
        // searchType chooses which model call runs. Each call gets the same current, size and
        // input map.
        if (searchType == 1)
            statementV2Model.getAgent(ShopStatementV2SearchActivity.this, map);
        else if (searchType == 2)
            statementV2Model.getMerchant(ShopStatementV2SearchActivity.this, map);
        else if (searchType == 3)
            statementV2Model.getShop(ShopStatementV2SearchActivity.this, map);
    }

    @Override
    public void onGetListSuccess(StatementRecycleBean statementRecycleBean) {

    }

    @Override
    public void onGetMachineSummarySuccess(List<MachineSummaryBean> machineSummaryBeans) {

    }

    @Override
    public void onGetStatementSheetSuccess(StatementSheetBean statementSheetBean) {

    }
}
