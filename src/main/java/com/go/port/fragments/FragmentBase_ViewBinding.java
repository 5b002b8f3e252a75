/*
 * Sets FragmentBase's toolbar from the given view and nulls it again on unbind; each instance
 * binds once and unbinds once.
 */
package com.go.port.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.go.port.R;

/**
 * Binds the optional toolbar. A layout without a toolbar leaves the field null.
 */
public class FragmentBase_ViewBinding implements Unbinder {
  private FragmentBase target;

  @UiThread
  public FragmentBase_ViewBinding(FragmentBase target, View source) {
    this.target = target;

    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBase target = this.target;
    // A second unbind throws, because the first one cleared target, so a repeated call shows up at
    // once instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
