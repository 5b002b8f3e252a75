/*
 * Maps layout resource ids and view tag strings to data-binding classes for seven item layouts.
 * getDataBinder takes a layout id, checks the root view's tag against the expected
 * "layout/<name>_0" string, and builds the matching binding class. getLayoutId goes the other way,
 * from a tag to a layout id. convertBrIdToString turns a numeric binding-variable id into its name
 * through a fixed table. Unknown ids or tags give null or 0, not an exception.
 */
package android.databinding;

import android.view.View;

import com.go.port.R;
import com.go.port.databinding.BalanceItemBinding;
import com.go.port.databinding.CatItemBinding;
import com.go.port.databinding.ItemBinding;
import com.go.port.databinding.LoadItemBinding;
import com.go.port.databinding.PhotoItemBinding;
import com.go.port.databinding.PhotoItemPreviewBinding;
import com.go.port.databinding.RateItemBinding;

class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Every case follows the same pattern. A missing tag throws RuntimeException and a tag for a
    // different layout throws IllegalArgumentException, so a view inflated from another layout is
    // never wrapped in the wrong binding class.
    switch(layoutId) {
      case  R.layout.balance_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The constant sits on the left, so a tag of any type is compared with String.equals,
        // which returns false for non-String tags. For example, the tag "layout/cat_item_0" throws
        // here instead of creating a BalanceItemBinding.
        if(!"layout/balance_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for balance_item is invalid. Received: " + tag);
        }
        return new BalanceItemBinding(bindingComponent, view);
      }
      case  R.layout.cat_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/cat_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for cat_item is invalid. Received: " + tag);
        }
        return new CatItemBinding(bindingComponent, view);
      }
      case  R.layout.item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
        }
        return new ItemBinding(bindingComponent, view);
      }
      case  R.layout.load_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/load_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for load_item is invalid. Received: " + tag);
        }
        return new LoadItemBinding(bindingComponent, view);
      }
      case  R.layout.photo_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/photo_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for photo_item is invalid. Received: " + tag);
        }
        return new PhotoItemBinding(bindingComponent, view);
      }
      case  R.layout.photo_item_preview:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/photo_item_preview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for photo_item_preview is invalid. Received: " + tag);
        }
        return new PhotoItemPreviewBinding(bindingComponent, view);
      }
      case  R.layout.rate_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/rate_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rate_item is invalid. Received: " + tag);
        }
        return new RateItemBinding(bindingComponent, view);
      }
    }
    // A layout id outside the seven cases returns null, and the caller must handle a layout this
    // mapper does not know.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Multi-root views are not mapped: every layout id returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers can read 0 as "no known
    // layout".
    if (tag == null) {
      return 0;
    }
    switch(tag) {
      case "layout/load_item_0":
        return R.layout.load_item;
      case "layout/photo_item_0":
        return R.layout.photo_item;
      case "layout/cat_item_0":
        return R.layout.cat_item;
      case "layout/item_0":
        return R.layout.item;
      case "layout/rate_item_0":
        return R.layout.rate_item;
      case "layout/photo_item_preview_0":
        return R.layout.photo_item_preview;
      case "layout/balance_item_0":
        return R.layout.balance_item;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The bounds check turns an out-of-range id into null instead of an
    // ArrayIndexOutOfBoundsException. For example, id 2 returns "item" and id 4 returns null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * The array index is the numeric binding-variable id: 0 is "_all", 1 "editMode", 2 "item" and 3
   * "load".
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
      "_all"
      ,"editMode"
      ,"item"
      ,"load"};
  }
}
