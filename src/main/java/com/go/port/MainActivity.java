/*
 * Switches the single container between the app's sections. A navigation choice builds that
 * section's fragment and, once the @Authorized check passes, posts CloseSearch, empties the back
 * stack and replaces the container. Screens from AddFragment events stack on top and are delivered
 * only between onStart and onStop.
 */
package com.go.port;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import com.go.port.EventBusManager.AddFragment;
import com.go.port.EventBusManager.CloseSearch;
import com.go.port.fragments.FragmentAll;
import com.go.port.fragments.FragmentAllMy;
import com.go.port.fragments.FragmentProfile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen: bottom navigation over all ads, a new ad, my ads and the profile. The "id" extra
 * selects the item; screens posted in AddFragment open above the current one.
 */
public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    private BottomNavigationView navigation;

    @Override
    public int layout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigation = findViewById(R.id.navigation);
        BottomNavigationViewHelper.disableShiftMode(navigation);
        navigation.setOnNavigationItemSelectedListener(this);
        // Only on a first start: after recreation the fragment manager has restored the shown
        // screens, and selecting here would replace them with a new instance. Without an "id"
        // extra, R.id.all is chosen.
        if (savedInstanceState == null)
            navigation.setSelectedItemId(getIntent().getIntExtra("id", R.id.all));
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment;
        switch (item.getItemId()) {
            case R.id.add:
                fragment = FragmentCats.newInstance(new Bundle());
                break;
            case R.id.my:
                fragment = FragmentAllMy.newInstance(new Bundle());
                break;
            case R.id.profile:
                fragment = FragmentProfile.newInstance(new Bundle());
                break;
            // Any id not matched above, R.id.all included, shows FragmentAll.
            default:
                fragment = FragmentAll.newInstance(new Bundle());
        }
        // Screens marked @Authorized open only for a signed-in user; the others sign in first.
        if (fragment.getClass().isAnnotationPresent(Authorized.class) && !SettingsManager.isAuthorized()) {
            startActivity(new Intent(this, AuthActivity.class));
            // Returning false leaves the previous item highlighted, since the shown screen did not
            // change.
            return false;
        }
        EventBus.getDefault().post(new CloseSearch());
        FragmentManager manager = getSupportFragmentManager();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every screen that onMessage stacked, so
        // the new section starts with an empty back stack.
        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        manager.beginTransaction().replace(R.id.container, fragment).commit();
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AddFragment event) {
        // Added rather than replaced, so the screen below keeps its state; addToBackStack lets
        // back remove the new one.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, event.getFragment())
                .addToBackStack(null)
                .commit();
    }
}
