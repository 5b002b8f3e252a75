/*
 * Opens a full-screen image viewer (the stfalcon Fresco ImageViewer) over a set of image strings
 * given as either an array or an ArrayList. Each public getCustomBuilder overload gets a
 * configured ImageViewer.Builder from a private builder helper and calls show() on it at once, so
 * nothing is returned to the caller. Overloads without a start position begin at index 0.
 * Overloads without a hierarchy builder use defaultDraweeHierarchy, whose placeholder is the
 * custom circular progress drawable. The status bar is left visible in every case.
 */
package com.go.port;

import android.content.Context;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.stfalcon.frescoimageviewer.ImageViewer;

import java.util.ArrayList;

public class CustomImageBuilder {

    /**
     * A new hierarchy builder is created on each call, so the placeholder drawable is not shared
     * between viewers.
     */
    private static GenericDraweeHierarchyBuilder defaultDraweeHierarchy(Context context) {
        return GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                .setPlaceholderImage(CustomCircularProgressDrawable.getCustomCircularProgressDrawable(context));


    }

    private static ImageViewer.Builder builder(Context context, String[] images) {
        GenericDraweeHierarchyBuilder draweeHierarchyBuilder = defaultDraweeHierarchy(context);
        return builder(context, images, 0, draweeHierarchyBuilder);

    }

    /**
     * Every viewer passes through this helper or its ArrayList twin below, which differ only in
     * the collection type; a setting changed here must be changed there too.
     */
    private static ImageViewer.Builder builder(Context context, String[] images, int startPosition, GenericDraweeHierarchyBuilder draweeHierarchyBuilder) {
        return new ImageViewer.Builder<>(context, images)
                .hideStatusBar(false)
                .setStartPosition(startPosition)
                .setCustomDraweeHierarchyBuilder(draweeHierarchyBuilder);
    }

    public static void getCustomBuilder(Context context, String[] images) {
        ImageViewer.Builder builder = builder(context, images);
        builder.show();
    }

    public static void getCustomBuilder(Context context, String[] images, int startPosition) {
        ImageViewer.Builder builder = builder(context, images, startPosition, defaultDraweeHierarchy(context));
        builder.show();
    }

    /**
     * A caller-supplied hierarchy builder replaces the default one entirely, so it shows no
     * progress placeholder unless the caller sets one.
     */
    public static void getCustomBuilder(Context context, String[] images, int startPosition, GenericDraweeHierarchyBuilder draweeHierarchyBuilder) {
        ImageViewer.Builder builder = builder(context, images, startPosition, draweeHierarchyBuilder);
        builder.show();
    }

    private static ImageViewer.Builder builder(Context context, ArrayList<String> images) {
        GenericDraweeHierarchyBuilder draweeHierarchyBuilder = defaultDraweeHierarchy(context);
        return builder(context, images, 0, draweeHierarchyBuilder);

    }

    private static ImageViewer.Builder builder(Context context, ArrayList<String> images, int startPosition, GenericDraweeHierarchyBuilder draweeHierarchyBuilder) {
        return new ImageViewer.Builder<>(context, images)
                .hideStatusBar(false)
                .setStartPosition(startPosition)
                .setCustomDraweeHierarchyBuilder(draweeHierarchyBuilder);
    }

    public static void getCustomBuilder(Context context, ArrayList<String> images) {
        ImageViewer.Builder builder = builder(context, images);
        builder.show();
    }

    public static void getCustomBuilder(Context context, ArrayList<String> images, int startPosition) {
        ImageViewer.Builder builder = builder(context, images, startPosition, defaultDraweeHierarchy(context));
        builder.show();
    }

    public static void getCustomBuilder(Context context, ArrayList<String> images, int startPosition, GenericDraweeHierarchyBuilder draweeHierarchyBuilder) {
        ImageViewer.Builder builder = builder(context, images, startPosition, draweeHierarchyBuilder);
        builder.show();
    }
}
