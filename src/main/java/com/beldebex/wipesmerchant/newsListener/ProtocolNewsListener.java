/*
 * Both callbacks receive the same type, ProtocolDownloadBean, so implementers tell them apart only
 * by which method is called.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.ProtocolDownloadBean;

public interface ProtocolNewsListener {
    void onGetProtocolSuccess(ProtocolDownloadBean protocolDownloadBean);

    void onGetProtocolDownloadPathSuccess(ProtocolDownloadBean protocolDownloadBean);

}
