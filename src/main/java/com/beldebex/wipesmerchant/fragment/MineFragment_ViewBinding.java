/*
 * Connects MineFragment to its layout: the constructor looks up each required view in the source
 * hierarchy, stores typed references in the fragment's fields, and attaches click listeners that
 * all forward to the fragment's single onViewClick method. Every view that gets a listener is also
 * kept in a private field of this binder, because unbind needs those references to detach the
 * listeners. The constructor must run with the inflated layout before the fragment uses its
 * fields, and unbind may run only once afterwards, since a second call throws.
 */
package com.beldebex.wipesmerchant.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

/**
 * Implementing Unbinder lets the holder release every field reference and click listener set up
 * here with one unbind call.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; unbind sets it to null, and that null is also what marks
     * the bindings as already cleared.
     */
    private MineFragment target;

    /**
     * One field per clickable view, 19 in all, each set in the constructor and cleared in unbind
     * after its listener is removed; they let unbind reach views the fragment has no field for,
     * such as the feedback and logout entries.
     */
    private View view7f0802c9;
    private View view7f0802e4;
    private View view7f0802c4;
    private View view7f0802c6;
    private View view7f0802cb;
    private View view7f0802df;
    private View view7f0802dd;
    private View view7f0802c5;
    private View view7f0802e6;
    private View view7f0802e0;
    private View view7f0802e5;
    private View view7f0802e2;
    private View view7f0802d8;
    private View view7f0802cd;
    private View view7f0802d0;
    private View view7f0802d3;
    private View view7f0802d6;
    private View view7f0802d7;
    private View view7f0802ca;

    /**
     * Every lookup is required: if the source lacks an id or the view has another type,
     * ButterKnife's Utils throws an IllegalStateException whose message carries the quoted
     * description, so the layout and these ids must stay in step. The target parameter is final so
     * the anonymous listeners can capture it.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing view reports both
        // bindings it would break.
        view = Utils.findRequiredView(source, R.id.mine_information, "field 'mineInformation' and method 'onViewClick'");
        // castView checks the view already found against RelativeLayout instead of searching
        // again, so one lookup serves both the field and the listener.
        target.mineInformation = Utils.castView(view, R.id.mine_information, "field 'mineInformation'", RelativeLayout.class);
        view7f0802c9 = view;
        // DebouncingOnClickListener passes clicks on to doClick but ignores a click that arrives
        // before the main thread has handled the re-enable posted by the previous one, so a quick
        // double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // One handler receives clicks from all 19 views, and the clicked view is the only
                // thing it gets to tell them apart.
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_wallet, "field 'mineWallet' and method 'onViewClick'");
        target.mineWallet = Utils.castView(view, R.id.mine_wallet, "field 'mineWallet'", LinearLayout.class);
        view7f0802e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Display-only views: they get typed fields but no listener and no binder field, so unbind
        // only nulls them.
        target.mineVersion = Utils.findRequiredViewAsType(source, R.id.mine_version, "field 'mineVersion'", TextView.class);
        target.mineHeadImg = Utils.findRequiredViewAsType(source, R.id.mine_head_img, "field 'mineHeadImg'", ImageView.class);
        target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
        target.mineVipImg = Utils.findRequiredViewAsType(source, R.id.mine_vip_img, "field 'mineVipImg'", ImageView.class);
        target.minePhone = Utils.findRequiredViewAsType(source, R.id.mine_phone, "field 'minePhone'", TextView.class);
        target.mineServicePhone = Utils.findRequiredViewAsType(source, R.id.mine_service_phone, "field 'mineServicePhone'", TextView.class);
        // The balance row is both a field and a click target, like the information and wallet
        // entries above.
        view = Utils.findRequiredView(source, R.id.mine_balance_ll, "field 'mineBalanceLl' and method 'onViewClick'");
        target.mineBalanceLl = Utils.castView(view, R.id.mine_balance_ll, "field 'mineBalanceLl'", LinearLayout.class);
        view7f0802c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mineBalance = Utils.findRequiredViewAsType(source, R.id.mine_balance, "field 'mineBalance'", TextView.class);
        target.mineOrderForm1Num = Utils.findRequiredViewAsType(source, R.id.mine_order_form1_num, "field 'mineOrderForm1Num'", TextView.class);
        target.mineOrderForm2Num = Utils.findRequiredViewAsType(source, R.id.mine_order_form2_num, "field 'mineOrderForm2Num'", TextView.class);
        target.mineOrderForm3Num = Utils.findRequiredViewAsType(source, R.id.mine_order_form3_num, "field 'mineOrderForm3Num'", TextView.class);
        // From here on the views are click targets only: the fragment gets no field for them, and
        // this binder's field is the only reference kept for detaching the listener.
        view = Utils.findRequiredView(source, R.id.mine_feedback, "method 'onViewClick'");
        view7f0802c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_logout, "method 'onViewClick'");
        view7f0802cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_service_phone_ll, "method 'onViewClick'");
        view7f0802df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_question, "method 'onViewClick'");
        view7f0802dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_explain, "method 'onViewClick'");
        view7f0802c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_yszc, "method 'onViewClick'");
        view7f0802e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_top_up, "method 'onViewClick'");
        view7f0802e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_withdraw, "method 'onViewClick'");
        view7f0802e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_version_ll, "method 'onViewClick'");
        view7f0802e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Counts were bound above only for mine_order_form1_num to mine_order_form3_num; the
        // entries for forms 4 and 5 below have no matching count field.
        view = Utils.findRequiredView(source, R.id.mine_order_form_all, "method 'onViewClick'");
        view7f0802d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_order_form1, "method 'onViewClick'");
        view7f0802cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_order_form2, "method 'onViewClick'");
        view7f0802d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_order_form3, "method 'onViewClick'");
        view7f0802d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_order_form4, "method 'onViewClick'");
        view7f0802d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_order_form5, "method 'onViewClick'");
        view7f0802d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // A new clickable entry needs the same three steps as here (lookup, binder field,
        // listener) plus a matching release in unbind.
        view = Utils.findRequiredView(source, R.id.mine_invoice_record, "method 'onViewClick'");
        view7f0802ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Must be called at most once, after the constructor; it clears the fragment's fields and
     * detaches the listeners, which hold the fragment through the captured target.
     */
    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second call finds target already null and fails here instead of touching views whose
        // references were cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the steps below, so any later call is rejected by the check above even if
        // one of those steps throws.
        this.target = null;

        // Nulls exactly the 13 fields set in the constructor; from here on those fragment fields
        // are null until a new binder fills them.
        target.mineInformation = null;
        target.mineWallet = null;
        target.mineVersion = null;
        target.mineHeadImg = null;
        target.mineName = null;
        target.mineVipImg = null;
        target.minePhone = null;
        target.mineServicePhone = null;
        target.mineBalanceLl = null;
        target.mineBalance = null;
        target.mineOrderForm1Num = null;
        target.mineOrderForm2Num = null;
        target.mineOrderForm3Num = null;

        // Each listener is removed before its reference is dropped, because the listener's inner
        // class captures target and would otherwise keep the fragment reachable from the view.
        view7f0802c9.setOnClickListener(null);
        view7f0802c9 = null;
        view7f0802e4.setOnClickListener(null);
        view7f0802e4 = null;
        view7f0802c4.setOnClickListener(null);
        view7f0802c4 = null;
        view7f0802c6.setOnClickListener(null);
        view7f0802c6 = null;
        view7f0802cb.setOnClickListener(null);
        view7f0802cb = null;
        view7f0802df.setOnClickListener(null);
        view7f0802df = null;
        view7f0802dd.setOnClickListener(null);
        view7f0802dd = null;
        view7f0802c5.setOnClickListener(null);
        view7f0802c5 = null;
        view7f0802e6.setOnClickListener(null);
        view7f0802e6 = null;
        view7f0802e0.setOnClickListener(null);
        view7f0802e0 = null;
        view7f0802e5.setOnClickListener(null);
        view7f0802e5 = null;
        view7f0802e2.setOnClickListener(null);
        view7f0802e2 = null;
        view7f0802d8.setOnClickListener(null);
        view7f0802d8 = null;
        view7f0802cd.setOnClickListener(null);
        view7f0802cd = null;
        view7f0802d0.setOnClickListener(null);
        view7f0802d0 = null;
        view7f0802d3.setOnClickListener(null);
        view7f0802d3 = null;
        view7f0802d6.setOnClickListener(null);
        view7f0802d6 = null;
        view7f0802d7.setOnClickListener(null);
        view7f0802d7 = null;
        view7f0802ca.setOnClickListener(null);
        view7f0802ca = null;
    }
}
