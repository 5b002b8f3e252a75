/*
 * Binds the required img view to AdShowFragment.imageView and clears that reference on unbind. If
 * the layout lacks the view, binding throws an exception that names the field.
 */
package com.go.port.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.go.port.R;

public class AdShowFragment_ViewBinding implements Unbinder {
  private AdShowFragment target;

  @UiThread
  public AdShowFragment_ViewBinding(AdShowFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.img, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdShowFragment target = this.target;
    // A second unbind finds target already null and throws, so a double unbind is reported instead
    // of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
