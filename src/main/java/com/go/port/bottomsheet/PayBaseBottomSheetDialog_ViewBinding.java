/*
 * ButterKnife binding for PayBaseBottomSheetDialog. It finds the card and cancel buttons in the
 * sheet's view and forwards their clicks to the dialog's click method. findRequiredView fails if
 * either id is missing from the layout. unbind detaches both listeners and drops the dialog
 * reference.
 */
package com.go.port.bottomsheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.go.port.R;

public class PayBaseBottomSheetDialog_ViewBinding implements Unbinder {
  private PayBaseBottomSheetDialog target;

  private View view2131230773;

  private View view2131230772;

  @UiThread
  public PayBaseBottomSheetDialog_ViewBinding(final PayBaseBottomSheetDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btCard, "method 'click'");
    view2131230773 = view;
    // DebouncingOnClickListener ignores a tap that arrives right after another, so a quick double
    // tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCancel, "method 'click'");
    view2131230772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the buttons from holding a path back to the dialog after
    // unbinding.
    view2131230773.setOnClickListener(null);
    view2131230773 = null;
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
  }
}
