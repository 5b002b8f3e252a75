/*
 * Binds FragmentEndlessLoad's two views after the base has bound the toolbar. swipe_view is
 * optional and stays null when absent, while a missing recycler throws. unbind clears these two
 * fields, then lets the base clear its own, and throws if called twice.
 */
package com.go.port.fragments;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.go.port.R;

public class FragmentEndlessLoad_ViewBinding extends FragmentBase_ViewBinding {
  private FragmentEndlessLoad target;

  @UiThread
  public FragmentEndlessLoad_ViewBinding(FragmentEndlessLoad target, View source) {
    super(target, source);

    this.target = target;

    target.swipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentEndlessLoad target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
