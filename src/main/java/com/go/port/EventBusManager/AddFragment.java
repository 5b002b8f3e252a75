/*
 * Wraps a single support-library Fragment, fixed at construction and read back through its getter.
 */
package com.go.port.EventBusManager;

import android.support.v4.app.Fragment;

public class AddFragment {
    private Fragment fragment;

    public AddFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
