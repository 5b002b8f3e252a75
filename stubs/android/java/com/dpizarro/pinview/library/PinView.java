// Stand-in for PinView of the pinview library (com.dpizarro), which no registry here serves: a row
// of one-digit boxes. The layout gives the count with app:numberPinBoxes (res/values/attrs_pinview.xml).
package com.dpizarro.pinview.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.go.port.R;

public class PinView extends LinearLayout {

    /**
     * Told when the last box gets a digit, or when an edit leaves every box filled. completed is
     * true only if every box holds a digit.
     */
    public interface OnCompleteListener {
        void onComplete(boolean completed, String pinResults);
    }

    private static final int DEFAULT_BOXES = 4;

    private final EditText[] boxes;
    private OnCompleteListener onCompleteListener;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PinView);
        int count = a.getInt(R.styleable.PinView_numberPinBoxes, DEFAULT_BOXES);
        a.recycle();
        boxes = new EditText[Math.max(1, count)];
        int margin = dp(4);
        for (int i = 0; i < boxes.length; i++) {
            boxes[i] = box(context, i);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            addView(boxes[i], params);
        }
    }

    public int getNumberPinBoxes() {
        return boxes.length;
    }

    /**
     * The digits of the boxes in order. Empty boxes add nothing, so an incomplete PIN is shorter
     * than getNumberPinBoxes().
     */
    public String getPinResults() {
        StringBuilder pin = new StringBuilder();
        for (EditText box : boxes) {
            pin.append(box.getText());
        }
        return pin.toString();
    }

    /**
     * Empties every box and puts the focus on the first one. The listener is not told.
     */
    public void clear() {
        for (EditText box : boxes) {
            box.setText("");
        }
        boxes[0].requestFocus();
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        onCompleteListener = listener;
    }

    private EditText box(Context context, final int index) {
        final EditText box = new EditText(context);
        box.setInputType(InputType.TYPE_CLASS_NUMBER);
        box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        box.setGravity(Gravity.CENTER);
        box.setMinWidth(dp(40));
        box.setSelectAllOnFocus(true);
        box.setImeOptions(index == boxes.length - 1 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0)
                    return;
                boolean last = index == boxes.length - 1;
                if (!last)
                    boxes[index + 1].requestFocus();
                String pin = getPinResults();
                boolean completed = pin.length() == boxes.length;
                if ((last || completed) && onCompleteListener != null)
                    onCompleteListener.onComplete(completed, pin);
            }
        });
        box.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Delete in an empty box steps back and empties the box before it.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            }
        });
        return box;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
