/*
 * Connects ShopStatementV2SearchActivity's list, name input and search button fields to their
 * views by id under a root view, which defaults to the activity's decor view. unbind nulls all
 * three fields so the activity no longer refers to those views. Each lookup throws if its id is
 * missing or the view has another type.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class ShopStatementV2SearchActivity_ViewBinding implements Unbinder {
  private ShopStatementV2SearchActivity target;

  public ShopStatementV2SearchActivity_ViewBinding(ShopStatementV2SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopStatementV2SearchActivity_ViewBinding(ShopStatementV2SearchActivity target,
      View source) {
    this.target = target;

    target.statementUserTypeRecycle = Utils.findRequiredViewAsType(source, R.id.statement_user_type_recycle, "field 'statementUserTypeRecycle'", RecyclerView.class);
    target.statementUserName = Utils.findRequiredViewAsType(source, R.id.statement_user_name, "field 'statementUserName'", EditText.class);
    target.statementUserSearchBt = Utils.findRequiredViewAsType(source, R.id.statement_user_search_bt, "field 'statementUserSearchBt'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopStatementV2SearchActivity target = this.target;
    // target is cleared on the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statementUserTypeRecycle = null;
    target.statementUserName = null;
    target.statementUserSearchBt = null;
  }
}
