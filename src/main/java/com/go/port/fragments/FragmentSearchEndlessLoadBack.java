/*
 * Adds live search to an endless-loading list fragment by passing each text change in the
 * MaterialSearchView to a SearchManager, which reloads the list from offset 0 with the new query.
 * The isSearch flag gates this: it is set when the search view is shown and cleared when it closes
 * or when a CloseSearch event arrives over EventBus, which is registered only between onStart and
 * onStop. The SearchManager is built in onCreateView, before initSearch attaches the listeners in
 * onActivityCreated, so it exists before any query callback can use it. When a toolbar is present,
 * the menu is inflated into it; otherwise onCreateOptionsMenu links the action_search item to the
 * search view.
 */
package com.go.port.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.go.port.EventBusManager.CloseSearch;
import com.go.port.R;
import com.go.port.loadData.SearchManager;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class FragmentSearchEndlessLoadBack extends FragmentEndlessLoad {


    @BindView(R.id.search_view)
    MaterialSearchView searchView;

    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private SearchManager searchManager;
    /**
     * True only while the search view is open, so text changes made outside that window never
     * trigger a reload.
     */
    private boolean isSearch;
    /**
     * Makes the first text-change callback be ignored; it is never set back to true, so this
     * happens once per fragment instance.
     */
    private boolean isFirst = true;


    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so CloseSearch events reach this fragment only while
        // it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, the same thread on which the search view listeners change
     * isSearch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CloseSearch event) {
        isSearch = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu would not be invoked.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The toolbar binding is optional, so layouts without one rely on onCreateOptionsMenu
        // instead.
        if (toolbar != null) {
            toolbar.inflateMenu(menu());
            // Uses getItem(0), which assumes the search action is the first item in the menu()
            // resource.
            searchView.setMenuItem(toolbar.getMenu().getItem(0));
        }

        searchManager = new SearchManager(endlessLoad(), getScrollListener());


        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initSearch();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(menu(), menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);

        super.onCreateOptionsMenu(menu, inflater);
    }


    private void initSearch() {
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the view's default handling, since searching
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    // For example, typing "Ab " while the view is open makes SearchManager set the
                    // query to "ab", clear the list and load from offset 0.
                    if (isSearch)
                        searchManager.search(newText);
                }
                return false;
            }
        });

        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                // Restores the last query held by endlessLoad, and passes false so the restored
                // text is not submitted.
                searchView.setQuery(endlessLoad().query, false);
                isSearch = true;
            }

            @Override
            public void onSearchViewClosed() {
                isSearch = false;
            }
        });
    }

    /*
    menu resource containing the search action
     */
    public abstract int menu();
}
