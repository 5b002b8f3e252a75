package com.go.port;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

/**
 * Запрос разрешений во время работы. If every permission of the type is granted already, the
 * callback gets PermissionSuccess at once; otherwise a headless fragment added to the activity
 * asks for them and delivers one call, success or failure, when the answer comes.
 */
public class PermissionManager {
    private static final String TAG = "PermissionManager";
    private static final int REQUEST_CODE = 4211;

    public enum PermissionType {
        /**
         * Picking an image from the gallery and taking one with the camera.
         */
        PHOTO(photo());

        private final String[] permissions;

        /**
         * Storage permissions only where the system still grants them: writing up to API 28,
         * reading up to API 32 (the manifest limits them by maxSdkVersion the same way).
         */
        private static String[] photo() {
            if (Build.VERSION.SDK_INT > 32)
                return new String[]{Manifest.permission.CAMERA};
            if (Build.VERSION.SDK_INT > 28)
                return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        PermissionType(String... permissions) {
            this.permissions = permissions;
        }

        public String[] getPermissions() {
            return permissions;
        }
    }

    public static boolean isGranted(Context context, PermissionType type) {
        for (String permission : type.getPermissions())
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        return true;
    }

    public static void check(Context context, PermissionType type, Callback callback) {
        if (isGranted(context, type)) {
            callback.PermissionSuccess(type);
            return;
        }
        // The answer comes to onRequestPermissionsResult, so asking needs an activity.
        if (!(context instanceof FragmentActivity)) {
            callback.PermissionFailure(type);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.type = type;
        fragment.callback = callback;
        ((FragmentActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .add(fragment, TAG)
                .commitNow();
    }

    /**
     * Asks once when created and removes itself after the answer. Recreated by the system it has
     * no callback and only removes itself.
     */
    public static class RequestFragment extends Fragment {
        private PermissionType type;
        private Callback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback != null)
                requestPermissions(type.getPermissions(), REQUEST_CODE);
            else
                remove();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || callback == null)
                return;
            // An interrupted request comes with no results and counts as a refusal.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults)
                if (result != PackageManager.PERMISSION_GRANTED)
                    granted = false;
            Callback c = callback;
            callback = null;
            remove();
            if (granted)
                c.PermissionSuccess(type);
            else
                c.PermissionFailure(type);
        }

        private void remove() {
            if (getFragmentManager() != null)
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
