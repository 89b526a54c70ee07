/*
 * Binds DateChoiceActivity's views to its fields and sends clicks from three views to the
 * activity's onViewClick, then undoes all of it in unbind. The constructor finds each required
 * view by id under source and casts it to the field's type. Click listeners are debouncing
 * listeners, so rapid repeat taps are filtered before reaching onViewClick. The three clickable
 * views are also kept in fields, only so that unbind can detach their listeners. unbind may run
 * once only: it clears target first, so a second call throws.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

@SuppressWarnings("UnsafeCast")
public class DateChoiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private DateChoiceActivity target;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  private View changeLlView;

  private View titleLeftView;

  private View titleRightView;

  public DateChoiceActivity_ViewBinding(DateChoiceActivity target) {
    // Without an explicit root, the whole window's decor view is searched, so any view in the
    // activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DateChoiceActivity_ViewBinding(final DateChoiceActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a bound field and a click source, so it is looked up once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.date_choice_change_ll, "field 'dateChoiceChangeLl' and method 'onViewClick'");
    target.dateChoiceChangeLl = Utils.castView(view, R.id.date_choice_change_ll, "field 'dateChoiceChangeLl'", LinearLayout.class);
    changeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.dateChoiceChange = Utils.findRequiredViewAsType(source, R.id.date_choice_change, "field 'dateChoiceChange'", TextView.class);
    target.dateChoiceTime = Utils.findRequiredViewAsType(source, R.id.date_choice_time, "field 'dateChoiceTime'", TextView.class);
    target.dateChoiceDp = Utils.findRequiredViewAsType(source, R.id.date_choice_dp, "field 'dateChoiceDp'", DatePicker.class);
    target.dateChoiceRg = Utils.findRequiredViewAsType(source, R.id.date_choice_rg, "field 'dateChoiceRg'", RadioGroup.class);
    target.dateChoiceRb1 = Utils.findRequiredViewAsType(source, R.id.date_choice_rb1, "field 'dateChoiceRb1'", RadioButton.class);
    target.dateChoiceRb2 = Utils.findRequiredViewAsType(source, R.id.date_choice_rb2, "field 'dateChoiceRb2'", RadioButton.class);
    target.dateChoiceRb3 = Utils.findRequiredViewAsType(source, R.id.date_choice_rb3, "field 'dateChoiceRb3'", RadioButton.class);
    // The two title views are click-only: they get a listener but no field on the target.
    view = Utils.findRequiredView(source, R.id.date_choice_title_left, "method 'onViewClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_choice_title_right, "method 'onViewClick'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DateChoiceActivity target = this.target;
    // Reading and clearing target before anything else makes a second unbind fail fast instead of
    // touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateChoiceChangeLl = null;
    target.dateChoiceChange = null;
    target.dateChoiceTime = null;
    target.dateChoiceDp = null;
    target.dateChoiceRg = null;
    target.dateChoiceRb1 = null;
    target.dateChoiceRb2 = null;
    target.dateChoiceRb3 = null;

    // Listeners are removed because each anonymous listener holds the activity, and a view
    // outliving the binding would otherwise keep it reachable.
    changeLlView.setOnClickListener(null);
    changeLlView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
