/*
 * Shows one report type as tabs over a ViewPager, with one StatementNextFragment per category.
 * initView reads the type and the optional spec number from the intent and picks the title.
 * initData asks StatementNextModel for the categories, and onGetCategorySuccess builds the
 * fragments, the adapter and the tab labels from the result. When the user picks a tab, its
 * fragment is refreshed with no parent id. goNext instead jumps to a category by key and refreshes
 * it with a given parent id, and the byTouch flag keeps the tab listener from undoing that jump.
 */
package com.beldebex.wipesmerchant.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.MyPagerAdapter;
import com.beldebex.wipesmerchant.bean.NormalReportBean;
import com.beldebex.wipesmerchant.bean.StatementCategoryBean;
import com.beldebex.wipesmerchant.bean.WipesReportBean;
import com.beldebex.wipesmerchant.fragment.StatementNextFragment;
import com.beldebex.wipesmerchant.model.StatementNextModel;
import com.beldebex.wipesmerchant.newsListener.StatementNextNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StatementNextActivity extends BaseActivity implements StatementNextNewsListener {
    @BindView(R.id.statement_next_tab)
    TabLayout statementNextTab;
    @BindView(R.id.statement_next_vp)
    ViewPager statementNextVp;

    StatementNextModel statementNextModel = new StatementNextModel();
    private String type;
    private String productSpecSn;

    /**
     * Stays true except between goNext selecting a tab and the listener seeing that selection.
     * While it is false, the listener skips its own refresh and sets the flag back to true.
     */
    private boolean byTouch = true;
    List<Fragment> fragments = new ArrayList<>();
    MyPagerAdapter myPagerAdapter;
    /**
     * Kept in the same order as fragments and the tabs, so one index finds a category's key, its
     * fragment and its tab.
     */
    List<StatementCategoryBean> statementCategoryBeans = new ArrayList<>();


    @Override
    protected int intiLayout() {
        return R.layout.activity_statement_next;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        productSpecSn = getIntent().getStringExtra("productSpecSn");
        if (type.equals("DEVICE"))
            setTitle("设备报表");
        else if (type.equals("SHOP"))
            setTitle("店铺报表");
        else if (type.equals("TOWEL"))
            setTitle("毛巾报表");
    }

    @Override
    public void initData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("reportType", type);
        // The spec number is added only when the intent carried one, while reportType is always
        // put.
        if (productSpecSn != null)
            hashMap.put("productSpecSn", productSpecSn);
        // This activity is passed as the listener, and the category list is handled in
        // onGetCategorySuccess.
        statementNextModel.getStatementCategory(this, hashMap);
    }

    @Override
    protected void initListener() {
        statementNextTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (byTouch) {
                    StatementNextFragment currentFragment = (StatementNextFragment) fragments.get(tab.getPosition());
                    // A user tap clears the parent id, so the fragment reloads its top-level data.
                    currentFragment.setParentId(null);
                    currentFragment.freshData();
                } else {
                    byTouch = true;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onGetCategorySuccess(List<StatementCategoryBean> categoryBeans) {
        statementCategoryBeans.clear();
        statementCategoryBeans.addAll(categoryBeans);
        for (int i = 0; i < categoryBeans.size(); i++)
            fragments.add(new StatementNextFragment(categoryBeans.get(i).getKey(), type, productSpecSn));
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        statementNextVp.setAdapter(myPagerAdapter);
        statementNextTab.setupWithViewPager(statementNextVp);
        // Labels are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter. Tab i gets the value of category i.
        for (int i = 0; i < categoryBeans.size(); i++)
            statementNextTab.getTabAt(i).setText(categoryBeans.get(i).getValue());
    }

    @Override
    public void onGetNormalReportSuccess(NormalReportBean normalReportBean) {
    }

    @Override
    public void onGetWipesReportSuccess(WipesReportBean wipesReportBean) {
    }

    /**
     * Finds the category whose key equals nextKey, selects its tab and refreshes that fragment
     * with parentId. If no key matches, nothing changes. byTouch is cleared before select() so the
     * listener does not clear the parent id set here.
     */
    public void goNext(String nextKey, String parentId) {
        for (int i = 0; i < statementCategoryBeans.size(); i++) {
            if (statementCategoryBeans.get(i).getKey().equals(nextKey)) {
                byTouch = false;
                statementNextTab.getTabAt(i).select();
                StatementNextFragment currentFragment = (StatementNextFragment) fragments.get(i);
                currentFragment.setParentId(parentId);
                currentFragment.freshData();
            }
        }
    }
}
