/*
 * Declares two void callbacks; the first receives an InvoiceConfigBean, the second takes nothing.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.InvoiceConfigBean;

public interface ApplyInvoiceNewsListener {
    void onGetInvoiceSillSuccess(InvoiceConfigBean bean);

    void onApplyInvoiceSuccess();
}
