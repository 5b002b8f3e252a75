/*
 * Base activity for a paged list in a RecyclerView: it loads pages of COUNT items through a
 * Retrofit call the subclass supplies and appends them as the user scrolls. initRecycler runs from
 * onCreate, wires the layout manager, scroll listener and adapter, then requests the first page.
 * getData is the one entry point for loading: offset 0 clears the list, while a larger offset
 * appends a null footer while the request runs. The callback removes the footer and reports the
 * inserted range. The code calls mItems() and adapter() many times and expects them to refer to
 * the same list and adapter each time.
 */
package com.go.port;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ActivityEndlessLoadBack extends ActivityBack implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Page size passed to call(): each request asks for up to 20 items starting at the given
     * offset.
     */
    private final int COUNT = 20;
    public LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * This flag is true from the moment a request starts until its callback finishes. onLoadMore
     * skips new requests while it is set, so fast scrolling does not start a second request for
     * the same offset.
     */
    private boolean isLoading = false;
    private boolean firstLoad;

    public LinearLayoutManager getmLayoutManager() {
        return mLayoutManager;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRecycler();
    }

    public String query;

    public void addDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    private SwipeRefreshLayout swipeRefreshLayout;

    private RecyclerView recyclerView;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void initRecycler() {
        // The swipe view is looked up only when hasRefresh() is true, so the field stays null
        // otherwise. That is why every later use is guarded by hasRefresh().
        if (hasRefresh()) {
            swipeRefreshLayout = findViewById(R.id.swipe_view);
            swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);
            swipeRefreshLayout.setOnRefreshListener(this);
        }
        recyclerView = findViewById(R.id.recycler);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(reverseLayout());
        recyclerView.setLayoutManager(mLayoutManager);
        // onLoadMore uses the current item count as the next offset. For example, with 40 items
        // loaded, the next request starts at offset 40.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!isLoading) {
                    getData(mItems().size());
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
            }
        };

        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setAdapter(adapter());
        // If mItems() or adapter() still returns null at this point, getData returns without
        // sending a request.
        getData(0);
    }

    public void updateData() {
        getData(0);
    }


    private Call mCall;

    void getData(int offset) {
        if (mItems() == null || adapter() == null) return;
        // Cancelling the previous call means only the newest request changes the list. The
        // cancelled one ends in onFailure, which returns early.
        if (mCall != null) {
            mCall.cancel();
        }
        if (offset == 0) {
            mItems().clear();
            adapter().notifyDataSetChanged();
        } else {
            // null marks the loading footer item
            mItems().add(null);
            // The notice is posted instead of sent directly, because this path runs from a scroll
            // callback, where RecyclerView rejects adapter changes. A layout pass may run first and
            // already show the footer, so the whole list is reported as changed, not an insert.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapter().notifyDataSetChanged();
                }
            });
        }
        isLoading = true;
        // query stays null until a search sets it, so the first requests pass null as the search
        // text.
        mCall = call(offset, COUNT, query);
        // A null call from the subclass means there is nothing to request, so the footer is
        // removed and loading ends.
        if (mCall == null) {
            HideLoadItem();
            isLoading = false;
            if (hasRefresh())
                swipeRefreshLayout.setRefreshing(false);
            return;
        }
        mCall.enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // The footer is removed before oldSize is read, so the inserted range starts right
                // after the last real item. For example, 20 items plus the footer become 20, and a
                // page of 15 is reported as inserted at positions 20 to 34.
                HideLoadItem();
                int oldSize = mItems().size();
                int count = 0;
                if (response.isSuccessful() && response.body() != null) {
                    // The returned count is used as the number of items inserted at oldSize. A
                    // failed response or an empty body reports an insert of 0 items.
                    count = addData(response.body());
                }
                adapter().notifyItemRangeInserted(oldSize, count);
                isLoading = false;
                if (firstLoad)
                    firstLoad = false;
                if (hasRefresh())
                    swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                // A cancelled call has been replaced by a newer one, whose footer and state stay.
                if (call.isCanceled()) return;
                HideLoadItem();
                isLoading = false;
                if (hasRefresh())
                    swipeRefreshLayout.setRefreshing(false);
            }

        });
    }

    /**
     * Removes each null footer through the iterator, so the list is not changed behind the loop.
     * The position is read before removal so the adapter is told the index the footer had.
     */
    private void HideLoadItem() {
        Iterator<?> i = mItems().iterator();
        while (i.hasNext()) {
            Object item = i.next(); // must be called before you can call i.remove()
            if (item == null) {
                int position = mItems().indexOf(item);
                i.remove();
                adapter().notifyItemRemoved(position);
            }
        }
    }

    @Override
    public void onRefresh() {
        mItems().clear();
        adapter().notifyDataSetChanged();
        // Resetting the scroll listener's paging state lets loading more work again from the top
        // of the new list.
        scrollListener.resetState();
        getData(0);
    }

    public abstract boolean reverseLayout();

    public abstract boolean hasRefresh();

    /**
     * Returns how many items were appended from the response body. getData reports that many
     * inserts.
     */
    public abstract int addData(Object body);

    /**
     * May return null when there is nothing to request. getData then removes the footer and ends
     * loading.
     */
    public abstract Call call(int offset, int count, String search);

    public abstract RecyclerView.Adapter<RecyclerView.ViewHolder> adapter();

    public abstract ArrayList<?> mItems();
}
