/*
 * Data binding for one balance history row, inflated from balance_item. It holds the card root, an
 * icon, date and amount texts and a comment text, and fills them from a balance Value passed to
 * setItem. Changes are recorded as bits in mDirtyFlags under the object lock. executeBindings
 * applies them later: it reads the item once and passes its comment, date and money to
 * TextViewBindingAdapter and the UtilsBinding adapters. A null item passes null texts and an
 * amount of 0.
 */
package com.go.port.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.go.port.R;
import com.go.port.UtilsBinding;
import com.go.port.model.balance.Value;

public class BalanceItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views kept only by id, so mapBindings receives
        // null for both.
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final ImageView imageView9;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView4;
    public final TextView textView42;
    public final TextView textView43;
        @Nullable
    private Value mItem;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BalanceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the five tagged views by binding index: 0 is the card, 1 the image, 2 the date
        // text, 3 the amount text and 4 the comment.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageView9 = (ImageView) bindings[1];
        // Each view's binding tag is cleared once the view has been captured.
        this.imageView9.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView42 = (TextView) bindings[2];
        this.textView42.setTag(null);
        this.textView43 = (TextView) bindings[3];
        this.textView43.setTag(null);
        // Tags the root with this binding, so a later lookup on the view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full refresh. It is assigned rather than OR-ed, because a full
            // refresh covers any pending item bit.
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
        // Id 2 is the layout's item variable; any other id returns false, telling the caller the
        // variable was not applied.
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
            // Bit 0x1 marks a new item: after construction the flags are 0x2, and setItem makes
            // them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 2 are notified, then a rebind is scheduled instead of binding
        // immediately.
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
        // The flags are read and zeroed in one locked step, so a change made while binding sets
        // fresh bits and is applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String balanceComment = null;
        double balanceAmount = 0;
        java.lang.String balanceDateAdd = null;
        com.go.port.model.balance.Value item = mItem;

        // The mask 0x3 covers the item bit and the full-refresh bit. Flags of 0x1, 0x2 or 0x3
        // rebind the row; flags of 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults remain: a null comment, a null date and an amount
                // of 0.
                if (item != null) {
                    // read item.comment
                    balanceComment = item.getComment();
                    // read item.dateAdd
                    balanceDateAdd = item.getDateAdd();
                    // read item.money
                    balanceAmount = item.getMoney();
                }


        }
        // This uses the same mask as the read above, so the views are written exactly when fresh
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            UtilsBinding.balanceImage(this.imageView9, balanceAmount);
            TextViewBindingAdapter.setText(this.mboundView4, balanceComment);
            UtilsBinding.dateTimeJoda(this.textView42, balanceDateAdd, null);
            UtilsBinding.balanceMoney(this.textView43, balanceAmount);
        }
    }
    @NonNull
    public static BalanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BalanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent and lets DataBindingUtil create the binding from the
        // layout's tag.
        return ((BalanceItemBinding)DataBindingUtil.<BalanceItemBinding>inflate(inflater, R.layout.balance_item, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static BalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BalanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.balance_item, null, false), bindingComponent);
    }
    @NonNull
    public static BalanceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BalanceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from balance_item carries this tag; any other view throws a
        // RuntimeException that names the tag it actually had.
        if (!"layout/balance_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BalanceItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares 0 observable fields, so field changes never trigger a rebind.
        return false;
    }
}
