/*
 * Binds the single RecyclerView of OrderFinishFragment from the inflated layout, throwing if the
 * id is missing or has another type, and clears that field again on unbind.
 */
package com.beldebex.wipesmerchant.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class OrderFinishFragment_ViewBinding implements Unbinder {
    private OrderFinishFragment target;

    public OrderFinishFragment_ViewBinding(OrderFinishFragment target, View source) {
        this.target = target;

        target.orderFinishRecycle = Utils.findRequiredViewAsType(source, R.id.order_finish_recycle, "field 'orderFinishRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderFinishFragment target = this.target;
        // A second unbind is rejected here because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderFinishRecycle = null;
    }
}
