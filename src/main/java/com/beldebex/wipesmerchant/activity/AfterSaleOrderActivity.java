/*
 * Shows after-sale (return and exchange) orders as seven swipeable pages under a tab strip.
 * initView builds one AfterSaleOrderNextFragment per refund status, with null for the first page,
 * and hands the list to MyPagerAdapter. It then links the TabLayout to the ViewPager and sets each
 * tab label by position. initData and initListener do nothing here.
 */
package com.beldebex.wipesmerchant.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.MyPagerAdapter;
import com.beldebex.wipesmerchant.common.OrderRefundTypeEnum;
import com.beldebex.wipesmerchant.fragment.AfterSaleOrderNextFragment;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleOrderActivity extends BaseActivity {
    @BindView(R.id.after_sale_order_tab)
    TabLayout afterSaleOrderTab;
    @BindView(R.id.after_sale_order_vp)
    ViewPager afterSaleOrderVp;
    /**
     * The order of this list fixes the tab order: the fragment at index i is the page shown under
     * tab i, so the labels set through getTabAt(i) must follow the same order.
     */
    List<Fragment> fragments = new ArrayList<>();
    MyPagerAdapter myPagerAdapter;

    @Override
    protected int intiLayout() {
        return R.layout.activity_after_sale_order;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView() {
        setTitle("退换货");
        // The first page gets no status and is labelled 全部 (all); the other six get one
        // OrderRefundTypeEnum value each.
        fragments.add(new AfterSaleOrderNextFragment(null));
        fragments.add(new AfterSaleOrderNextFragment(OrderRefundTypeEnum.APPLYING));
        fragments.add(new AfterSaleOrderNextFragment(OrderRefundTypeEnum.SENDING));
        fragments.add(new AfterSaleOrderNextFragment(OrderRefundTypeEnum.SENT));
        fragments.add(new AfterSaleOrderNextFragment(OrderRefundTypeEnum.COMPLETED));
        fragments.add(new AfterSaleOrderNextFragment(OrderRefundTypeEnum.REJECTED));
        fragments.add(new AfterSaleOrderNextFragment(OrderRefundTypeEnum.CANCEL));
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        afterSaleOrderVp.setAdapter(myPagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the labels must be set after
        // this call or they would be replaced.
        afterSaleOrderTab.setupWithViewPager(afterSaleOrderVp);
        // getTabAt returns null for an index past the tab count, so these seven calls rely on the
        // adapter exposing all seven fragments added above.
        afterSaleOrderTab.getTabAt(0).setText("全部");
        afterSaleOrderTab.getTabAt(1).setText("待处理");
        afterSaleOrderTab.getTabAt(2).setText("待寄出");
        afterSaleOrderTab.getTabAt(3).setText("已寄出");
        afterSaleOrderTab.getTabAt(4).setText("已完成");
        afterSaleOrderTab.getTabAt(5).setText("已拒绝");
        afterSaleOrderTab.getTabAt(6).setText("已取消");
    }

    @Override
    protected void initListener() {

    }

}
