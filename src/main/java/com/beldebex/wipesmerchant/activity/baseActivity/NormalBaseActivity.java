/*
 * Lighter base screen on a plain Activity: it drops the window title, sets the subclass layout
 * from intiLayout() directly with no shared title bar or view binding, and then runs initView,
 * initData and initListener in that order.
 */
package com.beldebex.wipesmerchant.activity.baseActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public abstract class NormalBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        setContentView(intiLayout());
        initView();
        initData();
        initListener();
    }

    protected abstract int intiLayout();

    protected abstract void initView();

    public abstract void initData();

    protected abstract void initListener();
}
