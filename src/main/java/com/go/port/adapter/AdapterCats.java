/*
 * Feeds a RecyclerView of category Value items, where each null entry in the list stands for a
 * loading row. getItemViewType maps null to LOAD and anything else to ITEM, and onCreateViewHolder
 * inflates the matching binding. onBindViewHolder repeats the null test to decide how to cast the
 * holder, so the two checks must stay in step. Tapping an item row passes its Value to the
 * listener given at construction.
 */
package com.go.port.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.go.port.databinding.CatItemBinding;
import com.go.port.databinding.LoadItemBinding;
import com.go.port.model.category.Value;

import java.util.ArrayList;

public class AdapterCats extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM = 0;
    private static final int LOAD = 1;

    /**
     * This is the caller's list itself, not a copy, so after adding or removing entries (including
     * the null loading placeholder) the caller must notify this adapter.
     */
    private ArrayList<Value> mItems;
    private OnItemClickListener listener;

    public AdapterCats(ArrayList<Value> mItems, OnItemClickListener listener) {
        this.mItems = mItems;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                CatItemBinding bItem = CatItemBinding.inflate(inflater, parent, false);
                return new ItemHolder(bItem.getRoot());
            case LOAD:
                LoadItemBinding bLoad = LoadItemBinding.inflate(inflater, parent, false);
                return new HolderLoad(bLoad.getRoot());
            default:
                break;
        }
        // Reached only for a view type other than ITEM or LOAD, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Value i = mItems.get(position);

        // A null entry was given type LOAD, so the holder here is a HolderLoad and the cast holds.
        if (i == null) {
            ((HolderLoad) holder).binding.setLoad(null);
        } else {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.binding.setItem(i);
            // The click listener is set again on every bind, so a recycled holder reports the item
            // it now shows rather than an earlier one.
            itemHolder.bind(i, listener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position) == null ? LOAD : ITEM;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        CatItemBinding binding;

        public ItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(final Value item, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(item);
                }
            });
        }
    }

    public class HolderLoad extends RecyclerView.ViewHolder {
        LoadItemBinding binding;

        public HolderLoad(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Value item);
    }
}
