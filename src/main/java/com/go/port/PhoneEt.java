package com.go.port;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * Field for a Russian mobile number: +7 and ten digits, typed with or without the leading 7 or 8.
 */
public class PhoneEt extends AppCompatEditText {

    public PhoneEt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private String digits() {
        String digits = getText().toString().replaceAll("\\D", "");
        if (digits.length() == 11 && (digits.startsWith("7") || digits.startsWith("8")))
            digits = digits.substring(1);
        return digits;
    }

    /**
     * The number as the server takes it, e.g. +79000000000.
     */
    public String getPhone() {
        return "+7" + digits();
    }

    public boolean validate() {
        return digits().length() == 10;
    }
}
