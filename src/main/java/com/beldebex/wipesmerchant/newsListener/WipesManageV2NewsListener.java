/*
 * Callbacks that deliver a list of wipes size entries and a no-argument wipes change notice.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.NormalMapBean;

import java.util.List;

public interface WipesManageV2NewsListener {

    void onGetWipesSizeListSuccess(List<NormalMapBean> normalMapBeans);
    void onChangeWipes();

}
