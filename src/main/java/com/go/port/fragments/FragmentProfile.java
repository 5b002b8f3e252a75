/*
 * Profile screen whose clicks ButterKnife wires up. The exit button asks for confirmation and then
 * logs the user out. The bill row opens BalanceActivity. The phone and email rows hand off to the
 * dialer or an email app, using contact values from string resources. The exit button is made
 * visible only for an authorized user.
 */
package com.go.port.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ShareCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.go.port.BalanceActivity;
import com.go.port.R;
import com.go.port.SettingsManager;
import com.go.port.SplashActivity;

import push.MyFirebaseInstanceIDService;

public class FragmentProfile extends FragmentBase {

    @BindView(R.id.btExit)
    View btExit;

    @SuppressWarnings("unused")
    @OnClick(R.id.btExit)
    void click() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.exit_user));
        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // On yes, the push token is dropped and the stored token and user id are cleared
                // before SplashActivity starts, so they are gone by the time it runs.
                dialog.dismiss();
                MyFirebaseInstanceIDService.killToken(getContext());
                SettingsManager.setToken(null);
                SettingsManager.setUserId(null);
                Intent intent = new Intent(getContext(), SplashActivity.class);
                startActivity(intent);
                // finishAffinity closes this activity and the ones below it in the task with the
                // same affinity, so Back cannot return to the logged-in screens.
                getActivity().finishAffinity();
            }
        });
        builder.show();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.layBill)
    void callBill() {
        startActivity(new Intent(getContext(), BalanceActivity.class));
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.tvTel)
    void callPhone() {
        // ACTION_DIAL only fills in the dialer; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + getString(R.string.port_tel)));
        startActivity(intent);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.tvEmail)
    void callEmail() {
        // The message/rfc822 type points the chooser at apps that handle email.
        if (getActivity() != null)
            ShareCompat.IntentBuilder.from(getActivity())
                .setType("message/rfc822")
                .addEmailTo(getString(R.string.port_email))
                .startChooser();
    }

    public static FragmentProfile newInstance(Bundle bundle) {
        FragmentProfile fragment = new FragmentProfile();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Otherwise the button keeps the visibility set in the layout.
        if (SettingsManager.isAuthorized())
            btExit.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public int Title() {
        return R.string.profile;
    }

    @Override
    public int layout() {
        return R.layout.fragment_profile;
    }
}
