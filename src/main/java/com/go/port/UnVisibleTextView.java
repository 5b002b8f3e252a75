/*
 * A TextView that hides itself when it has no text. At runtime it starts GONE, and setText makes
 * it VISIBLE for non-empty text and GONE again for null or empty text.
 */
package com.go.port;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class UnVisibleTextView extends AppCompatTextView {
    private void init() {
        // isInEditMode is true only in the layout editor preview, where the view stays visible so
        // it can be laid out.
        if (!isInEditMode()) {
            this.setVisibility(View.GONE);

        }
    }

    public UnVisibleTextView(Context context) {
        super(context);
        init();
    }

    public UnVisibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UnVisibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        if (!TextUtils.isEmpty(text)) {
            this.setVisibility(View.VISIBLE);
        } else {
            this.setVisibility(View.GONE);
        }
    }


}
