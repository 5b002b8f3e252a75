/*
 * Fills a rate row from a Value: its icon's URL goes to the image, and its name, price and day
 * count go to three text views. A caller creates it through inflate or bind and sets the Value
 * with setItem or setVariable. executeBindings later reads the fields, including the nested icon,
 * and writes them through the plain text setter and project helpers. mDirtyFlags is shared between
 * the setter and the binding pass, with 0x1 for a new item and 0x2 for a full refresh, and it is
 * changed under the object lock.
 */
package com.go.port.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.go.port.R;
import com.go.port.model.rate.Value;

public class RateItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout itemView;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    public final TextView tvDays;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    // variables
    @Nullable
    private Value mItem;

    /**
     * All bits are set, so the binding is pending from the start; the constructor then narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RateItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root LinearLayout at 0, the image at 1, the name at 2, the price at 3
        // and the days at 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemView = (android.widget.LinearLayout) bindings[0];
        // The tags of all five mapped views are cleared after lookup.
        this.itemView.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDays = (TextView) bindings[4];
        this.tvDays.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Queues a first pass, so a row with no item yet gets null text, a null image URL and a
        // day count of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, but 0x2 still passes the 0x3 test, so every
                // view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the "item" variable
        if (2 == variableId) {
            setItem((Value) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Value Item) {
        // Example: 0x2 after construction ORed with 0x1 gives 0x3; executeBindings copies 0x3,
        // zeroes the field and rewrites all four views.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that its item property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public Value getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps a setItem made during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double price = null;
        com.go.port.model.rate.Value item = mItem;
        // An int, so with no item the day helper gets 0, not null.
        int days = 0;
        java.lang.String name = null;
        java.lang.String iconFullUrl = null;
        com.go.port.model.category.Icon icon = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.price
                    price = item.getPrice();
                    // read item.days
                    days = item.getDays();
                    // read item.name
                    name = item.getName();
                    // read item.icon
                    icon = item.getIcon();
                }


                // Read separately, so a Value without an icon leaves the URL null instead of
                // failing; with no item, the icon stays null too.
                if (icon != null) {
                    // read item.icon.fullUrl
                    iconFullUrl = icon.getFullUrl();
                }
        }
        // The views are left untouched when neither bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // Crop mode, no placeholder drawable and false as the last argument, the same as the
            // image call in the item row.
            com.go.port.UtilsBinding.loadImage(this.mboundView1, iconFullUrl, com.go.port.UtilsBinding.ModeImage.CROP, (android.graphics.drawable.Drawable) null, false);
            com.go.port.UtilsBinding.formatDay(this.tvDays, days);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            com.go.port.UtilsBinding.formatPrice(this.tvPrice, price);
        }
    }

    public static RateItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RateItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RateItemBinding>inflate(inflater, R.layout.rate_item, root, attachToRoot, bindingComponent);
    }
    public static RateItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RateItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Parentless inflation goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.rate_item, null, false), bindingComponent);
    }
    public static RateItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RateItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Throws if the root lacks this layout's tag.
        if (!"layout/rate_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RateItemBinding(bindingComponent, view);
    }
}
