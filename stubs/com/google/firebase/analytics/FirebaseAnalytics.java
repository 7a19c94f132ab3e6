// Stand-in for Firebase Analytics: logs each event with its params.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null)
            instance = new FirebaseAnalytics();
        return instance;
    }

    /** logEvent */
    public void a(String name, Bundle params) {
        Log.d("FirebaseAnalytics", name + " " + params);
    }
}
