/*
 * Looks up the views of AdsShowActivity in a root view, stores them in its fields, and attaches a
 * click listener to the call button that calls target.call(). Each required lookup throws with the
 * field's name if the view is missing or has the wrong type. unbind reverses this: it nulls each
 * field, detaches the click listener, then runs the superclass unbind.
 */
package com.go.port;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

public class AdsShowActivity_ViewBinding extends ActivityBack_ViewBinding {
  private AdsShowActivity target;

  /**
   * Keeps the button view so unbind can remove its click listener after the target's fields are
   * cleared.
   */
  private View view2131230771;

  @UiThread
  public AdsShowActivity_ViewBinding(AdsShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdsShowActivity_ViewBinding(final AdsShowActivity target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the error description names both.
    view = Utils.findRequiredView(source, R.id.btCall, "field 'btCall' and method 'call'");
    target.btCall = Utils.castView(view, R.id.btCall, "field 'btCall'", Button.class);
    view2131230771 = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a quick double tap opens the dialer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    AdsShowActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvName = null;
    target.tvDescription = null;
    target.tvPrice = null;
    target.btCall = null;
    target.progress = null;
    target.pageIndicatorView = null;

    // Removing the listener stops the button from calling into the activity after unbind.
    view2131230771.setOnClickListener(null);
    view2131230771 = null;

    super.unbind();
  }
}
