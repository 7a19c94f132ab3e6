package com.sysarix.game;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every key lives in the one file PREFS_NAME; mode 0 is MODE_PRIVATE.
 */
public class SharedPrefs {
    public static String PREFS_NAME = "SysarixGame";

    public static boolean saveBoolean(Context appContext, String key, boolean value)
    {
        SharedPreferences settings = appContext.getSharedPreferences(PREFS_NAME,0);
        SharedPreferences.Editor edit = settings.edit();

        boolean result = false;

        edit.putBoolean(key, value);
        // commit writes synchronously and returns whether the write succeeded.
        result = edit.commit();
        return result;
    }

    /**
     * A missing key reads as false.
     */
    public static boolean loadBoolean(Context appContext, String key)
    {
        return readBoolean(appContext, key, false);
    }

    public static boolean readBoolean(Context appContext, String key , boolean defValues)
    {
        SharedPreferences settings = appContext.getSharedPreferences(PREFS_NAME,0);
        boolean result = settings.getBoolean(key, defValues);
        return result;
    }
}
