/*
 * Builds a tabbed screen of invoice records with six pages, one InvoiceRecordNextFragment each,
 * paged by a ViewPager and mirrored by a TabLayout. initView fills the fragment list, hands it to
 * MyPagerAdapter, links the tabs to the pager, and only then sets the six tab labels by index. The
 * labels depend on the order in which the fragments are added, so the two sequences must change
 * together.
 */
package com.beldebex.wipesmerchant.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.MyPagerAdapter;
import com.beldebex.wipesmerchant.common.InvoiceTypeEnum;
import com.beldebex.wipesmerchant.fragment.InvoiceRecordNextFragment;

import java.util.ArrayList;
import java.util.List;

public class InvoiceRecordActivity extends BaseActivity {

    @BindView(R.id.invoice_record_tab)
    TabLayout invoiceRecordTab;
    @BindView(R.id.invoice_record_vp)
    ViewPager invoiceRecordVp;

    /**
     * Page order comes from insertion order here, and the getTabAt indexes 0 to 5 in initView
     * assume exactly this order and count.
     */
    List<Fragment> fragments = new ArrayList<>();
    MyPagerAdapter myPagerAdapter;

    @Override
    protected int intiLayout() {
        return R.layout.activity_invoice_record;
    }

    @Override
    protected void initView() {
        setTitle("开票记录");
        // The first page gets null instead of a status name, and it pairs with the first tab label
        // set below.
        fragments.add(new InvoiceRecordNextFragment(null));
        fragments.add(new InvoiceRecordNextFragment(InvoiceTypeEnum.APPLYING.name()));
        fragments.add(new InvoiceRecordNextFragment(InvoiceTypeEnum.AGREED.name()));
        fragments.add(new InvoiceRecordNextFragment(InvoiceTypeEnum.CANCELLED.name()));
        fragments.add(new InvoiceRecordNextFragment(InvoiceTypeEnum.REJECTED.name()));
        fragments.add(new InvoiceRecordNextFragment(InvoiceTypeEnum.COMPLETED.name()));
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(),fragments);
        invoiceRecordVp.setAdapter(myPagerAdapter);
        // setupWithViewPager builds one tab per adapter page, so the getTabAt calls below must
        // come after it; with fewer than six pages, getTabAt returns null for the missing index.
        invoiceRecordTab.setupWithViewPager(invoiceRecordVp);
        invoiceRecordTab.getTabAt(0).setText("全部");
        invoiceRecordTab.getTabAt(1).setText("申请中");
        invoiceRecordTab.getTabAt(2).setText("开票中");
        invoiceRecordTab.getTabAt(3).setText("已取消");
        invoiceRecordTab.getTabAt(4).setText("已拒绝");
        invoiceRecordTab.getTabAt(5).setText("已完成");
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {

    }


}
