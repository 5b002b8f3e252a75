/*
 * Feeds a RecyclerView of Main items, treating each null list entry as a loading row and every
 * other entry as an item row. getItemViewType picks LOAD or ITEM from that null test, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder casts the holder using the
 * same test, so the two must agree. A tap on an item row hands its Main to the listener passed to
 * the constructor.
 */
package com.go.port.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.go.port.databinding.ItemBinding;
import com.go.port.databinding.LoadItemBinding;
import com.go.port.model.addItem.Main;

import java.util.ArrayList;

public class AdapterItems extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM = 0;
    private static final int LOAD = 1;

    /**
     * This holds the caller's own list rather than a copy; any change to it, such as appending or
     * removing the null loading placeholder, needs a matching notify call on this adapter.
     */
    private ArrayList<Main> mItems;
    private OnItemClickListener listener;

    public AdapterItems(ArrayList<Main> mItems, OnItemClickListener listener) {
        this.mItems = mItems;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                ItemBinding bItem = ItemBinding.inflate(inflater, parent, false);
                return new ItemHolder(bItem.getRoot());
            case LOAD:
                LoadItemBinding bLoad = LoadItemBinding.inflate(inflater, parent, false);
                return new HolderLoad(bLoad.getRoot());
            default:
                break;
        }
        // Only reached for a view type other than ITEM or LOAD, and getItemViewType returns
        // neither.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Main i = mItems.get(position);

        // Null entries were typed LOAD, so this holder is a HolderLoad and the cast succeeds.
        if (i == null) {
            ((HolderLoad) holder).binding.setLoad(null);
        } else {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.binding.setItem(i);
            // Setting the click listener on each bind keeps a recycled holder reporting its
            // current item instead of the one it showed before.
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
        ItemBinding binding;

        public ItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(final Main item, final OnItemClickListener listener) {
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
        void onItemClick(Main item);
    }
}
