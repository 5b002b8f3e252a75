/*
 * Feeds a RecyclerView of rate Value items, where a null entry in the list marks a loading row.
 * getItemViewType returns LOAD for null and ITEM otherwise, and onCreateViewHolder inflates the
 * binding for that type. onBindViewHolder relies on the same null test to cast the holder, so the
 * two checks must match. Tapping an item row sends its Value to the listener supplied at
 * construction.
 */
package com.go.port.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.go.port.databinding.LoadItemBinding;
import com.go.port.databinding.RateItemBinding;
import com.go.port.model.rate.Value;

import java.util.ArrayList;

public class AdapterRates extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM = 0;
    private static final int LOAD = 1;

    /**
     * The adapter keeps the caller's list, not a copy, so the caller must notify the adapter
     * whenever it adds or removes entries, including the null loading placeholder.
     */
    private ArrayList<Value> mItems;
    private OnItemClickListener listener;

    public AdapterRates(ArrayList<Value> mItems, OnItemClickListener listener) {
        this.mItems = mItems;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                RateItemBinding bItem = RateItemBinding.inflate(inflater, parent, false);
                return new ItemHolder(bItem.getRoot());
            case LOAD:
                LoadItemBinding bLoad = LoadItemBinding.inflate(inflater, parent, false);
                return new HolderLoad(bLoad.getRoot());
            default:
                break;
        }
        // Reached only if the view type is neither ITEM nor LOAD, which getItemViewType never
        // produces.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Value i = mItems.get(position);

        // Because null entries are typed LOAD, the holder here is a HolderLoad and the cast is
        // valid.
        if (i == null) {
            ((HolderLoad) holder).binding.setLoad(null);
        } else {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.binding.setItem(i);
            // The click listener is rebound on every bind, so a recycled row always reports the
            // item it currently displays.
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
        RateItemBinding binding;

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
