/*
 * Receives the moves and dismissals that a touch callback reports by adapter position.
 */
package com.go.port.dragAndSwipeRecycler;

public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);
    void onItemDismiss(int position);

}
