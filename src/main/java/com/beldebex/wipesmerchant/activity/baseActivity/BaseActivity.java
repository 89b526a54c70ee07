/*
 * Gives every screen a shared frame. On creation it removes the window title, locks portrait and
 * asks for dark status-bar icons on API 23 and up. It then inflates a common title-bar layout and
 * nests the subclass layout from intiLayout() inside it. After caching the title-bar views and
 * binding ButterKnife, it calls initView, initData and initListener in that order, so subclasses
 * can use bound views and the title helpers from any of them. The title bar stays as the layout
 * defines it until setTitle gets a non-null name, and onDestroy releases the binding.
 */
package com.beldebex.wipesmerchant.activity.baseActivity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.beldebex.wipesmerchant.R;

public abstract class BaseActivity extends FragmentActivity {

    /**
     * Holds the ButterKnife binding made in onCreate; onDestroy unbinds it.
     */
    Unbinder unbinder;
    TextView titleText;
    ImageView baseBack;
    RelativeLayout title;
    TextView titleRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is added, which is why this runs
        // before setContentView below; Android throws if it comes later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //设置状态栏字体颜色 由于 SYSTEM_UI_FLAG_LIGHT_STATUS_BAR只适用在Android6.0以上，所以如需要适配Android6.0以下，需要额外添加代码
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        View v = LayoutInflater.from(this).inflate(R.layout.activity_base, null);
        FrameLayout main = v.findViewById(R.id.base_fl);
        // The subclass layout is placed inside base_fl, so its views sit under the shared title
        // bar in one tree.
        View view = LayoutInflater.from(this).inflate(intiLayout(), null);
        main.addView(view);
        setContentView(v);
        titleText = v.findViewById(R.id.base_title_text);
        title = v.findViewById(R.id.base_title);
        baseBack = v.findViewById(R.id.base_back);
        titleRight = v.findViewById(R.id.base_title_right);
        // Binding runs after setContentView, so ButterKnife can find views from both the frame and
        // the subclass layout.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    protected abstract int intiLayout();

    protected abstract void initView();

    public abstract void initData();

    protected abstract void initListener();

    /**
     * 设置标题
     * @param name 标题名
     */
    protected void setTitle(String name) {
        // A null name leaves the title bar untouched and wires no back listener.
        if (name != null) {
            title.setVisibility(View.VISIBLE);
            titleText.setText(name);
            //返回按钮监听
            baseBack.setOnClickListener(v -> finish());
        }
    }

    /**
     * 设置标题右侧
     * @param titleRight 右侧标题
     * @param l 右侧点击监听
     */
    protected void setTitleRight(String titleRight, View.OnClickListener l) {
        // Shows the right-hand text and routes its clicks to l; passing null for l clears any
        // earlier listener.
        this.titleRight.setVisibility(View.VISIBLE);
        this.titleRight.setText(titleRight);
        this.titleRight.setOnClickListener(l);
    }

    /**
     * 设置标题右侧
     * @param titleRight 右侧标题
     */
    protected void setTitleRight(String titleRight) {
        // Leaves any click listener set by the two-argument overload in place.
        this.titleRight.setVisibility(View.VISIBLE);
        this.titleRight.setText(titleRight);
    }

    public TextView getTitleRight() {
        return titleRight;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
