/*
 * Lists ads one page at a time through the endless-load base. It queries the REST API with an
 * optional name filter and the is_mine flag from the fragment arguments. Each response is appended
 * to mItems, and the adapter displays that same list. Tapping a row opens AdsShowActivity with the
 * ad's id. Pull-to-refresh is enabled, rows are not reversed, and divider lines are added once the
 * activity exists.
 */
package com.go.port.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import com.go.port.AdsShowActivity;
import com.go.port.R;
import com.go.port.RestClient;
import com.go.port.adapter.AdapterItems;
import com.go.port.loadData.EndlessLoad;
import com.go.port.model.getItem.Main;

import java.util.ArrayList;

import retrofit2.Call;

public class FragmentAll extends FragmentSearchEndlessLoadBack implements
        AdapterItems.OnItemClickListener {

    public static FragmentAll newInstance(Bundle bundle) {
        FragmentAll fragment = new FragmentAll();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false when the arguments lack the key; FragmentAllMy's newInstance sets it
        // to true.
        isMine = getArguments().getBoolean("is_mine", false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mLayoutManager already exists at this point because the base creates it in onCreateView,
        // which runs before this callback.
        addDecoration(new DividerItemDecoration(getContext(), mLayoutManager.getOrientation()));
    }

    private ArrayList<com.go.port.model.addItem.Main> mItems = new ArrayList<>();
    /**
     * The adapter holds the same list object, so the rows appended in addData are the rows it
     * displays.
     */
    private AdapterItems adapter = new AdapterItems(mItems, this);
    private Boolean isMine;

    @Override
    public EndlessLoad endlessLoad() {
        return endlessLoad;
    }

    EndlessLoad endlessLoad = new EndlessLoad() {
        @Override
        public Call call(int skip, int top, String name) {
            // A null name sends no filter. For example, the search O'Brien becomes
            // contains(toLower(Name), 'O''Brien').
            if (name != null)
                // quotes are doubled so the search text stays a single OData string literal
                name = String.format("contains(toLower(Name), '%s')", name.replace("'", "''"));
            return RestClient.getRestApi().getItems(name, isMine, skip, top);
        }

        @Override
        public ArrayList<?> mItems() {
            return mItems;
        }

        @Override
        public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter() {
            return adapter;
        }

        @Override
        public int addData(Object response) {
            Main model = (Main) response;
            mItems.addAll(model.getValue());
            // Returns how many rows this response appended.
            return model.getValue().size();
        }

        @Override
        public void afterLoad() {
            hideLoad();
        }

        @Override
        public boolean hasRefresh() {
            return true;
        }

        @Override
        public boolean reverseLayout() {
            return false;
        }
    };

    @Override
    public void onItemClick(com.go.port.model.addItem.Main item) {
        // Only the id is passed; the opened activity receives nothing else about the ad.
        Intent intent = new Intent(getContext(), AdsShowActivity.class);
        intent.putExtra("id", item.getId());
        startActivity(intent);
    }

    @Override
    public int Title() {
        return R.string.ads;
    }

    @Override
    public int layout() {
        return R.layout.all_items;
    }

    @Override
    public int menu() {
        return R.menu.search;
    }
}
