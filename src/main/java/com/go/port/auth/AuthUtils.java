/*
 * Sends the user to AuthActivity whenever SettingsManager reports no authorization, then leaves
 * the current screen. An Activity is finished; a Fragment asks its host activity to go back. Once
 * the user is authorized, both checks return without doing anything.
 */
package com.go.port.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.go.port.AuthActivity;
import com.go.port.SettingsManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthUtils {

    private int hash;

    @Inject
    public AuthUtils(Context context) {

    }

    public void check(Activity activity) {
        if (!SettingsManager.isAuthorized()) {
            // The login screen is started first, and only then is the current activity finished,
            // so it is removed from the back stack behind the login screen.
            auth(activity);
            activity.finish();
        }
    }

    public void check(Fragment fragment) {
        if (!SettingsManager.isAuthorized()) {
            // A detached fragment has no context or host, so nothing is launched for it.
            if (fragment.isAdded()) {
                Intent intent = new Intent(fragment.getContext(), AuthActivity.class);
                if (fragment.getActivity() != null) {
                    auth(fragment.getContext());

                    // Leaves the fragment's screen through the host's back handling rather than by
                    // finishing the activity.
                    fragment.getActivity().onBackPressed();
                }
            }
        }
    }

    private void auth(Context context) {
        context.startActivity(new Intent(context, AuthActivity.class));
    }

    private void finishFragment(Fragment fragment){
        if(fragment.isAdded()){
            FragmentActivity activity = fragment.getActivity();
        }
    }


}
