/*
 * Turns search text into a fresh first-page load: search normalizes the text, empties the items
 * and notifies the adapter, resets the scroll listener, then asks EndlessLoad for data from offset
 * 0.
 */
package com.go.port.loadData;

import com.go.port.EndlessRecyclerViewScrollListener;

public class SearchManager {


    private EndlessLoad endlessLoad;
    private EndlessRecyclerViewScrollListener scrollListener;

    public SearchManager(EndlessLoad endlessLoad, EndlessRecyclerViewScrollListener scrollListener) {
        this.endlessLoad = endlessLoad;
        this.scrollListener = scrollListener;
    }

    public void search(String text) {
        // For example, "  Foo " becomes "foo"; a null text throws a NullPointerException.
        endlessLoad.query = text.trim().toLowerCase();

        clearData();
        endlessLoad.getData(0);

    }

    private void clearData() {
        endlessLoad.mItems().clear();
        endlessLoad.adapter().notifyDataSetChanged();
        scrollListener.resetState();
    }
}
