/*
 * Binds the searchView field of ActivitySearchEndlessLoadBack to the view with id search_view and
 * clears it again on unbind, after the ActivityBack bindings of the superclass. The one-argument
 * constructor searches from the window's decor view.
 */
package com.go.port;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class ActivitySearchEndlessLoadBack_ViewBinding extends ActivityBack_ViewBinding {
  private ActivitySearchEndlessLoadBack target;

  @UiThread
  public ActivitySearchEndlessLoadBack_ViewBinding(ActivitySearchEndlessLoadBack target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySearchEndlessLoadBack_ViewBinding(ActivitySearchEndlessLoadBack target,
      View source) {
    super(target, source);

    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
  }

  @Override
  public void unbind() {
    ActivitySearchEndlessLoadBack target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;

    super.unbind();
  }
}
