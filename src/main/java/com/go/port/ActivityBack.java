/*
 * Makes an optional toolbar the action bar with an up arrow, and routes that arrow's click to
 * onBackPressed so it leaves the screen the same way the back key does.
 */
package com.go.port;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

/**
 * Screen with its toolbar as the action bar and a back arrow that closes it.
 */
public abstract class ActivityBack extends BaseActivity {

    /**
     * Null when the layout has no view with this id; onCreate then skips all action-bar setup and
     * getToolbar returns null.
     */
    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null)
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }
}
