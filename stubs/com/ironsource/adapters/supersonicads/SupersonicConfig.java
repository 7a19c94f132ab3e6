// Stand-in for IronSource's Supersonic adapter settings: logs what is set.
package com.ironsource.adapters.supersonicads;

import android.util.Log;

public class SupersonicConfig {
    private static final SupersonicConfig configObj = new SupersonicConfig();

    public static SupersonicConfig getConfigObj() {
        return configObj;
    }

    public void setClientSideCallbacks(boolean clientSideCallbacks) {
        Log.d("SupersonicConfig", "clientSideCallbacks " + clientSideCallbacks);
    }
}
