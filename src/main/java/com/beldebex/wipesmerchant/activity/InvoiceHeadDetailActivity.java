/*
 * Shows one invoice header, loaded by id. initData reads "invoiceId" from the intent, and each
 * onResume asks InvoiceModel for that invoice's detail with this activity as the listener.
 * onGetInvoiceDetailSuccess fills the title and tax number, and shows each optional row (address,
 * phone, bank, bank account) only when its value is non-empty. The loaded bean is kept so the edit
 * button can pass it to AddInvoiceHeadActivity in change mode. The list, add, change and delete
 * callbacks of the listener are left empty here.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.bean.InvoiceHeadManageRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.common.CompileTypeEnum;
import com.beldebex.wipesmerchant.model.InvoiceModel;
import com.beldebex.wipesmerchant.newsListener.InvoiceHeadNewsListener;

import java.util.HashMap;

public class InvoiceHeadDetailActivity extends BaseActivity implements InvoiceHeadNewsListener {
    @BindView(R.id.invoice_detail_title)
    TextView invoiceDetailTitle;
    @BindView(R.id.invoice_detail_number)
    TextView invoiceDetailNumber;
    @BindView(R.id.invoice_detail_address)
    TextView invoiceDetailAddress;
    @BindView(R.id.invoice_detail_phone)
    TextView invoiceDetailPhone;
    @BindView(R.id.invoice_detail_bank)
    TextView invoiceDetailBank;
    @BindView(R.id.invoice_detail_bank_card)
    TextView invoiceDetailBankCard;
    @BindView(R.id.invoice_detail_address_ll)
    LinearLayout invoiceDetailAddressLl;
    @BindView(R.id.invoice_detail_phone_ll)
    LinearLayout invoiceDetailPhoneLl;
    @BindView(R.id.invoice_detail_bank_ll)
    LinearLayout invoiceDetailBankLl;
    @BindView(R.id.invoice_detail_bank_card_ll)
    LinearLayout invoiceDetailBankCardLl;


    InvoiceModel invoiceModel = new InvoiceModel();
    /**
     * Sent as the "id" request parameter by freshData, so it must be read from the intent before
     * the first onResume fetch.
     */
    private String invoiceId;//发票id
    @Override
    protected int intiLayout() {
        return R.layout.activity_invoice_head_detail;
    }

    @Override
    protected void initView() {
        setTitle("发票详情");
    }

    @Override
    public void initData() {
        invoiceId = getIntent().getStringExtra("invoiceId");
    }

    @Override
    protected void initListener() {

    }
    /**
     * Stays null until the first detail response arrives. Until then, the edit click does nothing.
     */
    private InvoiceHeadManageRecycleBean invoiceHeadManageRecycleBean;
    @Override
    public void onGetInvoiceDetailSuccess(InvoiceHeadManageRecycleBean invoiceDetail) {
        invoiceHeadManageRecycleBean=invoiceDetail;
        invoiceDetailTitle.setText(invoiceDetail.getTaxTitle());
        invoiceDetailNumber.setText(invoiceDetail.getTaxNumber());
        // The same rule applies to all four optional fields: a null or "" value hides the whole
        // row layout, and any other value shows the row and sets its text. The row is set to
        // VISIBLE again explicitly because a reload may bring back a field that was empty before.
        if (invoiceDetail.getAddress() == null || invoiceDetail.getAddress().equals("")) {
            invoiceDetailAddressLl.setVisibility(View.GONE);
        } else {
            invoiceDetailAddressLl.setVisibility(View.VISIBLE);
            invoiceDetailAddress.setText(invoiceDetail.getAddress());
        }
        if (invoiceDetail.getPhone() == null || invoiceDetail.getPhone().equals("")) {
            invoiceDetailPhoneLl.setVisibility(View.GONE);
        } else {
            invoiceDetailPhoneLl.setVisibility(View.VISIBLE);
            invoiceDetailPhone.setText(invoiceDetail.getPhone());
        }
        if (invoiceDetail.getBankName() == null || invoiceDetail.getBankName().equals("")) {
            invoiceDetailBankLl.setVisibility(View.GONE);
        } else {
            invoiceDetailBankLl.setVisibility(View.VISIBLE);
            invoiceDetailBank.setText(invoiceDetail.getBankName());
        }
        if (invoiceDetail.getBankAccount() == null || invoiceDetail.getBankAccount().equals("")) {
            invoiceDetailBankCardLl.setVisibility(View.GONE);
        } else {
            invoiceDetailBankCardLl.setVisibility(View.VISIBLE);
            invoiceDetailBankCard.setText(invoiceDetail.getBankAccount());
        }
    }

    @Override
    public void onAddInvoiceSuccess() {

    }

    @Override
    public void onGetInvoiceListSuccess(MyPageBean<InvoiceHeadManageRecycleBean> invoiceListPage) {

    }

    @Override
    public void onChangeInvoiceSuccess() {

    }

    @Override
    public void onDeleteInvoiceSuccess() {

    }

    @OnClick({R.id.invoice_detail_compile})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.invoice_detail_compile:
                // Sends the whole loaded bean as the "invoice" extra, along with
                // CompileTypeEnum.change, to the shared add/edit screen.
                if(invoiceHeadManageRecycleBean!=null)
                    startActivity(new Intent(this,AddInvoiceHeadActivity.class)
                            .putExtra("compileType",CompileTypeEnum.change)
                            .putExtra("invoice",invoiceHeadManageRecycleBean));
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, for example after the edit screen closes, so
        // the shown fields follow the latest saved values.
        freshData();
    }

    private void freshData() {
        HashMap<String, String> getParams = new HashMap<>();
        getParams.put("id", invoiceId);
        invoiceModel.getInvoiceDetail(this, getParams);
    }
}
