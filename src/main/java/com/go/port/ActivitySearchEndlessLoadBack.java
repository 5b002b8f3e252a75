/*
 * Adds a toolbar search box to the paged list activity. Opening the search view puts the stored
 * query back and turns searching on. After that, each text change stores a trimmed, lowercase
 * query and reloads the list from offset 0. Closing the view turns searching off. The back button
 * closes an open search before leaving the activity. The subclass's menu() resource must contain
 * an item with id action_search, which is attached to the search view.
 */
package com.go.port;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

public abstract class ActivitySearchEndlessLoadBack extends ActivityEndlessLoadBack {


    public abstract int menu();


    @BindView(R.id.search_view)
    MaterialSearchView searchView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSearch();
    }

    /**
     * Set while the search view is open. Text changes that arrive while it is closed do not reload
     * the list.
     */
    private boolean isSearch;

    @Override
    public void onBackPressed() {
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(menu(), menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);
        return true;
    }

    /**
     * Cleared on the first text-change event and never set again, so only that one event is
     * skipped.
     */
    private boolean isFirst = true;

    private void initSearch() {
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // the first change event is ignored
                if (isFirst) {
                    isFirst = false;
                    return false;
                }
                if (isSearch) search(query);
                return false;
            }
        });

        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                searchView.setQuery(query, false);
                isSearch = true;
            }

            @Override
            public void onSearchViewClosed() {
                System.out.println();
                isSearch = false;
            }
        });
    }

    private void search(final String query) {
        // The stored query is trimmed and lowercased: " Cat " becomes "cat". The toolbar subtitle
        // shows the text as typed.
        this.query = query.trim().toLowerCase();
        if (getToolbar() != null)
            getToolbar().setSubtitle(query);
        // The old results disappear at once. getData(0) then starts the request with the new
        // query.
        clearData();
        getData(0);
    }

    private void clearData() {
        mItems().clear();
        adapter().notifyDataSetChanged();
    }
}
