/*
 * Fills a read-only preview from Intent extras. Title, phone and price go through UtilsBinding
 * helpers, the date is parsed from Utils.DatePattern, and a row of image views is built at run
 * time from a serialized list of Photo. A missing date or photo list leaves that part empty, and a
 * missing price is passed on as 0. Up navigation just finishes the activity.
 */
package com.go.port;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.go.port.model.Photo;

import java.util.ArrayList;

import org.joda.time.format.DateTimeFormat;

/**
 * Предпросмотр объявления: shows what FragmentCreate.show() sends — the photos, title, phone,
 * price and start date. Not injected, so a plain AppCompatActivity with its own toolbar.
 */
public class PreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.preview);

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvPhone = findViewById(R.id.tvPhone);
        TextView tvPrice = findViewById(R.id.tvPrice);
        TextView tvDate = findViewById(R.id.tvDate);

        tvTitle.setText(getIntent().getStringExtra(Utils.TEXT));
        UtilsBinding.phoneLeftLabel(tvPhone, getIntent().getStringExtra(Utils.PHONE));
        UtilsBinding.formatPriceLeftLabel(tvPrice, getIntent().getDoubleExtra(Utils.PRICE, 0));
        date(tvDate, getIntent().getStringExtra(Utils.DATE));

        // The cast is unchecked because getSerializableExtra returns only Serializable; a list of
        // another type would fail later, when its elements are read as Photo.
        @SuppressWarnings("unchecked")
        ArrayList<Photo> photos = (ArrayList<Photo>) getIntent().getSerializableExtra(Utils.URIS);
        if (photos != null)
            showPhotos(photos);
    }

    /**
     * The date comes in Utils.DatePattern; text in any other form is shown as it is.
     */
    private void date(TextView textView, String date) {
        if (date == null)
            return;
        try {
            UtilsBinding.date(textView, DateTimeFormat.forPattern(Utils.DatePattern).parseMillis(date));
        } catch (IllegalArgumentException e) {
            textView.setText(date);
        }
    }

    /**
     * One image per photo in a horizontal row, in the 1280:700 proportion of the crop.
     */
    private void showPhotos(ArrayList<Photo> photos) {
        LinearLayout llPhotos = findViewById(R.id.llPhotos);
        int width = (int) DpConverter.getPixel(240, this);
        int margin = (int) DpConverter.getPixel(8, this);
        for (Photo photo : photos) {
            Uri uri = photo.getUri();
            // Slots where no picture was chosen have a null uri and get no image view, so the row
            // holds only chosen photos.
            if (uri == null)
                continue;
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Height follows from width by integer division: a width of 480 px gives 480 * 700 /
            // 1280 = 262 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width * 700 / 1280);
            params.setMarginEnd(margin);
            llPhotos.addView(imageView, params);
            UtilsBinding.loadImage(imageView, uri);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
