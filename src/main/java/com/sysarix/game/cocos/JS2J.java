/*
 * Exposes static entry points for the game script, each forwarding to AdManager or
 * GoogleGameService. Most post a Runnable to the UI thread through AdManager's activity.
 * vibrateShort, vibrateLong, start, showLeaderboard and setScore instead call straight through on
 * the caller's thread; of these, start, showLeaderboard and setScore reach methods that post to
 * the UI thread themselves. Every posted call needs AdManager's activity to be set, and the event
 * and level methods hand their strings to UMGameAgent.
 */
package com.sysarix.game.cocos;

import com.sysarix.game.GoogleGameService;
import com.umeng.analytics.game.UMGameAgent;

public class JS2J {

    /**
     * Posts through AdManager's activity but passes GoogleGameService's activity to UMGameAgent,
     * so both setActivity calls must have run.
     */
    public static void js2SysarixUMEvent(final String eventId) {
        AdManager.getInstance().activity.runOnUiThread (new Runnable () {
            public void run() {
                UMGameAgent.onEvent(GoogleGameService.getInstance().getActivity(), eventId);
            }
        });
    }

    /**
     * The level string is passed unchanged; the fail and finish methods below follow the same
     * pattern.
     */
    public static void js2SysarixUMGameStartLevel(final String level){

        AdManager.getInstance().activity.runOnUiThread (new Runnable () {
            public void run() {
                UMGameAgent.startLevel(level);
            }
        });
    }

    public static void js2SysarixUMGameFailLevel(final String level){
        AdManager.getInstance().activity.runOnUiThread (new Runnable () {
            public void run() {
                UMGameAgent.failLevel(level);
            }
        });
    }

    public static void js2SysarixUMGameFinishLevel(final String level){
        AdManager.getInstance().activity.runOnUiThread (new Runnable () {
            public void run() {
                UMGameAgent.finishLevel(level);
            }
        });
    }

    public static void js2JSysarixAdStart() {
        AdManager.getInstance().activity.runOnUiThread (new Runnable () {
            public void run() {

            }
        });

    }

    /**
     * initAds runs on the UI thread, where its AsyncTask is created and executed.
     */
    public static void js2JSysarixAdInit() {
        AdManager.getInstance().activity.runOnUiThread (new Runnable () {
            public void run() {
                AdManager.getInstance().initAds();
            }
        });

    }

    public static void js2JSysarixBannerAdShow() {
        AdManager.getInstance().activity.runOnUiThread (new Runnable () {
            public void run() {
                AdManager.getInstance().showBanner(true);
            }
        });

    }

    public static void js2JSysarixBannerAdHide() {

        AdManager.getInstance().activity.runOnUiThread (new Runnable () {
            public void run() {
                AdManager.getInstance().showBanner(false);
            }
        });

    }

    public static void js2JSysarixRewardedVideoAdShow() {
        AdManager.getInstance().activity.runOnUiThread (new Runnable () {
            public void run() {
                AdManager.getInstance().showRewardedVideo();
            }
        });
    }

    public static void js2JSysarixInterstitialAdShow() {
        AdManager.getInstance().activity.runOnUiThread (new Runnable () {
            public void run() {
                AdManager.getInstance().showInterstitial();
            }
        });

    }

    /**
     * There is no thread hop here, so the vibrator is called on the caller's thread.
     */
    public static void vibrateShort() {
        GoogleGameService.getInstance().vibrateShort();
    }

    public static void vibrateLong() {
        GoogleGameService.getInstance().vibrateLong();
    }

    /**
     * Starts only the interactive sign-in, which returns without effect while SIGN_IN_PREF_KEY is
     * true.
     */
    public static void start() {
        GoogleGameService.getInstance().signIn();
    }

    public static void shareApp() {
        AdManager.getInstance().activity.runOnUiThread(new Runnable () {
            public void run() {
                GoogleGameService.getInstance().shareApp();
            }
        });
    }

    public static void navigateToMarket() {
        AdManager.getInstance().activity.runOnUiThread(new Runnable() {
            public void run() {
                GoogleGameService.getInstance().navigateToMarket();
            }
        });
    }

    public static void showLeaderboard(int type) {
        GoogleGameService.getInstance().showLeaderboard(type);
    }

    /**
     * Passed through on the caller's thread; submitScore posts to the UI thread itself and ignores
     * scores of zero or less.
     */
    public static void setScore(int type, int score) {
        GoogleGameService.getInstance().submitScore(type, score);
    }
}
