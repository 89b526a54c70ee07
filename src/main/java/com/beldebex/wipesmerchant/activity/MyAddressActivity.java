/*
 * Lists the user's addresses page by page, with buttons to edit or delete an address or make it
 * the default. Calls go through MyAddressModel, and its results come back through the
 * MyAddressNewsListener methods below. Resuming the screen and changing the default both reload
 * from page 1, while a delete removes only the matching row. When the "haveBack" extra is set,
 * tapping a row returns that address as the activity result.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.MyAddressRecycleAdapter;
import com.beldebex.wipesmerchant.bean.MyAddressRecycleBean;
import com.beldebex.wipesmerchant.common.CompileTypeEnum;
import com.beldebex.wipesmerchant.model.MyAddressModel;
import com.beldebex.wipesmerchant.newsListener.MyAddressNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyAddressActivity extends BaseActivity implements MyAddressNewsListener{
    @BindView(R.id.my_address_recycle)
    RecyclerView myAddressRecycle;
    List<MyAddressRecycleBean.RecordsBean> myAddressRecycleBeans = new ArrayList<>();
    MyAddressRecycleAdapter myAddressRecycleAdapter;
    MyAddressModel myAddressModel = new MyAddressModel();
    /**
     * pageNum is 1-based and is sent as "current", and PageSize is sent as "size".
     */
    private int pageNum = 1, PageSize = 10;
    /**
     * Set from the intent in initData, and it decides whether a row tap returns a result or does
     * nothing.
     */
    private boolean haveBack;
    @Override
    protected int intiLayout() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void initView() {
        setTitle("我的地址");
        setTitleRight("新增地址", v -> {
            startActivity(new Intent(this, AddAddressActivity.class).putExtra("compileType", CompileTypeEnum.build));
        });
        myAddressRecycle.setLayoutManager(new LinearLayoutManager(this));
        myAddressRecycleAdapter = new MyAddressRecycleAdapter(R.layout.my_address_recycle_item, myAddressRecycleBeans);
        myAddressRecycle.setAdapter(myAddressRecycleAdapter);
        // The empty view is shown by the adapter whenever the address list has no rows.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
        myAddressRecycleAdapter.setEmptyView(view);

    }

    @Override
    public void initData() {
        haveBack=getIntent().getBooleanExtra("haveBack",false);
    }

    private void loadMore() {
        HashMap<String, String> params = new HashMap<>();
        params.put("current", pageNum + "");
        params.put("size", PageSize + "");
        myAddressModel.getAddress(this, params);
    }

    @Override
    protected void initListener() {
        myAddressRecycleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum++;
                loadMore();
            }
        });

        myAddressRecycleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.my_address_recycle_item_compile: {
                        startActivity(new Intent(MyAddressActivity.this, AddAddressActivity.class).putExtra("compileType", CompileTypeEnum.change).putExtra("myAddressRecycleBean", myAddressRecycleBeans.get(position)));
                    }
                    break;
                    case R.id.my_address_recycle_item_delete: {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("id", myAddressRecycleBeans.get(position).getId());
                        // The delete request goes out with no confirmation, and the row is removed
                        // later in onDeleteAddressSuccess using the returned id.
                        myAddressModel.deleteAddress(MyAddressActivity.this, params);
                    }
                    break;
                    case R.id.my_address_recycle_item_rb: {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("addressId", myAddressRecycleBeans.get(position).getId());
                        // The radio button sends the address id as "addressId", and the whole list
                        // is reloaded after success so every row's default flag is refreshed.
                        myAddressModel.changeDefault(MyAddressActivity.this,params);
                    }break;
                }
            }
        });

        myAddressRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (haveBack){
                    Intent intent=new Intent();
                    // The chosen address is returned to the caller under "listBean" with
                    // RESULT_OK.
                    intent.putExtra("listBean",myAddressRecycleBeans.get(position));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onGetAddressSuccess(MyAddressRecycleBean myAddressRecycleBean) {
        // Unlike the member rule list, the reset depends on the local pageNum and not on the page
        // number the server reports.
        if (pageNum == 1) {
            myAddressRecycleBeans.clear();
        }
        myAddressRecycleBeans.addAll(myAddressRecycleBean.getRecords());
        myAddressRecycleAdapter.notifyDataSetChanged();
        // With a total of 12 and a page size of 10, page 1 leaves 10 rows, which is below 12, so
        // loadMoreComplete runs. Page 2 reaches 12 and calls loadMoreEnd.
        if (myAddressRecycleBeans.size() >= myAddressRecycleBean.getTotal()) {
            myAddressRecycleAdapter.loadMoreEnd();
        } else {
            myAddressRecycleAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onDeleteAddressSuccess(String id) {
        // The loop removes only the first row whose id matches, scanning from the end, and
        // notifyItemRemoved updates just that position. An id with no match changes nothing.
        for (int i = myAddressRecycleBeans.size() - 1; i >= 0; i--) {
            if (myAddressRecycleBeans.get(i).getId().equals(id)) {
                myAddressRecycleBeans.remove(i);
                myAddressRecycleAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    @Override
    public void onChangeDefaultSuccess() {
        // Resetting to page 1 makes onGetAddressSuccess replace the list rather than append to it.
        pageNum = 1;
        loadMore();
    }

    @Override
    public void onGetDefaultAddressSuccess(MyAddressRecycleBean.RecordsBean defaultAddress) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded from page 1 on each return, so addresses added or edited in
        // AddAddressActivity appear.
        pageNum = 1;
        loadMore();
    }
}
