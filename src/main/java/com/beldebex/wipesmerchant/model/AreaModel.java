/*
 * Loads province, city and region lists, one level per method, each as an asynchronous call on the
 * shared Retrofit service. getProvince sends no parameters, while getCity and getRegion send the
 * caller's string map. On a code-200 reply each list goes to its own AreaNewsListener method, so
 * the listener knows which level arrived even when calls overlap.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.CityRecycleBean;
import com.beldebex.wipesmerchant.bean.ProvinceRecycleBean;
import com.beldebex.wipesmerchant.bean.RegionRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.AreaNewsListener;

import java.util.HashMap;
import java.util.List;

public class AreaModel {

    public void getProvince(final AreaNewsListener areaNewsListener){
        RetrofitServiceManager.getInstance().getApiService().province()
                .enqueue(new MyCallBack<List<ProvinceRecycleBean>>() {
                    @Override
                    public void onResponseHanded(List<ProvinceRecycleBean> provinceRecycleBeans) {
                        areaNewsListener.onGetProvinceListSuccess(provinceRecycleBeans);
                    }

                    // No listener call on error: each of the three loads fails with only
                    // MyCallBack's toast, and the listener gets no notice.
                    @Override
                    public void onResponseError(BaseResponse<List<ProvinceRecycleBean>> response) {

                    }
                });
    }

    public void getCity(final AreaNewsListener areaNewsListener,
                                 HashMap<String,String> hashMap){
        // Nothing here orders getCity after getProvince; the caller decides when each level is
        // requested and what the map holds.
        RetrofitServiceManager.getInstance().getApiService().city(hashMap)
                .enqueue(new MyCallBack<List<CityRecycleBean>>() {
                    @Override
                    public void onResponseHanded(List<CityRecycleBean> cityRecycleBeans) {
                        areaNewsListener.onGetCityListSuccess(cityRecycleBeans);
                    }

                    @Override
                    public void onResponseError(BaseResponse<List<CityRecycleBean>> response) {

                    }
                });
    }

    public void getRegion(final AreaNewsListener areaNewsListener,
                                 HashMap<String,String> hashMap){
        RetrofitServiceManager.getInstance().getApiService().region(hashMap)
                .enqueue(new MyCallBack<List<RegionRecycleBean>>() {
                    @Override
                    public void onResponseHanded(List<RegionRecycleBean> regionRecycleBeans) {
                        // The region list is passed through as received, with no filtering or
                        // sorting here.
                        areaNewsListener.onGetRegionListSuccess(regionRecycleBeans);
                    }

                    @Override
                    public void onResponseError(BaseResponse<List<RegionRecycleBean>> response) {

                    }
                });
    }
}
