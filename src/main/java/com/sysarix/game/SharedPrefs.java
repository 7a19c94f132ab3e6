/*
 * Stores and reads boolean flags in private SharedPreferences; GoogleGameService keeps its sign-in
 * flag here.
 */
package com.sysarix.game;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every key lives in the one private file PREFS_NAME.
 */
public class SharedPrefs {
    public static String PREFS_NAME = "SysarixGame";

    public static boolean saveBoolean(Context appContext, String key, boolean value)
    {
        SharedPreferences settings = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settings.edit();

        edit.putBoolean(key, value);
        // commit writes synchronously and returns whether the write succeeded, which is passed
        // back to the caller.
        return edit.commit();
    }

    /**
     * A key that was never written reads as false.
     */
    public static boolean loadBoolean(Context appContext, String key)
    {
        return readBoolean(appContext, key, false);
    }

    public static boolean readBoolean(Context appContext, String key , boolean defValue)
    {
        SharedPreferences settings = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(key, defValue);
    }
}
