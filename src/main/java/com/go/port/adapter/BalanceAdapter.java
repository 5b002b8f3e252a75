/*
 * Feeds a RecyclerView of balance Value items, in which each null list entry is drawn as a loading
 * row. getItemViewType chooses LOAD for null and ITEM for anything else, and onCreateViewHolder
 * inflates the binding for that type. onBindViewHolder repeats the null check to cast the holder,
 * so both places must stay consistent. A tap on an item row delivers its Value to the listener
 * given to the constructor.
 */
package com.go.port.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.go.port.databinding.BalanceItemBinding;
import com.go.port.databinding.LoadItemBinding;
import com.go.port.model.balance.Value;

import java.util.ArrayList;

public class BalanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM = 0;
    private static final int LOAD = 1;

    /**
     * This is the caller's list itself rather than a copy, so adding or removing entries,
     * including the null loading placeholder, must be followed by a notify call on this adapter.
     */
    private ArrayList<Value> mItems;
    private OnItemClickListener listener;

    public BalanceAdapter(ArrayList<Value> mItems, OnItemClickListener listener) {
        this.mItems = mItems;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                BalanceItemBinding bItem = BalanceItemBinding.inflate(inflater, parent, false);
                return new ItemHolder(bItem.getRoot());
            case LOAD:
                LoadItemBinding bLoad = LoadItemBinding.inflate(inflater, parent, false);
                return new HolderLoad(bLoad.getRoot());
            default:
                break;
        }
        // Only reached for a view type other than ITEM or LOAD, neither of which getItemViewType
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Value i = mItems.get(position);

        // A null entry was typed LOAD, which makes this holder a HolderLoad, so the cast holds.
        if (i == null) {
            ((HolderLoad) holder).binding.setLoad(null);
        } else {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.binding.setItem(i);
            // Reattaching the click listener on each bind means a recycled holder reports its
            // present item rather than a stale one.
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
        BalanceItemBinding binding;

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
