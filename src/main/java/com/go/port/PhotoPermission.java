package com.go.port;

import android.content.Context;

/**
 * Permissions for choosing a photo: camera and external storage.
 */
public class PhotoPermission {
    public static void CheckPermission(Context context, Callback callback) {
        PermissionManager.check(context, PermissionManager.PermissionType.PHOTO, callback);
    }
}
