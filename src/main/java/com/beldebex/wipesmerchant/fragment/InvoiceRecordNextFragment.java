/*
 * Shows a paged list of invoice records, optionally filtered by status, and lets the user cancel
 * or delete a record from its item button. Every request goes through InvoiceRecordModel with this
 * fragment as the listener, and results come back through onGetInvoiceRecordSuccess,
 * onCancelSuccess and onDeleteSuccess. Paging state lives in page and size: resume, cancel and
 * delete reset page to 1 and reload, while load-more increments it. initListener uses the adapter
 * created in initView, so it has to run after it.
 */
package com.beldebex.wipesmerchant.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.adapter.InvoiceRecordNextRecycleAdapter;
import com.beldebex.wipesmerchant.bean.InvoiceRecordNextRecycleBean;
import com.beldebex.wipesmerchant.common.InvoiceTypeEnum;
import com.beldebex.wipesmerchant.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesmerchant.model.InvoiceRecordModel;
import com.beldebex.wipesmerchant.newsListener.InvoiceRecordNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InvoiceRecordNextFragment extends BaseFragment implements InvoiceRecordNewsListener {
    /**
     * With this constructor status stays null unless arguments supply one, so freshData sends no
     * status parameter.
     */
    public InvoiceRecordNextFragment() {

    }

    public InvoiceRecordNextFragment(String status) {
        this.status = status;
        // Kept in the arguments too, so that a fragment the system recreates keeps its status.
        Bundle arguments = new Bundle();
        arguments.putString("status", status);
        setArguments(arguments);
    }

    InvoiceRecordNextRecycleAdapter invoiceRecordNextRecycleAdapter;
    /**
     * The adapter is given this same list, so clearing or adding here and then calling
     * notifyDataSetChanged updates what is shown.
     */
    List<InvoiceRecordNextRecycleBean.RecordsBean> recordsBeans = new ArrayList<>();
    /**
     * One-based page number, sent to the model as "current".
     */
    private int page = 1;
    private int size = 10;
    InvoiceRecordModel invoiceRecordModel = new InvoiceRecordModel();
    private String status;

    @BindView(R.id.invoice_record_next_recycle)
    RecyclerView invoiceRecordNextRecycle;

    @Override
    protected void initView() {
        // When there are no arguments, the status already in the field is kept.
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        invoiceRecordNextRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        invoiceRecordNextRecycleAdapter = new InvoiceRecordNextRecycleAdapter(R.layout.invoice_record_next_recycle_item, recordsBeans);
        invoiceRecordNextRecycle.setAdapter(invoiceRecordNextRecycleAdapter);
    }

    @Override
    protected void initListener() {
        invoiceRecordNextRecycleAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.invoice_record_next_recycle_item_commit:
                    // The action depends on the record's status string compared with enum names:
                    // APPLYING cancels, while CANCELLED, REJECTED or COMPLETED deletes. Any other
                    // status does nothing.
                    if (recordsBeans.get(i).getStatus().equals(InvoiceTypeEnum.APPLYING.name())) {//取消发票
                        HashMap<String, String> map = new HashMap<>();
                        map.put("id", recordsBeans.get(i).getId());
                        invoiceRecordModel.cancelInvoice(this, map);
                    } else if (recordsBeans.get(i).getStatus().equals(InvoiceTypeEnum.CANCELLED.name()) ||
                            recordsBeans.get(i).getStatus().equals(InvoiceTypeEnum.REJECTED.name()) ||
                            recordsBeans.get(i).getStatus().equals(InvoiceTypeEnum.COMPLETED.name())
                    ) {//删除发票
                        HashMap<String, String> map = new HashMap<>();
                        map.put("id", recordsBeans.get(i).getId());
                        invoiceRecordModel.deleteInvoice(this, map);
                    }
                    break;
            }
        });
        //上拉加载
        invoiceRecordNextRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshData();
        });
    }

    @Override
    public void onGetInvoiceRecordSuccess(InvoiceRecordNextRecycleBean invoiceRecordNextRecycleBean) {
        // A response for page 1 replaces the list instead of appending to it, so reloads after
        // resume, cancel or delete don't duplicate rows.
        if (invoiceRecordNextRecycleBean.getCurrent() == 1) {
            recordsBeans.clear();
        }
        recordsBeans.addAll(invoiceRecordNextRecycleBean.getRecords());
        // Example with total 23 and size 10: pages 1 and 2 leave 10 and then 20 rows, so
        // loadMoreComplete is called; page 3 brings 23, which is at least 23, so loadMoreEnd ends
        // paging.
        if (recordsBeans.size() >= invoiceRecordNextRecycleBean.getTotal()) {
            invoiceRecordNextRecycleAdapter.loadMoreEnd();
        } else {
            invoiceRecordNextRecycleAdapter.loadMoreComplete();
        }
        invoiceRecordNextRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelSuccess() {
        // The cancelled record's status has changed, so the list is reloaded from the first page.
        page = 1;
        freshData();
    }

    @Override
    public void onDeleteSuccess() {
        page = 1;
        freshData();
    }

    public void freshData() {
        HashMap<String, String> map = new HashMap<>();
        // The model takes a String map, so page and size are sent as text.
        map.put("current", "" + page);
        map.put("size", "" + size);
        if (status != null) {
            map.put("status", status);
        }
        invoiceRecordModel.getInvoiceRecord(this, map);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, the list is reloaded from the first page.
        page = 1;
        freshData();
    }

    @Override
    public void initData() {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_invoice_record_next;
    }

}
