/*
 * Wires CodeActivity's views for ButterKnife.bind. It finds pinView and btRecent in the decor
 * view, routes btRecent clicks to Click, and unbind clears both fields and the listener. A lookup
 * throws when a required view is missing or has the wrong type.
 */
package com.go.port;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dpizarro.pinview.library.PinView;

public class CodeActivity_ViewBinding implements Unbinder {
  private CodeActivity target;

  private View btRecentView;

  @UiThread
  public CodeActivity_ViewBinding(CodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeActivity_ViewBinding(final CodeActivity target, View source) {
    this.target = target;

    View view;
    target.pinView = Utils.findRequiredViewAsType(source, R.id.pinEntryView, "field 'pinView'", PinView.class);
    // One view serves both the btRecent field and the click handler, so it is looked up once and
    // cast afterwards.
    view = Utils.findRequiredView(source, R.id.btRecent, "field 'btRecent' and method 'Click'");
    target.btRecent = Utils.castView(view, R.id.btRecent, "field 'btRecent'", Button.class);
    btRecentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinView = null;
    target.btRecent = null;

    btRecentView.setOnClickListener(null);
    btRecentView = null;
  }
}
