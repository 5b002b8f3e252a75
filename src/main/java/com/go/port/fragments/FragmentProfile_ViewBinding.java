/*
 * Binds FragmentProfile's four clickable views, all required, so a layout missing any of them
 * throws at bind time. btExit is also stored in the fragment's field. Each view gets a listener
 * that calls the matching fragment method. The views are kept in fields so that unbind can detach
 * their listeners.
 */
package com.go.port.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.go.port.R;

public class FragmentProfile_ViewBinding extends FragmentBase_ViewBinding {
  private FragmentProfile target;

  /**
   * Kept so unbind can still reach the view after target.btExit has been cleared.
   */
  private View exitView;

  private View billView;

  private View phoneView;

  private View emailView;

  @UiThread
  public FragmentProfile_ViewBinding(final FragmentProfile target, View source) {
    super(target, source);

    this.target = target;

    View viewInflater;
    viewInflater = Utils.findRequiredView(source, R.id.btExit, "field 'btExit' and method 'click'");
    target.btExit = viewInflater;
    exitView = viewInflater;
    // ButterKnife's debouncing listener drops taps that arrive before the previous one has been
    // handled, so a double tap calls click once.
    viewInflater.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    viewInflater = Utils.findRequiredView(source, R.id.layBill, "method 'callBill'");
    billView = viewInflater;
    viewInflater.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callBill();
      }
    });
    viewInflater = Utils.findRequiredView(source, R.id.tvTel, "method 'callPhone'");
    phoneView = viewInflater;
    viewInflater.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
    viewInflater = Utils.findRequiredView(source, R.id.tvEmail, "method 'callEmail'");
    emailView = viewInflater;
    viewInflater.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callEmail();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btExit = null;

    // Removing the listeners stops the views from keeping references to the fragment after unbind.
    exitView.setOnClickListener(null);
    exitView = null;
    billView.setOnClickListener(null);
    billView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    emailView.setOnClickListener(null);
    emailView = null;

    super.unbind();
  }
}
