/*
 * Shows the merchant's summary counts of devices, shops, towels, members and special users, and
 * opens the matching list screen when a count's row is tapped. The counts are requested in
 * onResume, so they reload each time the fragment resumes, and the model returns them through
 * onGetStatementHomeSuccess. The optional date and data type are kept both in fields and in the
 * fragment arguments, and initView copies them back from the arguments.
 */
package com.beldebex.wipesmerchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.MemberManageActivity;
import com.beldebex.wipesmerchant.activity.SpecialUserActivity;
import com.beldebex.wipesmerchant.activity.StatementNextActivity;
import com.beldebex.wipesmerchant.activity.WipesStatementHomeActivity;
import com.beldebex.wipesmerchant.bean.StatementBean;
import com.beldebex.wipesmerchant.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesmerchant.model.StatementModel;
import com.beldebex.wipesmerchant.newsListener.StatementNewsListener;
import com.beldebex.wipesmerchant.utils.Lib_StaticClass;

import java.util.HashMap;

public class StatementFragment extends BaseFragment implements StatementNewsListener {
    @BindView(R.id.statement_status_bar)
    View statementStatusBar;
    @BindView(R.id.statement_machine_number)
    TextView statementMachineNumber;
    @BindView(R.id.statement_store_number)
    TextView statementStoreNumber;
    @BindView(R.id.statement_wipes_number)
    TextView statementWipesNumber;
    @BindView(R.id.statement_vip_number)
    TextView StatementVipNumber;
    @BindView(R.id.statement_special_user_number)
    TextView StatementSpecialUserNumber;
    StatementModel statementModel = new StatementModel();
    /**
     * The date and data type StatementActivity opens the summary for, from its intent extras (0
     * when absent, and then left out of the counts request).
     */
    private int year;
    private int month;
    private int day;
    private int dataType;

    /**
     * The system uses this no-argument form when it recreates the fragment; in that case the
     * values come only from the arguments.
     */
    public StatementFragment() {
    }

    public StatementFragment(int year, int month, int day, int dataType) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.dataType = dataType;
        // Kept in the arguments too, so that a fragment the system recreates keeps them.
        Bundle arguments = new Bundle();
        arguments.putInt("year", year);
        arguments.putInt("month", month);
        arguments.putInt("day", day);
        arguments.putInt("dataType", dataType);
        setArguments(arguments);
    }

    @Override
    protected void initView() {
        // Missing keys read as 0, which onResume treats as not set.
        if (getArguments() != null) {
            year = getArguments().getInt("year");
            month = getArguments().getInt("month");
            day = getArguments().getInt("day");
            dataType = getArguments().getInt("dataType");
        }
        statementStatusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Lib_StaticClass.barHeight));
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * All five counts arrive together in one bean, and each view is filled from the getter named
     * for its category.
     */
    @Override
    public void onGetStatementHomeSuccess(StatementBean resultBean) {
        statementMachineNumber.setText(resultBean.getDEVICE());
        statementStoreNumber.setText(resultBean.getSHOP());
        statementWipesNumber.setText(resultBean.getTOWEL());
        StatementVipNumber.setText(resultBean.getMEMBER());
        StatementSpecialUserNumber.setText(resultBean.getSPECIAL_USER());
    }

    /**
     * DEVICE and SHOP open the same list screen and differ only in the type extra; towels, members
     * and special users each open their own screen.
     */
    @OnClick({R.id.statement_machine_number_ll, R.id.statement_store_number_ll, R.id.statement_wipes_number_ll, R.id.statement_vip_number_ll, R.id.statement_special_user_number_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.statement_machine_number_ll:
                //设备列表
                startActivity(new Intent(getActivity(), StatementNextActivity.class).putExtra("type", "DEVICE"));
                break;
            case R.id.statement_store_number_ll:
                //商店列表
                startActivity(new Intent(getActivity(), StatementNextActivity.class).putExtra("type", "SHOP"));
                break;
            case R.id.statement_wipes_number_ll:
                //纸巾列表
                startActivity(new Intent(getActivity(), WipesStatementHomeActivity.class).putExtra("type", "TOWEL"));
                break;
            case R.id.statement_vip_number_ll:
                //普通会员列表
                startActivity(new Intent(getActivity(), MemberManageActivity.class));
                break;
            case R.id.statement_special_user_number_ll:
                //特殊用户列表
                startActivity(new Intent(getActivity(), SpecialUserActivity.class));
                break;
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_statement;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Zero marks a value as absent, so each of year, month, day and dataType is sent only when
        // non-zero. For example, month 3 with year, day and dataType all 0 sends only month=3, and
        // a fragment made with the no-argument constructor sends an empty map.
        HashMap<String, String> map = new HashMap<>();
        if (year != 0)
            map.put("year", year + "");
        if (month != 0)
            map.put("month", month + "");
        if (day != 0)
            map.put("day", day + "");
        if (dataType != 0)
            map.put("dataType", dataType + "");
        statementModel.getStatementHome(this, map);
    }
}
