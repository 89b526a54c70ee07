/*
 * Gives each subclass screen a fixed portrait window with no title and a transparent status bar,
 * with its layout drawn underneath. It then binds the views and calls the subclass hooks.
 * Subclasses only supply a layout id and three init hooks, which onCreate calls once each.
 * onDestroy releases the bindings that onCreate made.
 */
package com.beldebex.wipesmerchant.activity.baseActivity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base for the main screen. Like BaseActivity but without the shared title bar: the subclass layout
 * is the whole content view and is drawn under a transparent status bar, so its pages keep their
 * own status-bar spacer (Lib_StaticClass.barHeight).
 */
public abstract class PrimaryBaseActivity extends FragmentActivity {

    /**
     * Set in onCreate and released in onDestroy, so it stays null until binding has happened.
     */
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //透明状态栏,内容延伸到状态栏下面
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light status bar flag exists only from API 23.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
        // Over a transparent bar, the light flag makes status bar icons dark on API 23 and later,
        // so they stay readable on light content.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(intiLayout());
        // Bound after setContentView so ButterKnife can find the subclass views.
        unbinder = ButterKnife.bind(this);
        // Subclass hooks run in this fixed order, after all views and bindings exist.
        initView();
        initData();
        initListener();
    }

    /**
     * Returns the layout resource id that onCreate passes to setContentView.
     */
    protected abstract int intiLayout();

    protected abstract void initView();

    public abstract void initData();

    protected abstract void initListener();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view references bound in onCreate, so the destroyed activity's views are no
        // longer held.
        unbinder.unbind();
    }
}
