// Stand-in for IronSource's IntegrationHelper: logs the check.
package com.ironsource.c.c;

import android.app.Activity;
import android.util.Log;

public class a_2 {

    /** validateIntegration */
    public static void a(Activity activity) {
        Log.d("IntegrationHelper", "validateIntegration " + activity.getClass().getName());
    }
}
