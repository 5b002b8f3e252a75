/*
 * Launches a system chooser for picking an image, built from gallery intents and, if asked for,
 * camera and document sources found by the Android Image Cropper CropImage helpers. Every
 * chooseImage overload funnels into getPickImageChooserIntent and starts the chooser for a result
 * with the caller's request code. The result comes back to the Activity or support Fragment that
 * started it. getUri then turns the returned Intent into the picked image's Uri through CropImage.
 */
package com.go.port;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImage;

import java.util.ArrayList;
import java.util.List;

public class CustomImagePicker {

    public static void chooseImage(Activity mContext, int requestCode) {
        chooseImage(mContext, requestCode, false, false);
    }

    public static void chooseImage(Activity mContext, int REQUEST_CODE_IMAGE_PICKER, boolean includeDocuments) {
        chooseImage(mContext, REQUEST_CODE_IMAGE_PICKER, includeDocuments, false);
    }

    public static void chooseImage(Activity mContext, int REQUEST_CODE_IMAGE_PICKER, boolean includeDocuments, boolean includeCamera) {
        mContext.startActivityForResult(getPickImageChooserIntent(mContext, mContext.getString(R.string.choose_image), includeDocuments, includeCamera), REQUEST_CODE_IMAGE_PICKER);
    }

    /**
     * Starting from the Fragment rather than its Activity sends the result to the fragment's own
     * onActivityResult.
     */
    public static void chooseImage(Fragment fragment, Context mContext, int REQUEST_CODE_IMAGE_PICKER, boolean includeDocuments, boolean includeCamera) {
        fragment.startActivityForResult(getPickImageChooserIntent(mContext, mContext.getString(R.string.choose_image), includeDocuments, includeCamera), REQUEST_CODE_IMAGE_PICKER);
    }

    private static Intent getPickImageChooserIntent(@NonNull Context context, CharSequence ChooseImage, boolean includeDocuments, boolean includeCamera) {

        List<Intent> allIntents = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();

        // collect all camera intents if Camera permission is available
        if (!CropImage.isExplicitCameraPermissionRequired(context) && includeCamera) {
            allIntents.addAll(CropImage.getCameraIntents(context, packageManager));
        }

        List<Intent> galleryIntents = CropImage.getGalleryIntents(packageManager, Intent.ACTION_GET_CONTENT, includeDocuments);
        // When no app handles ACTION_GET_CONTENT, the ACTION_PICK list replaces it, so the gallery
        // list may still be empty after both tries.
        if (galleryIntents.size() == 0) {
            // if no intents found for get-content try pick intent action
            galleryIntents = CropImage.getGalleryIntents(packageManager, Intent.ACTION_PICK, includeDocuments);
        }
        allIntents.addAll(galleryIntents);

        // The last collected intent becomes the chooser's main target and is removed so it is not
        // listed twice. For example, camera [A] plus gallery [B, C] gives target C and initial
        // intents [A, B]. With nothing found, an empty Intent is the target.
        Intent target;
        if (allIntents.isEmpty()) {
            target = new Intent();
        } else {
            target = allIntents.get(allIntents.size() - 1);
            allIntents.remove(allIntents.size() - 1);
        }

        // Create a chooser from the main  Intent
        Intent chooserIntent = Intent.createChooser(target, ChooseImage);

        // Add all other intents
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));

        return chooserIntent;
    }
    public static Uri getUri(Context mContext, Intent data ){
      return   CropImage.getPickImageResultUri(mContext,data);
    }
}
