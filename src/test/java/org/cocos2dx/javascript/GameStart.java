package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;

import com.sysarix.game.cocos.JS2J;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The start, not a test: plays the host's part. Robolectric launches AppActivity, then this makes the
 * game's JavaScript calls through JS2J, as a player signed in on the device, and prints the logs and
 * the screens they start.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    @Test
    public void play() {
        ShadowLog.stream = System.out;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        shadowOf(accounts).addAccount(new Account("player@example.com", "com.google"));
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        JS2J.start();
        JS2J.js2JSysarixAdInit();
        ShadowLooper.idleMainLooper();
        JS2J.js2JSysarixBannerAdShow();
        JS2J.js2SysarixUMGameStartLevel("1");
        JS2J.js2JSysarixRewardedVideoAdShow();
        JS2J.js2JSysarixInterstitialAdShow();
        JS2J.js2SysarixUMGameFinishLevel("1");
        JS2J.setScore(1, 120);
        JS2J.showLeaderboard(1);
        JS2J.vibrateShort();
        JS2J.shareApp();
        JS2J.navigateToMarket();

        Intent screen;
        while ((screen = shadowOf(activity).getNextStartedActivity()) != null)
            System.out.println("started screen (newest first): " + screen);
    }
}
