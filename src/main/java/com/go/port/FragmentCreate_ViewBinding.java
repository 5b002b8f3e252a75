/*
 * Connects FragmentCreate's annotated fields and handlers to the views of an inflated layout. The
 * constructor finds each required view, assigns the fields and installs listeners that forward
 * clicks to click() and description touches to handleNoteFieldTouch. unbind reverses all of this
 * once.
 */
package com.go.port;

import android.annotation.SuppressLint;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.go.port.fragments.FragmentBase_ViewBinding;

/**
 * It keeps references to the views it put listeners on, so unbind can remove those listeners
 * later.
 */
public class FragmentCreate_ViewBinding extends FragmentBase_ViewBinding {
  private FragmentCreate target;

  private View btSendView;
  private View btPreviewView;
  private View etDescriptionView;
  private View btDateView;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public FragmentCreate_ViewBinding(final FragmentCreate target, View source) {
    // The base binding runs first, so the fields it binds are set before this class binds its own.
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // field or method for that error message.
    target.etCat = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etCat, "field 'etCat'", TextView.class);
    target.mainNested = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mainNested, "field 'mainNested'", NestedScrollView.class);
    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btSend, "field 'btSend' and method 'click'");
    target.btSend = view;
    btSendView = view;
    // Debouncing listeners drop rapid repeat clicks, so a double tap on send or preview calls
    // click() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btPreview, "field 'btPreview' and method 'click'");
    target.btPreview = view;
    btPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.etDescription, "field 'etDescription' and method 'handleNoteFieldTouch'");
    target.etDescription = butterknife.internal.Utils.castView(view, R.id.etDescription, "field 'etDescription'", EditText.class);
    etDescriptionView = view;
    // The touch listener is plain, not debounced, and returns the handler's result, so every touch
    // event reaches the fragment.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.handleNoteFieldTouch(p0, p1);
      }
    });
    // The date button has no field and is kept only so its listener can be removed.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btDate, "method 'click'");
    btDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentCreate target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCat = null;
    target.mainNested = null;
    target.btSend = null;
    target.btPreview = null;
    target.etDescription = null;

    btSendView.setOnClickListener(null);
    btSendView = null;
    btPreviewView.setOnClickListener(null);
    btPreviewView = null;
    etDescriptionView.setOnTouchListener(null);
    etDescriptionView = null;
    btDateView.setOnClickListener(null);
    btDateView = null;

    // Calls the base unbind last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
