/*
 * Binds TextCompileActivity's text field by id, searching the given view or the window's decor
 * view when none is given, and unbind releases it.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class TextCompileActivity_ViewBinding implements Unbinder {
  private TextCompileActivity target;

  public TextCompileActivity_ViewBinding(TextCompileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TextCompileActivity_ViewBinding(TextCompileActivity target, View source) {
    this.target = target;

    target.textCompileEt = Utils.findRequiredViewAsType(source, R.id.text_compile_et, "field 'textCompileEt'", EditText.class);
  }

  @Override
  public void unbind() {
    TextCompileActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCompileEt = null;
  }
}
