/*
 * Looks up ClassifySearchActivity's back button, SearchView and RecyclerView by id, assigns them
 * to its fields, and nulls them on unbind. No click handlers are attached here, because the
 * activity sets its own listeners in initListener.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class ClassifySearchActivity_ViewBinding implements Unbinder {
  private ClassifySearchActivity target;

  public ClassifySearchActivity_ViewBinding(ClassifySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassifySearchActivity_ViewBinding(ClassifySearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, so the
    // layout must contain all three views.
    target.shopSearchBack = Utils.findRequiredViewAsType(source, R.id.shop_search_back, "field 'shopSearchBack'", ImageView.class);
    target.shopSearchSearch = Utils.findRequiredViewAsType(source, R.id.shop_search_search, "field 'shopSearchSearch'", SearchView.class);
    target.shopSearchRecycle = Utils.findRequiredViewAsType(source, R.id.shop_search_recycle, "field 'shopSearchRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassifySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind throw instead of touching an
    // activity that was already released.
    this.target = null;

    target.shopSearchBack = null;
    target.shopSearchSearch = null;
    target.shopSearchRecycle = null;
  }
}
