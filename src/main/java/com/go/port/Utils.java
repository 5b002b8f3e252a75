/*
 * Holds shared constants: the server base and upload URLs, a date pattern and the Intent extra
 * keys used between screens. It also has small static helpers for PIN validation, blank checks,
 * Gson serialization, UTC timestamps, building filter expressions and opening the payment web
 * screen.
 */
package com.go.port;

import android.content.Context;
import android.content.Intent;

import com.dpizarro.pinview.library.PinView;
import com.go.port.EventBusManager.Payment;
import com.go.port.web.ActivityCardWebPayment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class Utils {
    public static final String GO = "http://api.example/";
    public static final String UPLOAD = String.format("%sUploads/", GO);
    /**
     * The offset is quoted literal text, so formatting with this pattern converts nothing; it
     * writes the formatter's own zone fields followed by +03:00.
     */
    public static final String DatePattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'+03:00'";

    /**
     * The trimmed PIN must be non-blank and at least as long as the box count, so with 4 boxes 123
     * fails and 1234 passes.
     */
    public static boolean PinCheck(PinView pinView) {
        String s = pinView.getPinResults().trim();
        if (!IsNullOrWhiteSpace(s) &&
                s.length() >= pinView.getNumberPinBoxes())
            return true;
        return false;
    }

    public static boolean IsNullOrWhiteSpace(String s) {
        if (s == null || s.trim().length() <= 0)
            return true;
        return false;
    }

    public static String getStringJson(Object object) {
        // Only fields marked with Gson's @Expose are written, and null fields appear as explicit
        // nulls instead of being dropped.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return gson.toJson(object);
    }

    /**
     * Formats epoch milliseconds in UTC with a literal trailing Z, so 0 prints as midnight at the
     * start of the epoch.
     */
    public static String serverDate(long value) {
        String pattern = "yyyy-MM-dd'T'HH:mm:ss'.'SSS'Z'";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(value);
    }

    public static final String URIS = "uris";
    public static final String TEXT = "text";
    public static final String PHONE = "phone";
    public static final String IS_MINE = "is_mine";
    public static final String PRICE = "price";
    public static final String CAT_ID = "cat_id";
    public static final String TIME = "time";
    public static final String DATE = "date";
    public static final String RATE_ID = "rate_id";

    public static final String DESCRIPTION = "description";
    public static final String NAME = "name";
    public static final String ID = "id";
    public static final String URL = "url";
    public static final String PASSWORD = "password";
    public static final String CODE = "CODE";

    public enum FilterLogic {NONE, AND, OR}

    /**
     * Appends newCondition to filter and joins them with and or or only when filter is non-empty;
     * NONE joins with nothing. For example, a eq 1 plus b eq 2 with AND gives a eq 1 and b eq 2.
     * An empty filter with OR gives just the condition, and two nulls give null.
     */
    public static String correctFilter(String filter, String newCondition, FilterLogic filterLogic) {
        if (filter == null && newCondition == null)
            return null;
        if (filter == null) {
            filter = newCondition;
        } else if (newCondition == null) {
            // nothing to append
        } else {
            String concat = "";
            if (filter.length() > 0) {
                if (filterLogic == FilterLogic.AND)
                    concat = " and ";
                else if (filterLogic == FilterLogic.OR)
                    concat = " or ";
            }
            filter = filter + String.format("%s%s", concat, newCondition);
        }
        return filter;
    }


    public static void goPayment(Context context, Payment object) {
        Intent intent = new Intent(context, ActivityCardWebPayment.class);
        intent.putExtra(Utils.URL, object.getUrl());
        context.startActivity(intent);
    }
}
