/*
 * Declares three void callbacks; only the record one receives data, an
 * InvoiceRecordNextRecycleBean, while cancel and delete take nothing.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.InvoiceRecordNextRecycleBean;

public interface InvoiceRecordNewsListener {

    void onGetInvoiceRecordSuccess(InvoiceRecordNextRecycleBean invoiceRecordNextRecycleBean);

    void onCancelSuccess();

    void onDeleteSuccess();

}
