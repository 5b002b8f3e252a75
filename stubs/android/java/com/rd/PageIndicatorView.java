// Stand-in for PageIndicatorView of the pageindicatorview library (com.rd), which no registry here
// serves: a row of dots, one per page of the ViewPager named by app:indicatorPager
// (res/values/attrs_pinview.xml), the selected one drawn in another colour.
package com.rd;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.go.port.R;

public class PageIndicatorView extends View {

    /**
     * The colours are fixed in this stub, while the library's view takes its selected and
     * unselected colours from layout attributes or setters.
     */
    private static final int SELECTED_COLOR = 0xFF616161;
    private static final int UNSELECTED_COLOR = 0xFFBDBDBD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private final int pagerId;

    private int count;
    private int selection;
    private ViewPager pager;
    private PagerAdapter adapter;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            setCount(adapter.getCount());
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            watch(newAdapter);
            selection = viewPager.getCurrentItem();
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Dot radius and spacing are fixed multiples of density here; the library reads them from
        // its radius and padding attributes.
        radius = 4 * density;
        gap = 8 * density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView);
        pagerId = a.getResourceId(R.styleable.PageIndicatorView_indicatorPager, NO_ID);
        a.recycle();
    }

    /**
     * Marks the page at position as the current one.
     */
    public void setSelection(int position) {
        selection = position;
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    /**
     * The number of dots: the page count of the bound pager's adapter, 0 while it has none.
     */
    public int getCount() {
        return count;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pagerId == NO_ID)
            return;
        View found = getRootView().findViewById(pagerId);
        if (found instanceof ViewPager) {
            pager = (ViewPager) found;
            // Only adapter changes are followed: swiping the pager does not move the selected dot.
            // The library's view follows the pager's page changes itself; here callers must keep
            // the dot in step through setSelection.
            pager.addOnAdapterChangeListener(adapterChangeListener);
            watch(pager.getAdapter());
            selection = pager.getCurrentItem();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (pager != null) {
            pager.removeOnAdapterChangeListener(adapterChangeListener);
            watch(null);
            pager = null;
        }
        super.onDetachedFromWindow();
    }

    private void watch(PagerAdapter newAdapter) {
        if (adapter != null)
            adapter.unregisterDataSetObserver(adapterObserver);
        adapter = newAdapter;
        if (adapter != null)
            adapter.registerDataSetObserver(adapterObserver);
        setCount(adapter == null ? 0 : adapter.getCount());
    }

    private void setCount(int count) {
        if (this.count != count) {
            this.count = count;
            requestLayout();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0)
            return;
        // The row is centred in the view.
        float rowWidth = count * 2 * radius + (count - 1) * gap;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2 + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? SELECTED_COLOR : UNSELECTED_COLOR);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + gap;
        }
    }
}
