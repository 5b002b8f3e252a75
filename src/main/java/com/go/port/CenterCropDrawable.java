/*
 * Wraps a drawable and draws it center-cropped. setBounds scales the wrapped drawable, keeping its
 * aspect ratio, until it covers the given bounds, and draw clips it back to those bounds. Alpha,
 * color filter and opacity are passed through to the wrapped drawable.
 */
package com.go.port;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class CenterCropDrawable extends Drawable {

    @NonNull
    private final Drawable target;

    public CenterCropDrawable(@NonNull Drawable target) {
        this.target = target;
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        // Routed to the four-int form, so both setBounds paths resize the wrapped drawable.
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        RectF currentRect = new RectF(0, 0, target.getIntrinsicWidth(), target.getIntrinsicHeight());
        RectF finalRect = new RectF(left, top, right, bottom);
        Matrix transform = new Matrix();
        // Maps the bounds into the intrinsic rect. Inverting that mapping and applying it to the
        // intrinsic rect gives a scaled rect that covers the bounds. Example: intrinsic 100x50
        // with bounds 200x200 gives scale 0.25 and x offset 25, so the target gets (-100, 0, 300,
        // 200). This needs a positive intrinsic width and height.
        transform.setRectToRect(finalRect, currentRect, Matrix.ScaleToFit.CENTER);
        Matrix inverse = new Matrix();
        transform.invert(inverse);

        RectF sourceRectF = new RectF(0, 0, target.getIntrinsicWidth(), target.getIntrinsicHeight());
        inverse.mapRect(sourceRectF);
        target.setBounds(Math.round(sourceRectF.left), Math.round(sourceRectF.top), Math.round(sourceRectF.right), Math.round(sourceRectF.bottom));

        super.setBounds(left, top, right, bottom);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void draw(@NonNull Canvas canvas) {
        int flags = Canvas.CLIP_SAVE_FLAG;
        canvas.save(flags);
        // The target may extend past the bounds, so drawing is clipped to them and the clip is
        // undone by restore.
        canvas.clipRect(getBounds());
        target.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        target.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        target.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return target.getOpacity();
    }
}
