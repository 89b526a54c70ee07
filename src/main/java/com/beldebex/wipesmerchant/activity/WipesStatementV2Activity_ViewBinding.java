/*
 * Binds the views of WipesStatementV2Activity to its fields and sends their clicks to onViewClick.
 * The constructor looks up each view by id through ButterKnife's Utils, which throws if the view
 * is missing or has the wrong type. The six clickable views are also kept in fields of their own
 * so that unbind can detach their listeners. unbind clears every binding and may run only once per
 * instance.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesmerchant.R;

public class WipesStatementV2Activity_ViewBinding implements Unbinder {
    private WipesStatementV2Activity target;
    private View dateView;
    private View allLlView;
    private View wetLlView;
    private View dryLlView;
    private View amountLlView;
    private View moreView;

    public WipesStatementV2Activity_ViewBinding(WipesStatementV2Activity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public WipesStatementV2Activity_ViewBinding(WipesStatementV2Activity target, View source) {
        this.target = target;

        // The description string names the field in the exception thrown when the lookup fails.
        target.wipesStatementRecycle = Utils.findRequiredViewAsType(source, R.id.wipes_statement_recycle, "field 'wipesStatementRecycle'", RecyclerView.class);
        View viewDate = Utils.findRequiredView(source, R.id.wipes_statement_date, "field 'wipesStatementDate' and method 'onViewClick'");
        target.wipesStatementDate = Utils.castView(viewDate, R.id.wipes_statement_date, "field 'wipesStatementDate'", TextView.class);
        dateView = viewDate;
        // ButterKnife's debouncing listener ignores a click that comes in before the previous
        // click's re-enable has run, so quick double taps reach onViewClick once.
        viewDate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { target.onViewClick(v); }
        });
        View viewAllLl = Utils.findRequiredView(source, R.id.wipes_statement_all_ll, "field 'wipesStatementAllLl' and method 'onViewClick'");
        target.wipesStatementAllLl = Utils.castView(viewAllLl, R.id.wipes_statement_all_ll, "field 'wipesStatementAllLl'", LinearLayout.class);
        allLlView = viewAllLl;
        viewAllLl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { target.onViewClick(v); }
        });
        View viewWetLl = Utils.findRequiredView(source, R.id.wipes_statement_wet_ll, "field 'wipesStatementWetLl' and method 'onViewClick'");
        target.wipesStatementWetLl = Utils.castView(viewWetLl, R.id.wipes_statement_wet_ll, "field 'wipesStatementWetLl'", LinearLayout.class);
        wetLlView = viewWetLl;
        viewWetLl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { target.onViewClick(v); }
        });
        View viewDryLl = Utils.findRequiredView(source, R.id.wipes_statement_dry_ll, "field 'wipesStatementDryLl' and method 'onViewClick'");
        target.wipesStatementDryLl = Utils.castView(viewDryLl, R.id.wipes_statement_dry_ll, "field 'wipesStatementDryLl'", LinearLayout.class);
        dryLlView = viewDryLl;
        viewDryLl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { target.onViewClick(v); }
        });
        View viewAmountLl = Utils.findRequiredView(source, R.id.wipes_statement_amount_ll, "field 'wipesStatementAmountLl' and method 'onViewClick'");
        target.wipesStatementAmountLl = Utils.castView(viewAmountLl, R.id.wipes_statement_amount_ll, "field 'wipesStatementAmountLl'", LinearLayout.class);
        amountLlView = viewAmountLl;
        viewAmountLl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { target.onViewClick(v); }
        });
        // The tab layouts and the parameter label get field bindings only, with no click handling.
        target.wipesStatementPramTab = Utils.findRequiredViewAsType(source, R.id.wipes_statement_pram_tab, "field 'wipesStatementPramTab'", TabLayout.class);
        target.wipesStatementParamName = Utils.findRequiredViewAsType(source, R.id.wipes_statement_param_name, "field 'wipesStatementParamName'", TextView.class);
        target.wipesStatementProductSpecTab = Utils.findRequiredViewAsType(source, R.id.wipes_statement_product_spec_tab, "field 'wipesStatementProductSpecTab'", TabLayout.class);
        target.wipesStatementProductTab = Utils.findRequiredViewAsType(source, R.id.wipes_statement_product_tab, "field 'wipesStatementProductTab'", TabLayout.class);
        View viewMore = Utils.findRequiredView(source, R.id.wipes_statement_more, "field 'wipesStatementMore' and method 'onViewClick'");
        target.wipesStatementMore = Utils.castView(viewMore, R.id.wipes_statement_more, "field 'wipesStatementMore'", TextView.class);
        moreView = viewMore;
        viewMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { target.onViewClick(v); }
        });
    }

    @Override
    public void unbind() {
        WipesStatementV2Activity target = this.target;
        // A second call throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the guard above trips on any later call.
        this.target = null;

        // Nulling the activity's fields drops its references to the views.
        target.wipesStatementRecycle = null;
        target.wipesStatementDate = null;
        target.wipesStatementAllLl = null;
        target.wipesStatementWetLl = null;
        target.wipesStatementDryLl = null;
        target.wipesStatementAmountLl = null;
        target.wipesStatementPramTab = null;
        target.wipesStatementParamName = null;
        target.wipesStatementProductSpecTab = null;
        target.wipesStatementProductTab = null;
        target.wipesStatementMore = null;

        // Each listener is detached so the views no longer refer back to the activity through
        // these bindings.
        dateView.setOnClickListener(null);
        dateView = null;
        allLlView.setOnClickListener(null);
        allLlView = null;
        wetLlView.setOnClickListener(null);
        wetLlView = null;
        dryLlView.setOnClickListener(null);
        dryLlView = null;
        amountLlView.setOnClickListener(null);
        amountLlView = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
