/*
 * ButterKnife binding for MyInformationActivity: the constructor finds each view in the source
 * view, assigns the activity's @BindView fields, and sets a click listener that forwards to
 * onViewClick for each of the seven @OnClick ids. It keeps its own references to the clickable
 * views so that unbind can remove their listeners and release the activity.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class MyInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private MyInformationActivity target;

  /**
   * View references are kept only so unbind can detach the listeners.
   */
  private View myInformationWeChatView;

  private View myInformationCommitView;

  private View myInformationCloseAccountView;

  private View myInformationChangePasswordView;

  private View myInformationHeadImgLlView;

  private View myInformationChangeAddressView;

  private View myInformationNameLlView;

  public MyInformationActivity_ViewBinding(MyInformationActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    this.target = target;

    // Reused local for each view that needs both a lookup and a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.myInformationHeadImg = Utils.findRequiredViewAsType(source, R.id.my_information_head_img, "field 'myInformationHeadImg'", ImageView.class);
    target.myInformationName = Utils.findRequiredViewAsType(source, R.id.my_information_name, "field 'myInformationName'", TextView.class);
    target.myInformationPhone = Utils.findRequiredViewAsType(source, R.id.my_information_phone, "field 'myInformationPhone'", EditText.class);
    // Views that are both a field and a click target are found once, cast to the field type,
    // stored for unbind, then given the listener.
    view = Utils.findRequiredView(source, R.id.my_information_we_chat, "field 'myInformationWeChat' and method 'onViewClick'");
    target.myInformationWeChat = Utils.castView(view, R.id.my_information_we_chat, "field 'myInformationWeChat'", LinearLayout.class);
    myInformationWeChatView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before its debounce resets, so
    // a quick double tap does not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.myInformationWrChatName = Utils.findRequiredViewAsType(source, R.id.my_information_we_chat_name, "field 'myInformationWrChatName'", TextView.class);
    target.myInformationWeChatBand = Utils.findRequiredViewAsType(source, R.id.my_information_we_chat_band, "field 'myInformationWeChatBand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_information_commit, "field 'myInformationCommit' and method 'onViewClick'");
    target.myInformationCommit = Utils.castView(view, R.id.my_information_commit, "field 'myInformationCommit'", TextView.class);
    myInformationCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_information_close_account, "field 'myInformationCloseAccount' and method 'onViewClick'");
    target.myInformationCloseAccount = Utils.castView(view, R.id.my_information_close_account, "field 'myInformationCloseAccount'", LinearLayout.class);
    myInformationCloseAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The last four ids are click targets only, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.my_information_change_password, "method 'onViewClick'");
    myInformationChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_information_head_img_ll, "method 'onViewClick'");
    myInformationHeadImgLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_information_change_address, "method 'onViewClick'");
    myInformationChangeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_information_name_ll, "method 'onViewClick'");
    myInformationNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    // Clears the activity's view fields so the bound views can be collected.
    target.myInformationHeadImg = null;
    target.myInformationName = null;
    target.myInformationPhone = null;
    target.myInformationWeChat = null;
    target.myInformationWrChatName = null;
    target.myInformationWeChatBand = null;
    target.myInformationCommit = null;
    target.myInformationCloseAccount = null;

    // Removing each listener drops the anonymous classes' reference to the activity.
    myInformationWeChatView.setOnClickListener(null);
    myInformationWeChatView = null;
    myInformationCommitView.setOnClickListener(null);
    myInformationCommitView = null;
    myInformationCloseAccountView.setOnClickListener(null);
    myInformationCloseAccountView = null;
    myInformationChangePasswordView.setOnClickListener(null);
    myInformationChangePasswordView = null;
    myInformationHeadImgLlView.setOnClickListener(null);
    myInformationHeadImgLlView = null;
    myInformationChangeAddressView.setOnClickListener(null);
    myInformationChangeAddressView = null;
    myInformationNameLlView.setOnClickListener(null);
    myInformationNameLlView = null;
  }
}
