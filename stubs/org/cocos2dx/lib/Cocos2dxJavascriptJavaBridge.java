// Stand-in for the Cocos2d-x JavaScript bridge: logs the script that the game's JavaScript would run.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.d("Cocos2dxJavascriptJavaBridge", script);
    }
}
