/*
 * Fills ActivityBack's toolbar field from a view tree and clears it again on unbind; each instance
 * serves one bind and one unbind.
 */
package com.go.port;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the optional toolbar. A layout without a toolbar leaves the field null.
 */
public class ActivityBack_ViewBinding implements Unbinder {
  private ActivityBack target;

  @UiThread
  public ActivityBack_ViewBinding(ActivityBack target) {
    // Without an explicit source, the whole window's decor view is searched for the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityBack_ViewBinding(ActivityBack target, View source) {
    this.target = target;

    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityBack target = this.target;
    // A second unbind throws instead of passing quietly, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
