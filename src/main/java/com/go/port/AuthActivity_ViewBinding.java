/*
 * Wires AuthActivity's views when ButterKnife.bind is called. It looks up etPhone as a PhoneEt in
 * the window's decor view and routes btEnter clicks to onClick; unbind reverses both.
 */
package com.go.port;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AuthActivity_ViewBinding implements Unbinder {
  private AuthActivity target;

  private View btEnterView;

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", PhoneEt.class);
    view = Utils.findRequiredView(source, R.id.btEnter, "method 'onClick'");
    btEnterView = view;
    // The debouncing listener ignores further clicks until the main thread handles its next
    // message, on top of the activity's own canEnter guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;

    btEnterView.setOnClickListener(null);
    btEnterView = null;
  }
}
