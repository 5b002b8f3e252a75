/*
 * Converts density-independent pixels to screen pixels using the device's display density.
 */
package com.go.port;

import android.content.Context;
import android.util.DisplayMetrics;

class DpConverter {

    private static final DpConverter ourInstance = new DpConverter();

    static DpConverter getInstance() {
        return ourInstance;
    }

    private DpConverter() {
    }

    private static float convertDpToPixel(int dp, Context context) {
        // All operands are ints, so the division truncates before the float conversion. For
        // example, 10 dp at 480 dpi gives 4800/160 = 30, and 3 dp at 240 dpi gives 720/160 = 4.
        return dp * context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
    }

    public static float getPixel(int dp, Context context) {
        return convertDpToPixel(dp, context);
    }
}
