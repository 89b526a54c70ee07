/*
 * Lists the merchant's videos and lets the user toggle an edit mode that marks every item. It also
 * deletes a video through the model and opens the upload screen. The activity owns the list and
 * shares it with the adapter, so every change is made in place and then announced with
 * notifyDataSetChanged. The model answers through the listener callbacks: a successful delete
 * triggers a fresh fetch, and each fetch replaces the list contents while reapplying the current
 * edit flag. A reload also runs on every onResume, which refreshes the list after returning from
 * the upload screen.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.VideoManageRecycleAdapter;
import com.beldebex.wipesmerchant.bean.VideoListBean;
import com.beldebex.wipesmerchant.model.VideoManageModel;
import com.beldebex.wipesmerchant.newsListener.VideoManageNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoManageActivity extends BaseActivity implements VideoManageNewsListener {

    @BindView(R.id.video_mange_recycle)
    RecyclerView videoManageRecycle;
    @BindView(R.id.video_manage_go)
    TextView videoManageGo;
    /**
     * The adapter receives this same list instance in initView, so the list must be cleared and
     * refilled rather than reassigned.
     */
    List<VideoListBean> videoListBeans = new ArrayList<>();
    VideoManageRecycleAdapter videoManageRecycleAdapter;

    VideoManageModel videoManageModel = new VideoManageModel();
    /**
     * 0 is the normal view and 1 is edit mode; the title button flips between the two.
     */
    private int compileMode = 0;

    @Override
    public void initData() {

    }

    @Override
    protected void initView() {
        setTitle("视频管理");
        setTitleRight("设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering edit mode sets the compile flag on each loaded item, and leaving it
                // clears the flag on each item.
                if (compileMode == 0){
                    compileMode = 1;
                    setTitleRight("完成");

                    for (int i = 0; i < videoListBeans.size(); i++){
                        videoListBeans.get(i).setCompile(true);
                    }
                    videoManageRecycleAdapter.notifyDataSetChanged();

                }else if (compileMode == 1){
                    compileMode = 0;
                    setTitleRight("设置");

                    for (int i = 0; i < videoListBeans.size(); i++){
                        videoListBeans.get(i).setCompile(false);
                    }
                    videoManageRecycleAdapter.notifyDataSetChanged();

                }
            }
        });
        videoManageRecycle.setLayoutManager(new LinearLayoutManager(this));
        videoManageRecycleAdapter = new VideoManageRecycleAdapter(R.layout.video_manage_recycle_item, videoListBeans);
        videoManageRecycle.setAdapter(videoManageRecycleAdapter);
    }

    @Override
    protected void initListener() {
        // Uses the adapter built in initView, so initView must run first.
        videoManageRecycleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.video_manage_delete:{
                        HashMap<String, String> param = new HashMap<>();
                        // The position indexes videoListBeans directly, which works because the
                        // adapter displays that same list.
                        param.put("videoId",videoListBeans.get(position).getId());
                        videoManageModel.deleteVideo(VideoManageActivity.this,param);
                        break;
                    }
                }
            }
        });

        videoManageGo.setOnClickListener(v -> {
            startActivity(new Intent(VideoManageActivity.this,VideoUpLoadActivity.class));
        });
    }

    @Override
    public void onGetVideoListSuccess(List<VideoListBean> list) {
        videoListBeans.clear();
        videoListBeans.addAll(list);
        for (int i = 0; i < videoListBeans.size(); i++){
            // Keeps refreshed items in step with the current mode. For example, a reload after a
            // delete made in edit mode still shows every item in edit state.
            videoListBeans.get(i).setCompile(compileMode == 1);
        }
        videoManageRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteVideoSuccess() {
        // Refetches the whole list instead of removing the row locally, so the list reflects what
        // the server returns.
        videoManageModel.getVideoList(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        videoManageModel.getVideoList(this);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_video_manage;
    }
}
