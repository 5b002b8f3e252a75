/*
 * Keeps the login token, the user ID and a call_run flag in a private SharedPreferences file named
 * by SETTINGS, behind static accessors. init must run with a Context before any of them, because
 * they all dereference appSharedPrefs. The high-quality preference is read from the app's default
 * preferences instead, so it works without init.
 */
package com.go.port;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SettingsManager {

    private static final String SETTINGS = "SETTINGS";
    private static boolean isInit = false;
    private static SharedPreferences appSharedPrefs;
    private static String PREF_HIGH_QUALITY = "pref_high_quality";


    private static String access_token = "access_token";
    private static String user_id = "user_id";
    private static String call_run = "call_run";

    private SettingsManager() {
    }

    public static boolean isInit() {
        return isInit;
    }


    public static boolean getPrefHighQuality(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_HIGH_QUALITY, false);
    }


    public static void init(Context context) {
        appSharedPrefs = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        isInit = true;
    }


    public static String getToken() {
        return appSharedPrefs.getString(access_token, null);
    }
    public static void setToken(String value) {
        // commit writes synchronously and blocks the calling thread until the change is stored.
        appSharedPrefs.edit().putString(access_token, value).commit();
    }

    public static String getUserId() {
        return appSharedPrefs.getString(user_id, null);
    }
    public static void setUserId(String value) {
        appSharedPrefs.edit().putString(user_id, value).commit();
    }

    public static boolean getCallRun() {
        return appSharedPrefs.getBoolean(call_run, false);
    }
    public static void setCallRun(boolean value) {
        appSharedPrefs.edit().putBoolean(call_run, value).commit();
    }

    /**
     * A stored token is the only test here, and SplashActivity clears the token when the server
     * rejects it.
     */
    public static boolean isAuthorized() {
        return getToken() != null;
    }

}
