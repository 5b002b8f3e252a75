/*
 * Connects FragmentSearchEndlessLoadBack's view fields to a layout with Butter Knife: the
 * constructor runs the superclass binding first and then looks up both views, and unbind nulls
 * them before clearing the superclass bindings.
 */
package com.go.port.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.go.port.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class FragmentSearchEndlessLoadBack_ViewBinding extends FragmentEndlessLoad_ViewBinding {
  private FragmentSearchEndlessLoadBack target;

  @UiThread
  public FragmentSearchEndlessLoadBack_ViewBinding(FragmentSearchEndlessLoadBack target,
      View source) {
    super(target, source);

    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    // The optional lookup leaves toolbar null when the layout has no R.id.toolbar, a case the
    // fragment checks for.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FragmentSearchEndlessLoadBack target = this.target;
    // A second unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.toolbar = null;

    super.unbind();
  }
}
