// Stand-in for CropImage of the android-image-cropper library (com.theartofdev.edmodo), which no
// registry here serves: intents to pick or shoot an image, and CropImageActivity, which cuts the
// picked image to an aspect ratio without asking the user and returns the file it wrote.
package com.theartofdev.edmodo.cropper;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CropImage {

    /**
     * The request code start() uses, so the crop's answer comes back under it.
     */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 0xCB;

    /**
     * The result code of a failed crop. getActivityResult(data).getError() tells why.
     */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_ASPECT_X = "com.theartofdev.edmodo.cropper.ASPECT_X";
    static final String EXTRA_ASPECT_Y = "com.theartofdev.edmodo.cropper.ASPECT_Y";
    static final String EXTRA_FORMAT = "com.theartofdev.edmodo.cropper.FORMAT";
    static final String EXTRA_ERROR = "com.theartofdev.edmodo.cropper.ERROR";

    private static final String CAPTURE_FILE = "pickImageResult.jpeg";

    private CropImage() {
    }

    /**
     * True when the app declares the camera permission but does not hold it: a camera app may then
     * not be started for it.
     */
    public static boolean isExplicitCameraPermissionRequired(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
            return false;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions != null
                    && Arrays.asList(info.requestedPermissions).contains(Manifest.permission.CAMERA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * One intent per camera app, each asked to write its photo where getPickImageResultUri looks.
     */
    public static List<Intent> getCameraIntents(Context context, PackageManager packageManager) {
        Uri output = getCaptureImageOutputUri(context);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<Intent> intents = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(capture, 0)) {
            Intent intent = new Intent(capture);
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            intent.setPackage(info.activityInfo.packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intents.add(intent);
        }
        return intents;
    }

    /**
     * One intent per app that answers action (GET_CONTENT or PICK) for images. The system's
     * documents app is left out unless includeDocuments is set.
     */
    public static List<Intent> getGalleryIntents(PackageManager packageManager, String action, boolean includeDocuments) {
        Intent gallery = Intent.ACTION_GET_CONTENT.equals(action)
                ? new Intent(action)
                : new Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        gallery.setType("image/*");
        List<Intent> intents = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(gallery, 0)) {
            if (!includeDocuments && info.activityInfo.packageName.endsWith(".documentsui"))
                continue;
            Intent intent = new Intent(gallery);
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            intent.setPackage(info.activityInfo.packageName);
            intents.add(intent);
        }
        return intents;
    }

    /**
     * The picked image's address; for a camera answer (no data) the file the camera was asked to
     * write.
     */
    public static Uri getPickImageResultUri(Context context, Intent data) {
        boolean camera = data == null || data.getData() == null
                || MediaStore.ACTION_IMAGE_CAPTURE.equals(data.getAction());
        return camera ? getCaptureImageOutputUri(context) : data.getData();
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * The crop's answer from onActivityResult's data; null without data.
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null)
            return null;
        return new ActivityResult(data.getData(), (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    /**
     * A content: address the app's FileProvider serves (a file: one may not leave the app).
     */
    private static Uri getCaptureImageOutputUri(Context context) {
        File dir = new File(context.getCacheDir(), "camera");
        dir.mkdirs();
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(dir, CAPTURE_FILE));
    }

    /**
     * Settings of one crop. Without an aspect ratio the whole image is kept.
     */
    public static final class ActivityBuilder {
        private final Uri source;
        private int aspectX;
        private int aspectY;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            if (aspectRatioX <= 0 || aspectRatioY <= 0)
                throw new IllegalArgumentException("Aspect ratio values must be positive");
            aspectX = aspectRatioX;
            aspectY = aspectRatioY;
            return this;
        }

        public ActivityBuilder setOutputCompressFormat(Bitmap.CompressFormat outputCompressFormat) {
            format = outputCompressFormat;
            return this;
        }

        /**
         * Starts CropImageActivity; its answer reaches fragment's onActivityResult under
         * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
         */
        public void start(Context context, Fragment fragment) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.setData(source);
            intent.putExtra(EXTRA_ASPECT_X, aspectX);
            intent.putExtra(EXTRA_ASPECT_Y, aspectY);
            intent.putExtra(EXTRA_FORMAT, format.name());
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * getUri() is the cropped file's file: address after success; getError() the failure.
     */
    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
