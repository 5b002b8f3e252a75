package com.go.port.loadData;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Paged loader. A null row stands in as a loading placeholder while a request runs, and each page
 * asks for COUNT items.
 */
public abstract class EndlessLoad {
    private static final int COUNT = 20;
    public String query;
    public boolean isLoading = false;

    private boolean firstLoad;
    private Call mCall;


    public void getData(final int offset) {
        if (mItems() == null || adapter() == null) return;
        // At most one request is in flight, because starting any page cancels the previous call.
        if (mCall != null) mCall.cancel();

        // Offset 0 starts from an empty list. It adds a placeholder row only when there is no
        // refresh indicator to show progress instead.
        if (offset == 0) {
            mItems().clear();
            adapter().notifyDataSetChanged();

            if (!hasRefresh()) {
                mItems().add(null);
                adapter().notifyItemInserted(mItems().size() - 1);
            }

        } else {
            mItems().add(null);
            adapter().notifyItemInserted(mItems().size() - 1);
        }

        isLoading = true;
        mCall = call(offset, COUNT, query);
        // A null call means nothing will be loaded, so the placeholder is removed and loading
        // ends at once.
        if (mCall == null) {
            hideLoadItem();
            isLoading = false;
            afterLoad();
            return;
        }
        mCall.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(@NonNull Call<Object> call, @NonNull final Response<Object> response) {
                // Placeholders go first, so start is where new rows begin. For example, with 20
                // rows shown, start is 20 and the range spans addData's count.
                hideLoadItem();
                int start = mItems().size();
                int count = 0;
                if (response.isSuccessful() && response.body() != null) {
                    count = addData(response.body());
                }

                // A failed response or an empty body notifies a zero-length range.
                adapter().notifyItemRangeInserted(start, count);

                isLoading = false;
                if (firstLoad) firstLoad = false;
                afterLoad();
            }

            @Override
            public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                // A cancelled call has been replaced by a newer one, whose placeholder and state
                // stay.
                if (call.isCanceled()) return;
                hideLoadItem();
                isLoading = false;
                afterLoad();
            }
        });
    }

    // removes the null placeholders used as loading rows
    private void hideLoadItem() {
        Iterator<?> it = mItems().iterator();
        while (it.hasNext()) {
            Object item = it.next();
            if (item == null) {
                // Earlier nulls are already removed, so indexOf(null) finds the row the iterator
                // just returned.
                int index = mItems().indexOf(item);
                it.remove();
                adapter().notifyItemRemoved(index);
            }
        }
    }

    public abstract Call call(int index, int count, String query);

    public abstract RecyclerView.Adapter<RecyclerView.ViewHolder> adapter();

    public abstract ArrayList<?> mItems();

    public abstract int addData(Object body);

    public abstract boolean hasRefresh();

    public abstract boolean reverseLayout();

    public abstract void afterLoad();
}
