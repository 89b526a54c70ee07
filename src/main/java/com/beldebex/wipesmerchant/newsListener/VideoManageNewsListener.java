/*
 * Callbacks for a fetched video list and for a video deletion notice with no data.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.VideoListBean;

import java.util.List;

public interface VideoManageNewsListener {
    void onGetVideoListSuccess(List<VideoListBean> result);
    void onDeleteVideoSuccess();
}
