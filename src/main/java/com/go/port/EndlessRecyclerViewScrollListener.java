package com.go.port;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when the last rows come into view. A page is asked for once per growth
 * of the list, so an empty last page does not repeat the request on every scroll. An emptied list
 * is being loaded anew (a search that did not call resetState): it counts from the first page again.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Rows left below the last visible one when the next page is asked for.
     */
    private static final int VISIBLE_THRESHOLD = 5;
    private final LinearLayoutManager layoutManager;
    private int currentPage = 0;
    private int requestedAtCount = 0;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        if (totalItemCount == 0) resetState();
        if (totalItemCount <= requestedAtCount) return;
        if (layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= totalItemCount) {
            requestedAtCount = totalItemCount;
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
        }
    }

    /**
     * Counts from the first page again, e.g. after a new search or a refresh.
     */
    public void resetState() {
        currentPage = 0;
        requestedAtCount = 0;
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
