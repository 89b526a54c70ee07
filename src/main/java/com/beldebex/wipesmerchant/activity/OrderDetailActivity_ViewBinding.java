/*
 * Wires an OrderDetailActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields, then attaches debounced click listeners that all forward
 * to the activity's single onViewClick; unbind undoes both steps. The four View fields hold the
 * clickable views only so unbind can detach their listeners. Binding must happen after the
 * activity's layout is set, and each instance can be unbound only once.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

/**
 * One instance binds one activity; target stays non-null until unbind, and a null target marks the
 * binding as already cleared.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    private OrderDetailActivity target;
    /**
     * Each of these four holds one clickable view found in the constructor, remembered only so
     * unbind can remove its listener.
     */
    private View view7f08048b;
    private View view7f080488;
    private View view7f08048d;
    private View view7f08048a;

    /**
     * Searches the window's decor view, so the activity's content layout must already be set or
     * the required lookups below fail.
     */
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing from source or the view has the wrong type,
     * and the message names the field, so a layout change that drops a view fails here instead of
     * surfacing later as a null field.
     */
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, which is fetched untyped first so the same reference can
        // get a listener and be remembered for unbind.
        View view;
        target.stockOrderDetailRecycle = Utils.findRequiredViewAsType(source, R.id.stock_order_detail_recycle, "field 'stockOrderDetailRecycle'", RecyclerView.class);
        target.stockOrderDetailName = Utils.findRequiredViewAsType(source, R.id.stock_order_detail_name, "field 'stockOrderDetailName'", TextView.class);
        target.stockOrderDetailAddress = Utils.findRequiredViewAsType(source, R.id.stock_order_detail_address, "field 'stockOrderDetailAddress'", TextView.class);
        target.stockOrderDetailCode = Utils.findRequiredViewAsType(source, R.id.stock_order_detail_code, "field 'stockOrderDetailCode'", TextView.class);
        target.orderDetailReducedMuch = Utils.findRequiredViewAsType(source, R.id.order_detail_reduced_much, "field 'orderDetailReducedMuch'", TextView.class);
        target.orderDetailAllMuch = Utils.findRequiredViewAsType(source, R.id.order_detail_all_much, "field 'orderDetailAllMuch'", TextView.class);
        target.orderDetailFreight = Utils.findRequiredViewAsType(source, R.id.order_detail_freight, "field 'orderDetailFreight'", TextView.class);
        target.orderDetailPayMuch = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_much, "field 'orderDetailPayMuch'", TextView.class);
        target.orderDetailPayType = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_type, "field 'orderDetailPayType'", TextView.class);
        target.orderDetailTime = Utils.findRequiredViewAsType(source, R.id.order_detail_time, "field 'orderDetailTime'", TextView.class);
        // The commit button is both a field and a click target, so it is found once, cast for the
        // field and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.stock_order_detail_commit, "field 'stockOrderDetailCommit' and method 'onViewClick'");
        target.stockOrderDetailCommit = Utils.castView(view, R.id.stock_order_detail_commit, "field 'stockOrderDetailCommit'", TextView.class);
        view7f08048b = view;
        // The debouncing listener ignores further clicks on any debounced view until the main
        // thread re-enables clicks, so a quick double tap does not run onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same handler with the clicked view, so the
                // handler must tell the views apart by id.
                target.onViewClick(p0);
            }
        });
        target.stockOrderDetailStateName = Utils.findRequiredViewAsType(source, R.id.stock_order_detail_state_name, "field 'stockOrderDetailStateName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stock_order_detail_cancel, "field 'stockOrderDetailCancel' and method 'onViewClick'");
        target.stockOrderDetailCancel = Utils.castView(view, R.id.stock_order_detail_cancel, "field 'stockOrderDetailCancel'", TextView.class);
        view7f080488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.orderDetailFreightLl = Utils.findRequiredViewAsType(source, R.id.order_detail_freight_ll, "field 'orderDetailFreightLl'", LinearLayout.class);
        target.orderDetailReducedMuchLl = Utils.findRequiredViewAsType(source, R.id.order_detail_reduced_much_ll, "field 'orderDetailReducedMuchLl'", LinearLayout.class);
        target.orderDetailPayTimeLl = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time_ll, "field 'orderDetailPayTimeLl'", LinearLayout.class);
        target.orderDetailPayTime = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time, "field 'orderDetailPayTime'", TextView.class);
        target.orderDetailSaveTimeLl = Utils.findRequiredViewAsType(source, R.id.order_detail_save_time_ll, "field 'orderDetailSaveTimeLl'", LinearLayout.class);
        target.orderDetailSaveTime = Utils.findRequiredViewAsType(source, R.id.order_detail_save_time, "field 'orderDetailSaveTime'", TextView.class);
        target.orderDetailSaveCheckTimeLl = Utils.findRequiredViewAsType(source, R.id.order_detail_save_check_time_ll, "field 'orderDetailSaveCheckTimeLl'", LinearLayout.class);
        target.orderDetailSaveCheckTime = Utils.findRequiredViewAsType(source, R.id.order_detail_save_check_time, "field 'orderDetailSaveCheckTime'", TextView.class);
        target.orderDetailCloseTimeLl = Utils.findRequiredViewAsType(source, R.id.order_detail_close_time_ll, "field 'orderDetailCloseTimeLl'", LinearLayout.class);
        target.orderDetailCloseTime = Utils.findRequiredViewAsType(source, R.id.order_detail_close_time, "field 'orderDetailCloseTime'", TextView.class);
        target.orderDetailCloseReasonLl = Utils.findRequiredViewAsType(source, R.id.order_detail_close_reason_ll, "field 'orderDetailCloseReasonLl'", LinearLayout.class);
        target.orderDetailCloseReason = Utils.findRequiredViewAsType(source, R.id.order_detail_close_reason, "field 'orderDetailCloseReason'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stock_order_detail_look_over, "field 'stockOrderDetailLookOver' and method 'onViewClick'");
        target.stockOrderDetailLookOver = Utils.castView(view, R.id.stock_order_detail_look_over, "field 'stockOrderDetailLookOver'", TextView.class);
        view7f08048d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The copy control has a click binding but no field on the activity, so this stored
        // reference is the only thing that lets unbind reach it.
        view = Utils.findRequiredView(source, R.id.stock_order_detail_code_copy, "method 'onViewClick'");
        view7f08048a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the activity's references into the view hierarchy.
        target.stockOrderDetailRecycle = null;
        target.stockOrderDetailName = null;
        target.stockOrderDetailAddress = null;
        target.stockOrderDetailCode = null;
        target.orderDetailReducedMuch = null;
        target.orderDetailAllMuch = null;
        target.orderDetailFreight = null;
        target.orderDetailPayMuch = null;
        target.orderDetailPayType = null;
        target.orderDetailTime = null;
        target.stockOrderDetailCommit = null;
        target.stockOrderDetailStateName = null;
        target.stockOrderDetailCancel = null;
        target.orderDetailFreightLl = null;
        target.orderDetailReducedMuchLl = null;
        target.orderDetailPayTimeLl = null;
        target.orderDetailPayTime = null;
        target.orderDetailSaveTimeLl = null;
        target.orderDetailSaveTime = null;
        target.orderDetailSaveCheckTimeLl = null;
        target.orderDetailSaveCheckTime = null;
        target.orderDetailCloseTimeLl = null;
        target.orderDetailCloseTime = null;
        target.orderDetailCloseReasonLl = null;
        target.orderDetailCloseReason = null;
        target.stockOrderDetailLookOver = null;

        // Each anonymous listener captures the final target, so detaching it stops the views from
        // keeping the activity reachable; the view references are nulled afterwards.
        view7f08048b.setOnClickListener(null);
        view7f08048b = null;
        view7f080488.setOnClickListener(null);
        view7f080488 = null;
        view7f08048d.setOnClickListener(null);
        view7f08048d = null;
        view7f08048a.setOnClickListener(null);
        view7f08048a = null;
    }
}
