// Stand-in for Umeng game analytics: logs what it would report.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

/**
 * Each method only logs, unlike Umeng, which reports these analytics.
 */
public class UMGameAgent {
    private static final String TAG = "UMGameAgent";

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "onEvent " + eventId);
    }

    public static void startLevel(String level) {
        Log.d(TAG, "startLevel " + level);
    }

    public static void failLevel(String level) {
        Log.d(TAG, "failLevel " + level);
    }

    public static void finishLevel(String level) {
        Log.d(TAG, "finishLevel " + level);
    }
}
