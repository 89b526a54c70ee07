/*
 * Screen that reads a date and a data type from its starting Intent and shows a StatementFragment
 * built from them in statement_fl. The fragment does the actual display.
 */
package com.beldebex.wipesmerchant.activity;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.fragment.StatementFragment;

public class StatementActivity extends BaseActivity {

    @BindView(R.id.statement_fl)
    FrameLayout statementFl;

    /**
     * Copied from the Intent once, in initView, and passed on only to the fragment.
     */
    private int year;
    private int month;
    private int day;
    private int dataType;

    @Override
    protected int intiLayout() {
        return R.layout.activity_statement;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView() {
        // A missing extra reads as 0, so an Intent with no extras yields a fragment for year 0,
        // month 0, day 0 and type 0.
        year = getIntent().getIntExtra("year", 0);
        month = getIntent().getIntExtra("month", 0);
        day = getIntent().getIntExtra("day", 0);
        dataType = getIntent().getIntExtra("dataType", 0);
        StatementFragment statementFragment = new StatementFragment(year, month, day, dataType);
        // The fragment replaces any that the system restored into statement_fl, so one is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.statement_fl, statementFragment).commit();
    }

    @Override
    protected void initListener() {

    }
}
