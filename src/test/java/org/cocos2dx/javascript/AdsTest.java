/*
 * Robolectric tests that drive the ad calls JS2J exposes and check their outcome in log output.
 * Each test builds AppActivity with AppActivityTest.start, runs the ad init through initAds, and
 * may first call goOffline so the stub SDK's loads fail. Assertions read the messages joined per
 * tag by AppActivityTest.logs. The JS tag gathers every script sent to the bridge, so its order is
 * the callback order the game's JavaScript would see.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.logs;
import static org.cocos2dx.javascript.AppActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.c.ab;
import com.ironsource.c.d.b_2;
import com.sysarix.game.cocos.AdManager;
import com.sysarix.game.cocos.JS2J;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Log tag under which the bridge stub's evalString records each script.
     */
    private static final String JS = "Cocos2dxJavascriptJavaBridge";
    /**
     * The spaces at both ends belong to the tag and must match exactly, or the lookup finds no
     * logs.
     */
    private static final String AD_LOG = " CAdGlobal Java ";

    /**
     * Returns the banner view that init added, so callers can check its visibility.
     */
    private ab initAds(AppActivity activity) {
        // Makes AsyncTask work run at once on the calling thread, so anything init starts that way
        // has finished before the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        JS2J.js2JSysarixAdInit();
        // Runs the work init posted to the main looper, so the banner is attached and the first
        // load callbacks have fired before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Relies on the banner being the first child of the first child of the content view; any
        // other layout gives a ClassCastException or a null banner.
        return (ab) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /**
     * Clears the active network, so the stub SDK's online check is false: loads fail with code 520
     * and rewarded video reads as unavailable.
     */
    private void goOffline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void adsInitAddsBannerAndReportsInterstitialReady() {
        // The stub SDK returns ANDROID_ID as the advertiser id, so the userId logged at init shows
        // where it went.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        initAds(start());
        assertTrue(logs("IronSource").contains("userId device-7"));
        assertTrue(logs(AD_LOG).contains("onBannerAdLoaded"));
        // assertEquals means exactly one script: only the ready interstitial reaches JavaScript,
        // while the banner's callbacks stay on the Java side.
        assertEquals("CAdGlobal.JSBInterstitialAdReady()", logs(JS));
    }

    @Test
    public void adsInitWithoutDeviceIdUsesMax() {
        // ANDROID_ID is unset here, so the stub returns null and the test expects the fallback id
        // MAX.
        initAds(start());
        assertTrue(logs("IronSource").contains("userId MAX"));
    }

    @Test
    public void bannerShowAndHide() {
        ab banner = initAds(start());
        JS2J.js2JSysarixBannerAdHide();
        // Hide gives GONE, not INVISIBLE, so the banner frees its layout space.
        assertEquals(View.GONE, banner.getVisibility());
        JS2J.js2JSysarixBannerAdShow();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void bannerLoadFailureReachesTheBannerListener() {
        AppActivity activity = start();
        // Must run before initAds so the banner load made during init is the one that fails.
        goOffline();
        initAds(activity);
        assertTrue(logs(AD_LOG).contains("onBannerAdLoadFailed:No internet connection"));
    }

    @Test
    public void loadFailuresRetryWithoutAddingThreads() {
        AppActivity activity = start();
        goOffline();
        initAds(activity);
        int threads = Thread.activeCount();
        AdManager.getInstance().loadBanner();
        AdManager.getInstance().loadInterstitial();
        // Retries after failed loads must leave the active thread count as it was.
        assertEquals(threads, Thread.activeCount());
    }

    @Test
    public void rewardedVideoRewardsThenCloses() {
        initAds(start());
        JS2J.js2JSysarixRewardedVideoAdShow();
        // Only the last two scripts are checked: the reward must come before the close.
        assertTrue(logs(JS).endsWith("CAdGlobal.JSBRewardAdRewarded()\nCAdGlobal.JSBRewardAdClose()"));
    }

    @Test
    public void rewardedVideoErrors() {
        initAds(start());
        // Calls the rewarded-video show-failed callback directly; code 509 maps to
        // JSBRewardAdError.
        AdManager.getInstance().a(new b_2(509, "Show failed"));
        assertTrue(logs(JS).endsWith("CAdGlobal.JSBRewardAdError()"));
        goOffline();
        JS2J.js2JSysarixRewardedVideoAdShow();
        // When the stub reports no video available, the show gives JSBRewardAdShowError rather
        // than the error callback.
        assertTrue(logs(JS).endsWith("CAdGlobal.JSBRewardAdShowError()"));
    }

    @Test
    public void interstitialShowOpensAndClosesTheInterstitial() {
        initAds(start());
        JS2J.js2JSysarixInterstitialAdShow();
        // The stub opens, reports the show as succeeded, then closes; JavaScript sees a Ready
        // after both the Open and the Close.
        assertTrue(logs(JS).endsWith("CAdGlobal.JSBInterstitialAdOpen()\nCAdGlobal.JSBInterstitialAdReady()\n"
                + "CAdGlobal.JSBInterstitialAdClose()\nCAdGlobal.JSBInterstitialAdReady()"));
    }

    @Test
    public void interstitialCloseAndShowFailureStartTheNextLoad() {
        initAds(start());
        // Fires the closed callback with no show first; the Ready that follows is the next load
        // finishing at once while online.
        AdManager.getInstance().n();
        assertTrue(logs(JS).endsWith("CAdGlobal.JSBInterstitialAdClose()\nCAdGlobal.JSBInterstitialAdReady()"));
        // The show-failed callback also starts a new load, so Error is followed by Ready.
        AdManager.getInstance().c(new b_2(509, "Show failed"));
        assertTrue(logs(JS).endsWith("CAdGlobal.JSBInterstitialAdError()\nCAdGlobal.JSBInterstitialAdReady()"));
    }
}
