/*
 * Connects the six views of the item layout to one Main model object and copies its fields into
 * them. A caller gets an instance through inflate or bind and sets the model with setItem or
 * setVariable. The base class later runs executeBindings, which reads phone, file URL, price,
 * description and name and pushes them to the image and text views. mDirtyFlags is the state
 * shared between the setters and executeBindings: bit 0x1 means the item changed, and bit 0x2
 * means a full refresh was requested.
 */
package com.go.port.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.go.port.R;
import com.go.port.model.addItem.Main;

public class ItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final ConstraintLayout itemView;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPrice;
    // variables
    @Nullable
    private Main mItem;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Collects the root and its five tagged children into a six-slot array, indexed 0 to 5 in
        // the order the assignments below use; no included layouts or id-only views are involved.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appCompatImageView = (AppCompatImageView) bindings[1];
        // Each mapped view's tag is cleared once the view has been found through it.
        this.appCompatImageView.setTag(null);
        this.itemView = (ConstraintLayout) bindings[0];
        this.itemView.setTag(null);
        this.tvDescription = (TextView) bindings[3];
        this.tvDescription.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[5];
        this.tvPhone.setTag(null);
        this.tvPrice = (TextView) bindings[4];
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views get filled even if no item is ever set; with a null
        // item they receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so any pending item bit is dropped; 0x2 alone still
                // passes the 0x3 test in executeBindings, so all views are rewritten.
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
        // Returns false for any id other than the item one, telling the caller this binding has no
        // such variable.
        boolean variableSet = true;
        // 2 is the generated id of the "item" variable
        if (2 == variableId) {
            setItem((Main) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: after construction the flags are 0x2; calling this ORs in 0x1 to give 0x3, which
     * executeBindings copies and then resets to 0.
     */
    public void setItem(@Nullable Main Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding know its item property changed, before the rebind is
        // queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public Main getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model fields are observed, since the constructor registers zero local fields, so
        // there is nothing to route and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setItem that arrives while the views
        // are updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phone = null;
        java.lang.String fileUrl = null;
        java.lang.Double price = null;
        java.lang.String description = null;
        java.lang.String name = null;
        // Reads the field once into a local so the whole pass works on one item even if setItem
        // replaces it meanwhile.
        com.go.port.model.addItem.Main item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves every value null, so the views below are set with nulls
                // rather than skipped.
                if (item != null) {
                    // read item.phone
                    phone = item.getPhone();
                    // read item.fileUrl
                    fileUrl = item.getFileUrl();
                    // read item.price
                    price = item.getPrice();
                    // read item.description
                    description = item.getDescription();
                    // read item.name
                    name = item.getName();
                }
        }
        // Same mask as the read step: when neither bit is set, the views keep what they showed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is loaded in crop mode with no placeholder drawable and a final flag of
            // false; phone and price go through project helpers instead of the plain text setter.
            com.go.port.UtilsBinding.loadImage(this.appCompatImageView, fileUrl, com.go.port.UtilsBinding.ModeImage.CROP, (android.graphics.drawable.Drawable) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            com.go.port.UtilsBinding.phoneLeftLabel(this.tvPhone, phone);
            com.go.port.UtilsBinding.formatPriceLeftLabel(this.tvPrice, price);
        }
    }

    /**
     * Inflates into an optional parent with the default binding component; the four-argument form
     * lets DataBindingUtil both inflate the layout and create the binding.
     */
    public static ItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBinding>inflate(inflater, R.layout.item, root, attachToRoot, bindingComponent);
    }
    public static ItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and hands the view to bind, so the layout tag check in bind applies.
     */
    public static ItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item, null, false), bindingComponent);
    }
    public static ItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // makes this throw.
        if (!"layout/item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBinding(bindingComponent, view);
    }
}
