/*
 * Shows the user's orders in a ViewPager with five tabs, one OrderFinishFragment per order status
 * filter. The fragments list, the adapter pages and the tab labels share the same index order. An
 * intent extra chooses which tab opens first.
 */
package com.beldebex.wipesmerchant.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.MyPagerAdapter;
import com.beldebex.wipesmerchant.common.OrderTypeEnum;
import com.beldebex.wipesmerchant.fragment.OrderFinishFragment;

import java.util.ArrayList;
import java.util.List;

public class MineOrderActivity extends BaseActivity {

    @BindView(R.id.mine_order_tab)
    TabLayout mineOrderTab;
    @BindView(R.id.mine_order_vp)
    ViewPager mineOrderVp;

    MyPagerAdapter myPagerAdapter;
    List<Fragment> fragments = new ArrayList<>();
    @Override
    protected int intiLayout() {
        return R.layout.activity_mine_order;
    }

    @Override
    protected void initView() {
        setTitle("我的订单");
        // A null status gives the unfiltered "all" page; the next four pass the enum constant
        // names PREPARE, PAID, SHIPPED and COMPLETED.
        fragments.add(new OrderFinishFragment(null));
        fragments.add(new OrderFinishFragment(OrderTypeEnum.PREPARE.name()));
        fragments.add(new OrderFinishFragment(OrderTypeEnum.PAID.name()));
        fragments.add(new OrderFinishFragment(OrderTypeEnum.SHIPPED.name()));
        fragments.add(new OrderFinishFragment(OrderTypeEnum.COMPLETED.name()));
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);

        mineOrderVp.setAdapter(myPagerAdapter);
        // Passing false for autoRefresh keeps the tab texts set below from being rebuilt from the
        // adapter when its data changes.
        mineOrderTab.setupWithViewPager(mineOrderVp,false);
        // getTabAt relies on exactly five tabs existing, one per fragment added above.
        mineOrderTab.getTabAt(0).setText("全部");
        mineOrderTab.getTabAt(1).setText("待付款");
        mineOrderTab.getTabAt(2).setText("待发货");
        mineOrderTab.getTabAt(3).setText("待收货");
        mineOrderTab.getTabAt(4).setText("已完成");
        selectPage();
    }

    private void selectPage() {
        // The values 0 to 4 select the matching tab. Any other value matches no case, and the tab
        // already selected stays as it is.
        int page = getIntent().getIntExtra("orderFormType",0);
        switch (page){
            case 0:mineOrderTab.getTabAt(0).select();break;
            case 1:mineOrderTab.getTabAt(1).select();break;
            case 2:mineOrderTab.getTabAt(2).select();break;
            case 3:mineOrderTab.getTabAt(3).select();break;
            case 4:mineOrderTab.getTabAt(4).select();break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {

    }
}
