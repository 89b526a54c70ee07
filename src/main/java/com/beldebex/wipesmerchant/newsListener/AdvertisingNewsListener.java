/*
 * Declares one void callback that hands an AdvertisingBean to its implementer.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.AdvertisingBean;

public interface AdvertisingNewsListener {

    void onGetAdvertisingSuccess(AdvertisingBean advertisingBean);

}
