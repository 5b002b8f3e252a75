/*
 * Base for screens that page through remote data in a RecyclerView. The subclass's EndlessLoad
 * supplies the list, the adapter and the request. This class wires a linear layout manager, a
 * scroll listener that asks for the next page, and optional pull-to-refresh. The first page is
 * requested at offset 0 as soon as the view is created.
 */
package com.go.port.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.go.port.EndlessRecyclerViewScrollListener;
import com.go.port.R;
import com.go.port.loadData.EndlessLoad;

public abstract class FragmentEndlessLoad extends FragmentBase {
   @Nullable
    @BindView(R.id.swipe_view)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    public LinearLayoutManager mLayoutManager;
    @SuppressWarnings("FieldCanBeLocal")
    private EndlessRecyclerViewScrollListener scrollListener;

    public abstract EndlessLoad endlessLoad();

    public abstract int layout();

    public void hideLoad() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    public EndlessRecyclerViewScrollListener getScrollListener() {
        return scrollListener;
    }

    public void addDecoration(RecyclerView.ItemDecoration decor) {
        recyclerView.addItemDecoration(decor);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before initRecycler, because the base binds recyclerView and swipeRefreshLayout
        // during this call.
        View result = super.onCreateView(inflater, container, savedInstanceState);
        initRecycler();
        return result;
    }

    private void initRecycler() {
        // Refresh is wired only when the subclass allows it and the layout contains swipe_view.
        if (endlessLoad().hasRefresh() && swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent,
                    R.color.colorPrimary);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    endlessLoad().mItems().clear();
                    endlessLoad().adapter().notifyDataSetChanged();
                    // The list is emptied and the adapter notified first, so no stale rows stay
                    // shown. The scroll listener is then reset before loading starts again from
                    // offset 0.
                    scrollListener.resetState();
                    endlessLoad().getData(0);
                }
            });
        }
        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setReverseLayout(endlessLoad().reverseLayout());
        recyclerView.setLayoutManager(mLayoutManager);
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The offset is the number of rows already held; for example, 40 loaded rows
                // request from 40. While isLoading is set, the request is skipped, so scrolling
                // does not fire duplicate loads.
                if (!endlessLoad().isLoading)
                    endlessLoad().getData(endlessLoad().mItems().size());
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setAdapter(endlessLoad().adapter());
        endlessLoad().getData(0);
    }
}
