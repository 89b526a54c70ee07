/*
 * Lists invoice headers in pages of 10 and lets the user add, delete or open one. Each onResume
 * resets to page 1 and requests that page. onGetInvoiceListSuccess replaces the list on page 1 and
 * appends on later pages, then tells the adapter whether more pages remain. The adapter's
 * load-more callback advances the page. A tap on an item's content either returns the chosen
 * header to the caller as a result, when "hasReturn" is set, or opens its detail screen. A delete
 * sends the item's id and reloads from page 1 once it succeeds.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.InvoiceManageRecycleAdapter;
import com.beldebex.wipesmerchant.bean.InvoiceHeadManageRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.common.CompileTypeEnum;
import com.beldebex.wipesmerchant.model.InvoiceModel;
import com.beldebex.wipesmerchant.newsListener.InvoiceHeadNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InvoiceHeadManageActivity extends BaseActivity implements InvoiceHeadNewsListener {
    @BindView(R.id.invoice_manage_recycle)
    RecyclerView invoiceManageRecycle;

    /**
     * The same list instance is passed to the adapter, so changing it in place and calling
     * notifyDataSetChanged is what updates the screen.
     */
    List<InvoiceHeadManageRecycleBean> invoiceHeadManageRecycleBeans=new ArrayList<>();
    InvoiceManageRecycleAdapter invoiceManageRecycleAdapter;
    InvoiceModel invoiceModel = new InvoiceModel();

    /**
     * The 1-based page number sent as "current". It is reset to 1 on resume and after a delete,
     * and increased by load-more.
     */
    private int page = 1;
    private int size = 10;
    /**
     * True when a caller opened this screen to pick a header for a result, not to manage headers.
     */
    private boolean hasReturn;

    @Override
    protected int intiLayout() {
        return R.layout.activity_invoice_head_manage;
    }

    @Override
    protected void initView() {
        setTitle("发票抬头");
        invoiceManageRecycle.setLayoutManager(new LinearLayoutManager(this));
        invoiceManageRecycleAdapter = new InvoiceManageRecycleAdapter(R.layout.invoice_manage_recycle_item, invoiceHeadManageRecycleBeans);
        invoiceManageRecycle.setAdapter(invoiceManageRecycleAdapter);
        // The adapter shows this layout when the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
        invoiceManageRecycleAdapter.setEmptyView(emptyView);
    }

    @Override
    public void initData() {
        hasReturn=getIntent().getBooleanExtra("hasReturn",false);
    }

    @Override
    protected void initListener() {
        // Asks for the next page. The response appends to the list, because only page 1 clears it.
        invoiceManageRecycleAdapter.setOnLoadMoreListener(() -> {
            page += 1;
            freshData();
        });
        //点击删除和查看
        invoiceManageRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.invoice_manage_recycle_item_delete:
                    HashMap<String, String> getParams = new HashMap<>();
                    // The delete uses the id of the item at the clicked adapter position, taken
                    // from the shared backing list.
                    getParams.put("id", invoiceHeadManageRecycleBeans.get(position).getId());
                    invoiceModel.deleteInvoice(this, getParams);
                    break;
                case R.id.invoice_manage_recycle_item_content:
                    // In picker mode, the selected bean goes back as the "invoiceHead" extra with
                    // RESULT_OK, and the screen closes.
                    if(hasReturn){
                        Intent intent=new Intent();
                        intent.putExtra("invoiceHead",invoiceHeadManageRecycleBeans.get(position));
                        setResult(RESULT_OK,intent);
                        finish();
                    }else
                    startActivity(new Intent(this,InvoiceHeadDetailActivity.class).putExtra("invoiceId",invoiceHeadManageRecycleBeans.get(position).getId()));
                    break;
            }
        });
    }

    @Override
    public void onAddInvoiceSuccess() {

    }

    @Override
    public void onGetInvoiceListSuccess(MyPageBean<InvoiceHeadManageRecycleBean> invoiceListPage) {
        // Decides replace or append from the response's own current page, not from the local page
        // field.
        if (invoiceListPage.getCurrent() == 1) invoiceHeadManageRecycleBeans.clear();
        invoiceHeadManageRecycleBeans.addAll(invoiceListPage.getRecords());
        // Worked example: total 23, size 10. After pages 1, 2 and 3 the list holds 10, 20 and 23
        // items. Only at 23 ≥ 23 does loadMoreEnd stop further loading; before that,
        // loadMoreComplete allows another load.
        if (invoiceHeadManageRecycleBeans.size() >= invoiceListPage.getTotal()) {
            invoiceManageRecycleAdapter.loadMoreEnd();
        } else {
            invoiceManageRecycleAdapter.loadMoreComplete();
        }
        invoiceManageRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChangeInvoiceSuccess() {

    }

    @Override
    public void onDeleteInvoiceSuccess() {
        // After a delete, the list restarts from page 1, so the next response clears and refills
        // it.
        page = 1;
        freshData();
    }

    @OnClick({R.id.invoice_manage_add})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.invoice_manage_add:
                // Opens the shared add/edit screen in build mode. The new header appears through
                // the onResume reload when this screen returns.
                startActivity(new Intent(this, AddInvoiceHeadActivity.class).putExtra("compileType", CompileTypeEnum.build));
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 makes every return, for example from add or detail, reload the first
        // page and discard the pages loaded before.
        page = 1;
        freshData();
    }
    private void freshData() {
        HashMap<String, String> getParams = new HashMap<>();
        getParams.put("current", "" + page);
        getParams.put("size", "" + size);
        invoiceModel.getInvoiceList(this, getParams);
    }

    @Override
    public void onGetInvoiceDetailSuccess(InvoiceHeadManageRecycleBean invoiceHeadManageRecycleBean) {

    }
}
