/*
 * Base for Dagger-injected activities. A subclass supplies a layout id through layout(). onCreate
 * inflates that layout either through data binding, keeping the binding in dataBinding, or as a
 * plain content view, and then binds ButterKnife fields against it.
 */
package com.go.port;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import dagger.android.support.DaggerAppCompatActivity;

public abstract class BaseActivity extends DaggerAppCompatActivity {

    /**
     * Null unless IsBinding returns true.
     */
    public ViewDataBinding dataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (IsBinding())
            dataBinding = DataBindingUtil.setContentView(this, layout());
        else
            setContentView(layout());
        ButterKnife.bind(this);
    }

    private void auth() {
        Intent intent = new Intent(this, AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        super.startActivity(intent);
    }


    /**
     * Override to return true to inflate through data binding.
     */
    protected boolean IsBinding() {
        return false;
    }

    public abstract int layout();
}
