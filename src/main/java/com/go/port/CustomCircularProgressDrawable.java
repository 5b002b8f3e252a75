/*
 * Builds a new spinning progress drawable tinted with colorPrimary, with stroke width 5 and center
 * radius 30. It is already started when returned, so each call yields a fresh running animation.
 */
package com.go.port;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CircularProgressDrawable;

public class CustomCircularProgressDrawable {
    public static CircularProgressDrawable getCustomCircularProgressDrawable(Context context) {
        CircularProgressDrawable drawable = new CircularProgressDrawable(context);
        drawable.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        drawable.setStrokeWidth(5f);
        drawable.setCenterRadius(30f);
        drawable.start();
        return drawable;
    }
}
