package org.cocos2dx.javascript;

import android.os.Bundle;

import com.sysarix.game.GoogleGameService;
import com.sysarix.game.cocos.AdManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: hands itself to the services that JS2J reaches before the game's
 * JavaScript can call them.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GoogleGameService.getInstance().init(getApplicationContext());
        GoogleGameService.getInstance().setActivity(this);

        AdManager.getInstance().setContext(getApplicationContext());
        AdManager.getInstance().setActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Silent sign-in; also picks up the account once the 9001 sign-in screen returns.
        GoogleGameService.getInstance().connect();
    }
}
