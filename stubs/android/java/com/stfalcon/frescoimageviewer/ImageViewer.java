// Stand-in for ImageViewer of the frescoimageviewer library (com.stfalcon), which no registry here
// serves: a full-screen dialog paging through images, loaded with Glide, that shows the drawee
// hierarchy builder's progress (or placeholder) drawable while an image loads.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageViewer {

    private ImageViewer() {
    }

    /**
     * Collects the images (addresses or anything else Glide loads) and the viewer's settings.
     */
    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private int startPosition;
        private boolean hideStatusBar = true;
        private GenericDraweeHierarchyBuilder hierarchyBuilder;

        public Builder(Context context, T[] images) {
            this(context, Arrays.asList(images));
        }

        public Builder(Context context, List<T> images) {
            this.context = context;
            this.images = new ArrayList<>(images);
        }

        public Builder<T> setStartPosition(int position) {
            startPosition = position;
            return this;
        }

        /**
         * True (the default) shows the viewer over the status bar, false keeps the status bar.
         */
        public Builder<T> hideStatusBar(boolean hide) {
            hideStatusBar = hide;
            return this;
        }

        /**
         * Its progress bar image, or else its placeholder image, shows while an image loads.
         */
        public Builder<T> setCustomDraweeHierarchyBuilder(GenericDraweeHierarchyBuilder builder) {
            hierarchyBuilder = builder;
            return this;
        }

        /**
         * Opens the viewer at the start position. context must be an Activity.
         */
        public void show() {
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar);
            if (hideStatusBar)
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ViewPager pager = new ViewPager(context);
            pager.setAdapter(new ImagesAdapter(context, images, loadingDrawable()));
            pager.setCurrentItem(startPosition, false);
            dialog.setContentView(pager);
            dialog.show();
        }

        private Drawable loadingDrawable() {
            if (hierarchyBuilder == null)
                return null;
            Drawable progress = hierarchyBuilder.getProgressBarImage();
            return progress != null ? progress : hierarchyBuilder.getPlaceholderImage();
        }
    }

    private static class ImagesAdapter extends PagerAdapter {
        private final Context context;
        private final List<?> images;
        private final Drawable loading;

        ImagesAdapter(Context context, List<?> images, Drawable loading) {
            this.context = context;
            this.images = images;
            this.loading = loading;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(context).load(images.get(position)).apply(RequestOptions.placeholderOf(loading)).into(image);
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            ImageView image = (ImageView) object;
            Glide.with(context).clear(image);
            container.removeView(image);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The pages share one loading drawable, which animates only in the view it calls
            // back: the page in front, if it is still loading.
            ImageView image = (ImageView) object;
            if (loading != null && image.getDrawable() == loading)
                loading.setCallback(image);
        }
    }
}
