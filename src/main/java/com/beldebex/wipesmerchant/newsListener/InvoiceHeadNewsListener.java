/*
 * Declares five void callbacks; the list one receives a MyPageBean, the detail one a single
 * InvoiceHeadManageRecycleBean, and delete, add and change take nothing.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.InvoiceHeadManageRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;

public interface InvoiceHeadNewsListener {
    void onGetInvoiceListSuccess(MyPageBean<InvoiceHeadManageRecycleBean> invoiceHeadList);

    void onGetInvoiceDetailSuccess(InvoiceHeadManageRecycleBean bean);

    void onDeleteInvoiceSuccess();

    void onAddInvoiceSuccess();

    void onChangeInvoiceSuccess();
}
