package com.go.port;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Limits a number field to digitsBeforePoint digits, then an optional point and at most
 * digitsAfterPoint digits. The point never comes first, so the text always parses as a number.
 */
public class DecimalUtilsFilter implements InputFilter {
    private final Pattern pattern;

    public DecimalUtilsFilter(int digitsBeforePoint, int digitsAfterPoint) {
        pattern = Pattern.compile(String.format(Locale.ENGLISH, "\\d{1,%d}(\\.\\d{0,%d})?", digitsBeforePoint, digitsAfterPoint));
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would be after the change.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty() || pattern.matcher(result).matches())
            return null;
        // Keeps what was there: nothing is inserted and nothing is deleted.
        return dest.subSequence(dstart, dend);
    }
}
