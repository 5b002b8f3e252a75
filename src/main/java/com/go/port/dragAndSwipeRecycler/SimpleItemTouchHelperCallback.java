/*
 * Passes ItemTouchHelper gestures on to an ItemTouchHelperAdapter. When one row is dragged over
 * another, the positions of both rows go to onItemMove. Swiping is switched off. Long-press
 * dragging can be turned on or off while the app runs through longPressEnabled.
 */
package com.go.port.dragAndSwipeRecycler;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * isLongPressDragEnabled returns this value, so a change affects long presses that start after
     * it.
     */
    public boolean longPressEnabled = true;

    private final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        // all directions are registered for dragging
        return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, dragFlags | swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper that the move was accepted, so it keeps tracking
        // the dragged row at its new place.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
