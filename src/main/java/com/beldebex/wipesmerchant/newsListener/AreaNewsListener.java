/*
 * Declares three void callbacks that receive lists of ProvinceRecycleBean, CityRecycleBean and
 * RegionRecycleBean respectively, one list type per method.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.CityRecycleBean;
import com.beldebex.wipesmerchant.bean.ProvinceRecycleBean;
import com.beldebex.wipesmerchant.bean.RegionRecycleBean;

import java.util.List;

public interface AreaNewsListener {
    void onGetProvinceListSuccess(List<ProvinceRecycleBean> list);

    void onGetCityListSuccess(List<CityRecycleBean> list);

    void onGetRegionListSuccess(List<RegionRecycleBean> list);

}
