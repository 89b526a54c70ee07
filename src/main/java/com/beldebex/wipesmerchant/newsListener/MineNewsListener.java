/*
 * Declares three void callbacks, each receiving one bean: MineMessageBean, ServicePhoneBean or
 * MineVersionBean, for user info, service phone and version.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.MineMessageBean;
import com.beldebex.wipesmerchant.bean.MineVersionBean;
import com.beldebex.wipesmerchant.bean.ServicePhoneBean;

public interface MineNewsListener {

    void onGetUserInfoSuccess(MineMessageBean mineMessageBean);

    void onGetServicePhoneSuccess(ServicePhoneBean servicePhoneBean);

    void onGetVersionSuccess(MineVersionBean mineVersionBean);
}
