/*
 * Shows only the current user's ads. newInstance writes is_mine as true into the given bundle
 * before FragmentAll reads it, and an authorization check runs on every resume.
 */
package com.go.port.fragments;

import android.os.Bundle;

import com.go.port.Authorized;
import com.go.port.R;
import com.go.port.auth.AuthUtils;

import javax.inject.Inject;

@Authorized
public class FragmentAllMy extends FragmentAll {

    public static FragmentAllMy newInstance(Bundle bundle) {
        bundle.putBoolean("is_mine", true);
        FragmentAllMy fragment = new FragmentAllMy();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Inject
    AuthUtils authUtils;

    @Override
    public void onResume() {
        super.onResume();
        authUtils.check(this);
    }

    public int Title() {
        return R.string.my_ads;
    }

}
