/*
 * Data binding for one category row, inflated from cat_item. It holds a LinearLayout root exposed
 * as itemView, an icon image and a name text, and fills them from a category Value passed to
 * setItem. Updates set bits in mDirtyFlags under the object lock. executeBindings takes and clears
 * those bits, then reads the name and the icon's full URL and hands them to UtilsBinding.loadImage
 * in CROP mode and to TextViewBindingAdapter. A null item gives a null name and a null URL; a null
 * icon gives only a null URL.
 */
package com.go.port.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.go.port.R;
import com.go.port.UtilsBinding;
import com.go.port.model.category.Icon;
import com.go.port.model.category.Value;

public class CatItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views kept only by id, so both lookups are
        // null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout itemView;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
        @Nullable
    private Value mItem;

    /**
     * Every bit is set at first; the constructor's invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CatItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Gathers the three tagged views: index 0 is the root, 1 the icon and 2 the name.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemView = (LinearLayout) bindings[0];
        this.itemView.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first binding, so a new row is bound once even before setItem, using null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 requests a full refresh and overwrites any pending bits.
            mDirtyFlags = 2L;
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
        // Id 2 is the item variable; other ids return false and change nothing.
        if (2 == variableId) {
            setItem((Value) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Value Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item: after construction the flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public Value getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so an update that arrives during
        // binding is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.go.port.model.category.Value item = mItem;
        java.lang.String categoryName = null;
        Icon categoryIcon = null;
        java.lang.String iconFullUrl = null;

        // The mask 0x3 is the item bit plus the full-refresh bit, and either one causes the row to
        // be rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    categoryName = item.getName();
                    // read item.icon
                    categoryIcon = item.getIcon();
                }
                // read item.icon.fullUrl
                iconFullUrl = ((categoryIcon) != null) ? categoryIcon.getFullUrl() : null;


        }
        if ((dirtyFlags & 0x3L) != 0) {

            UtilsBinding.loadImage(this.mboundView1, iconFullUrl, UtilsBinding.ModeImage.CROP, null, false);
            TextViewBindingAdapter.setText(this.mboundView2, categoryName);
        }
    }
    @NonNull
    public static CatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent and lets DataBindingUtil build the binding from the
        // layout tag.
        return ((CatItemBinding)DataBindingUtil.<CatItemBinding>inflate(inflater, R.layout.cat_item, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static CatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.cat_item, null, false), bindingComponent);
    }
    @NonNull
    public static CatItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CatItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from cat_item with a RuntimeException that names the tag
        // actually found.
        if (!"layout/cat_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CatItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
