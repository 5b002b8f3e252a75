// Stand-in for CropImageActivity of the android-image-cropper library (com.theartofdev.edmodo),
// which no registry here serves. It shows nothing: it cuts the largest centred area of the asked
// aspect ratio out of the image, writes it to the app's cache in the asked format and finishes.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    /**
     * Larger images are decoded at a power-of-two fraction of their size, so the longer side of
     * the decoded image stays under twice this.
     */
    private static final int MAX_SIDE = 2048;
    private static final int QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        // Addressed to this app, so the file: address in it does not count as leaving the app.
        result.setPackage(getPackageName());
        try {
            result.setData(crop(getIntent()));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.EXTRA_ERROR, e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }

    private Uri crop(Intent intent) throws IOException {
        Uri source = intent.getData();
        if (source == null)
            throw new IOException("No image to crop");
        int aspectX = intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 0);
        int aspectY = intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(intent.getStringExtra(CropImage.EXTRA_FORMAT));

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(source, options);
        if (options.outWidth <= 0 || options.outHeight <= 0)
            throw new IOException("Not an image: " + source);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE)
            options.inSampleSize *= 2;
        Bitmap image = decode(source, options);
        if (image == null)
            throw new IOException("Cannot decode " + source);
        image = upright(image, source);

        int width = image.getWidth();
        int height = image.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            // Full height if the image is wider than the ratio, else full width.
            if ((long) width * aspectY > (long) height * aspectX)
                width = Math.max(1, Math.round((float) height * aspectX / aspectY));
            else
                height = Math.max(1, Math.round((float) width * aspectY / aspectX));
        }
        Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);

        File file = File.createTempFile("cropped", extension(format), getCacheDir());
        OutputStream out = new FileOutputStream(file);
        try {
            if (!cropped.compress(format, QUALITY, out))
                throw new IOException("Cannot write " + file);
        } finally {
            out.close();
        }
        return Uri.fromFile(file);
    }

    private Bitmap decode(Uri source, BitmapFactory.Options options) throws IOException {
        InputStream in = getContentResolver().openInputStream(source);
        if (in == null)
            throw new FileNotFoundException(source.toString());
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    /**
     * Turns a photo whose EXIF data says it was taken rotated (camera pictures) the right way up.
     */
    private Bitmap upright(Bitmap image, Uri source) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            return image;
        int degrees;
        try {
            InputStream in = getContentResolver().openInputStream(source);
            if (in == null)
                return image;
            try {
                int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                        : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                        : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return image;
        }
        if (degrees == 0)
            return image;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
    }

    private static String extension(Bitmap.CompressFormat format) {
        switch (format) {
            case JPEG:
                return ".jpg";
            case PNG:
                return ".png";
            default:
                return ".webp";
        }
    }
}
