/*
 * Shows a reorderable list of Photo entries and reports taps through a single listener, tagged
 * with a TypeClick. An entry whose URI is null gets the LOAD type and a HolderPreview, whose whole
 * row reports ADD. An entry with a URI gets an ItemHolder, whose delete button reports DELETE.
 * onItemMove and onItemDismiss reorder or remove entries in the shared list, then send the
 * matching notify call so the view follows the data.
 */
package com.go.port.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.go.port.R;
import com.go.port.databinding.PhotoItemBinding;
import com.go.port.databinding.PhotoItemPreviewBinding;
import com.go.port.dragAndSwipeRecycler.ItemTouchHelperAdapter;
import com.go.port.model.Photo;

import java.util.ArrayList;
import java.util.Collections;

public class AdapterPhotos extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemTouchHelperAdapter {
    private static final int ITEM = 0;
    private static final int LOAD = 1;
    /**
     * Every entry must be non-null, since getItemViewType calls getUri on each one; this is the
     * caller's list, not a copy.
     */
    private ArrayList<Photo> mItems;
    private OnItemClickListener listener;
    public enum TypeClick {DELETE, ADD}

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moves the item by adjacent swaps. For a move from 1 to 3, the code swaps (1,2) and then
        // (2,3), so the item lands at 3 and the two it passed each shift back one place, to 1 and
        // 2. A move toward the front runs the swaps downward.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mItems, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mItems, i, i - 1);
            }
        }
        // A single notifyItemMoved matches the one net move that the chain of swaps produces.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        mItems.remove(position);
        // Notifying after the removal keeps later positions in step with the shortened list.
        notifyItemRemoved(position);
    }

    public AdapterPhotos(ArrayList<Photo> mItems, OnItemClickListener listener) {
        this.mItems = mItems;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                PhotoItemBinding bItem = PhotoItemBinding.inflate(inflater, parent, false);
                return new ItemHolder(bItem.getRoot());
            case LOAD:
                PhotoItemPreviewBinding bLoad = PhotoItemPreviewBinding.inflate(inflater,
                        parent, false);
                return new HolderPreview(bLoad.getRoot());
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Photo i = mItems.get(position);
        // The holder type decides the binding path here; it was chosen earlier from the same URI
        // test in getItemViewType.
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.binding.setItem(i);
            itemHolder.bind(i, listener);

        } else if (holder instanceof HolderPreview) {
            ((HolderPreview) holder).bind(i, listener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getUri() == null ? LOAD : ITEM;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        PhotoItemBinding binding;

        public ItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(final Photo item, final OnItemClickListener listener) {
            itemView.findViewById(R.id.btDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onClick(item, TypeClick.DELETE);
                }
            });
        }
    }

    public class HolderPreview extends RecyclerView.ViewHolder {

        public HolderPreview(View itemView) {
            super(itemView);
        }

        public void bind(final Photo item, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onClick(item, TypeClick.ADD);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onClick(Photo item, TypeClick type);
    }
}
