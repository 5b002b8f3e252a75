/*
 * Turns off the shifting animation of a BottomNavigationView. It writes the private mShiftingMode
 * field of the menu view through reflection, then disables shifting on each item. If the field is
 * missing or cannot be written, the error is logged and the view is left unchanged.
 */
package com.go.port;

import android.annotation.SuppressLint;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.util.Log;

import java.lang.reflect.Field;

public class BottomNavigationViewHelper {
    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView view) {
        final String BNVHelperBugTag = "BNVHelper";
        // Assumes the menu view is the first child; any other child type throws a
        // ClassCastException, which is not caught here.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                item.setShiftingMode(false);
                // set once again checked value, so view will be updated
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            Log.e(BNVHelperBugTag, "Unable to get shift mode field", e);
        } catch (IllegalAccessException e) {
            Log.e(BNVHelperBugTag, "Unable to change value of shift mode", e);
        }
    }
}
