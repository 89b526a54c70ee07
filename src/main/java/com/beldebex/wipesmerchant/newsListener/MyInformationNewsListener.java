/*
 * Declares five void callbacks; only upload, receiving a url String, and bind, receiving a
 * BindWeChatBean, carry data.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.BindWeChatBean;

public interface MyInformationNewsListener {

    void onUploadSuccess(String url);

    void onChangeInformationSuccess();

    void onCloseAccountSuccess();

    void onBindSuccess(BindWeChatBean bean);

    void onUnBindSuccess();

}
