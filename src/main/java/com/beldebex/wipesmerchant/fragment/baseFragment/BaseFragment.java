/*
 * Base for fragments: onCreateView inflates the subclass's layout, binds its ButterKnife fields,
 * then runs initView, initData and initListener in that order, and onDestroy releases the binding.
 * Subclasses supply only the layout id and the three init steps.
 */
package com.beldebex.wipesmerchant.fragment.baseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set only in onCreateView, so onDestroy relies on onCreateView having run first.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens right after inflation and before the init hooks, so bound views are
        // ready inside all three hooks.
        View view = makeView();
        unbinder = ButterKnife.bind(this,view);

        //初始化视图
        initView();
        //初始化数据
        initData();
        //初始化监听
        initListener();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * 需要send传递的参数和返回的参数，在这里面实现
     */
    protected abstract void initData();

    /**
     * 实现监听器，在这里面实现
     */
    protected abstract void initListener();

    /**
     * 初始化View的代码写在这个方法中
     */
    protected abstract void initView();

    /**
     * 界面显示的内容
     */
    protected abstract int setContentView();

    //工具
    protected View makeView() {
        return LayoutInflater.from(this.getActivity()).inflate(setContentView(), null);
    }

}
