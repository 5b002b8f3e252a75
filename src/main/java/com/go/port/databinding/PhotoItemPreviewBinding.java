/*
 * Maps the photo_item_preview layout's root and image view and holds a Photo variable, but its
 * binding pass writes nothing to the views. The image view is exposed for callers to fill
 * directly, and it is found by its id rather than a binding tag. The class keeps the usual
 * dirty-flag state, the Photo slot routing in onFieldChange and the inflate and bind entry points.
 * executeBindings only resets the flags.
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

import com.go.port.R;
import com.go.port.model.Photo;

public class PhotoItemPreviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
            // Puts the image view, which has no binding expression, in slot 1 by its id.
            sViewsWithIds.put(R.id.appCompatImageView3, 1);
        }
    // views
    @NonNull
    public final AppCompatImageView appCompatImageView3;
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private Photo mItem;

    private long mDirtyFlags = -1L;

    public PhotoItemPreviewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One observed-object slot is reserved, and onFieldChange routes slot 0 to onChangeItem.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Found by id, so its tag is not cleared the way the root's is.
        this.appCompatImageView3 = (AppCompatImageView) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; bit 0x1 is set only from onChangeItem.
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
        // Returns false for ids other than the item one.
        boolean variableSet = true;
        // 2 is the generated id of the "item" variable
        if (2 == variableId) {
            setItem((Photo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the Photo only: no flag, notification or rebind follows.
     */
    public void setItem(@Nullable Photo Item) {
        this.mItem = Item;
    }
    @Nullable
    public Photo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to onChangeItem; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Photo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(Photo item, int fieldId) {
        // A whole-object change, field 0, sets bit 0x1 and returns true so the base class
        // schedules a pass; other field ids return false.
        switch (fieldId) {
            // 0 means every property of the item changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; no view is updated from the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static PhotoItemPreviewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PhotoItemPreviewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PhotoItemPreviewBinding>inflate(inflater, R.layout.photo_item_preview, root, attachToRoot, bindingComponent);
    }
    public static PhotoItemPreviewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PhotoItemPreviewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Parentless inflation still passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.photo_item_preview, null, false), bindingComponent);
    }
    public static PhotoItemPreviewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PhotoItemPreviewBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Throws when the root's tag is not this layout's tag.
        if (!"layout/photo_item_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotoItemPreviewBinding(bindingComponent, view);
    }
}
