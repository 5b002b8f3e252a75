/*
 * Binds the photo_item layout to a Photo and loads the photo's Uri into its image view, while also
 * exposing a delete button view found by id. setItem registers the Photo as an observed object in
 * slot 0, so a change notice from it reaches onFieldChange. onFieldChange marks the item bit and
 * lets the base class schedule a rebind. executeBindings then reads the Uri and passes it to the
 * image helper. mDirtyFlags carries the item bit 0x1 and the full-refresh bit 0x2 between these
 * steps under the object lock.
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

public class PhotoItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
            // btDelete has no binding expression, so it is located by its id and placed in slot 2
            // of the mapped array.
            sViewsWithIds.put(R.id.btDelete, 2);
        }
    // views
    @NonNull
    public final AppCompatImageView appCompatImageView3;
    @NonNull
    public final android.widget.LinearLayout btDelete;
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private Photo mItem;

    private long mDirtyFlags = -1L;

    public PhotoItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 reserves one observed-object slot, which updateRegistration fills in setItem.
        super(bindingComponent, root, 1);
        // Three slots: the root at 0, the image at 1, and the delete button at 2 through the id
        // map.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.appCompatImageView3 = (AppCompatImageView) bindings[1];
        this.appCompatImageView3.setTag(null);
        // Its tag is left as is, because the view was found by id, not by a binding tag.
        this.btDelete = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass; with no item yet, the image helper receives a null Uri.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((Photo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Photo Item) {
        // Registers the new Photo in slot 0 and drops the listener from the object that held the
        // slot before, so only the current item's changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Example: flags of 0x2 after construction become 0x3 here, so the next executeBindings
        // sees a non-zero mask and reloads the image.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public Photo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the Photo registered in setItem; any other slot is not observed and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Photo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(Photo item, int fieldId) {
        // Only the whole-object notice, field 0, marks the item dirty; a change to a single named
        // property returns false and causes no rebind here.
        switch (fieldId) {
            // 0 means every property of the item changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class the binding is dirty, so it schedules
                // executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change that arrives during the image load
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.go.port.model.Photo item = mItem;
        android.net.Uri uri = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no item, the Uri stays null and is still passed to the image helper.
                if (item != null) {
                    // read item.uri
                    uri = item.getUri();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the two-argument image helper, not the crop-mode form that the item and rate
            // rows use.
            com.go.port.UtilsBinding.loadImage(this.appCompatImageView3, uri);
        }
    }

    public static PhotoItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PhotoItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PhotoItemBinding>inflate(inflater, R.layout.photo_item, root, attachToRoot, bindingComponent);
    }
    public static PhotoItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PhotoItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.photo_item, null, false), bindingComponent);
    }
    public static PhotoItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PhotoItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Throws unless the root view carries this layout's tag.
        if (!"layout/photo_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotoItemBinding(bindingComponent, view);
    }
}
