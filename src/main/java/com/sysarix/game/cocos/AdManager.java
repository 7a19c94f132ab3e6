/*
 * Connects the Cocos JavaScript game to the com.ironsource ad SDK. initAds computes a user id off
 * the main thread; initIronSource then registers this object for the SDK callbacks, lays a banner
 * over the bottom of the activity, and loads a banner and an interstitial. Each callback logs its
 * event, and the ones the game reacts to call CAdGlobal functions in the script engine through
 * evalJs on the GL thread. Failed banner and interstitial loads are retried after 15 seconds on
 * retryScheduler. setActivity and setContext must run before initAds, and activity must be an
 * AppActivity.
 */
package com.sysarix.game.cocos;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.c.aa;
import com.ironsource.c.ab;
import com.ironsource.c.d.b_2;
import com.ironsource.c.f.l;
import com.ironsource.c.g.k;
import com.ironsource.c.g.p;
import com.ironsource.c.g.t;
import com.ironsource.c.u;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdManager implements com.ironsource.c.g.a_2, k, p, t {

    private String tag = " CAdGlobal Java ";
    private String appKey = "YOUR_IRONSOURCE_APP_KEY";

    public Context appContext = null;
    public Activity activity = null;
    private ab bannerView;
    /**
     * A single worker thread runs every delayed retry in turn, off the UI thread.
     */
    private final ScheduledExecutorService retryScheduler = Executors.newScheduledThreadPool(1);

    public void setContext(Context context) {
        appContext = context;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null)
            instance = new AdManager();
        return instance;
    }

    /**
     * Hands the script to the Cocos GL thread rather than running it on the caller's thread, which
     * for these callbacks may be the UI or retry thread. The cast throws ClassCastException if
     * activity is not an AppActivity.
     */
    public void evalJs(String script)
    {
        ((AppActivity) activity).runOnGLThread(new Runnable() {
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }

    public void initAds() {
        // AsyncTask runs queryAdInfo in the background and returns its result to onPostExecute on
        // the UI thread, where initIronSource can add views.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return queryAdInfo(params);
            }

            @Override
            protected void onPostExecute(String result) {
                onAdInfoReady(result);
            }

            protected String queryAdInfo(Void... params) {
                return aa.a(getInstance().getActivity());
            }

            protected void onAdInfoReady(String userId) {
                // TextUtils.isEmpty is true for both null and "", so either case initializes with
                // the user id "MAX".
                if(TextUtils.isEmpty(userId)) {
                    userId = "MAX";
                }
                initIronSource(getInstance().appKey, userId);
            }
        }.execute();
    }

    /**
     * Runs on the UI thread from onPostExecute. The casts pick which aa.a overload receives this,
     * because the class implements all three interfaces t, p and k.
     */
    private void initIronSource(String appKey, String userId) {
        com.ironsource.c.c.a_2.a(activity);

        //Set Client Side callbacks
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);

        // Set Callbacks
        aa.a((t) this);
        aa.a((p) this);
        aa.a((k) this);
        // Set UserId
        aa.a(userId);

        aa.a(activity, appKey);

        aa.a(appContext, true);

        //  Load Banner
        bannerView = aa.a(activity, u.d);
        // Registers this object for the banner callbacks further down (q, d, r, s, t, u).
        bannerView.a(this);

        // The banner sits centered in a vertical wrapper. The wrapper is laid over the existing
        // content at the bottom, with 10-pixel margins on the bottom, left and right; LayoutParams
        // margins are raw pixels, so the gap looks smaller on denser screens.
        LinearLayout linearLayout = new LinearLayout(appContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lin_layout_param =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lin_layout_param.gravity = Gravity.CENTER_HORIZONTAL;
        linearLayout.addView(bannerView, lin_layout_param);

        FrameLayout.LayoutParams view_layout_param = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        view_layout_param.gravity = Gravity.BOTTOM;
        view_layout_param.bottomMargin = 10;
        view_layout_param.leftMargin = 10;
        view_layout_param.rightMargin = 10;
        activity.addContentView(linearLayout, view_layout_param);

        // Loading starts only after bannerView exists, because loadBanner passes it to aa.a.
        loadAds();
    }

    private void loadAds() {
        loadBanner();
        loadInterstitial();
    }

    public void loadBanner() {
        aa.a(bannerView);
    }

    /**
     * bannerView is assigned only in initIronSource, so this needs initAds to have finished. GONE
     * also gives up the banner's layout space.
     */
    public void showBanner(boolean show) {
        bannerView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void loadInterstitial() {
        aa.c();
    }

    /**
     * When aa.b() is false, aa.a() is not called and the game receives JSBRewardAdShowError
     * instead.
     */
    public void showRewardedVideo() {
        if (aa.b()) {
            aa.a();
        } else {
            evalJs("CAdGlobal.JSBRewardAdShowError()");
        }
    }

    public void showInterstitial() {
        aa.e();
    }

    public void showOfferwall() {
        aa.d();
    }

    @Override
    public void h() {
        Log.d(tag, "onRewardedVideoAdOpened");
    }

    /**
     * Closing and rewarding arrive as separate callbacks, and each is forwarded to its own
     * CAdGlobal function.
     */
    @Override
    public void i() {
        Log.d(tag, "onRewardedVideoAdClosed");
        evalJs("CAdGlobal.JSBRewardAdClose()");
    }

    @Override
    public void a(boolean available) {
        Log.d(tag, "onRewardedVideoAvailabilityChanged:" + available);
    }

    @Override
    public void j() {
        Log.d(tag, "onRewardedVideoAdStarted");
    }

    @Override
    public void k() {
        Log.d(tag, "onRewardedVideoAdEnded");
    }

    @Override
    public void a(l placement) {
        Log.d(tag, "onRewardedVideoAdRewarded:" + placement.d());

        evalJs("CAdGlobal.JSBRewardAdRewarded()");
    }

    @Override
    public void a(b_2 error) {
        Log.d(tag, "onRewardedVideoAdShowFailed:" + error.b());
        evalJs("CAdGlobal.JSBRewardAdError()");
    }

    @Override
    public void b(l placement) {
        Log.d(tag, "onRewardedVideoAdClicked");
    }

    @Override
    public void l() {
        Log.d(tag, "onInterstitialAdReady");
        evalJs("CAdGlobal.JSBInterstitialAdReady()");
    }

    /**
     * Each failure schedules exactly one new retry, so a load that keeps failing is retried every
     * 15 s: fail at 0 s, retry at 15 s, fail again, retry at 30 s.
     */
    @Override
    public void b(b_2 error) {
        Log.d(tag, "onInterstitialAdLoadFailed :" + error.a() + error.b());
        // Retries after 15 s on the shared single-thread retry scheduler; the retry runs on its thread.
        retryScheduler.schedule(
                new Runnable() {
                    public void run()
                    {
                        AdManager.getInstance().loadInterstitial();
                    }
                }, 15, TimeUnit.SECONDS);
    }

    @Override
    public void m() {
        Log.d(tag, "onInterstitialAdOpened");
        evalJs("CAdGlobal.JSBInterstitialAdOpen()");
    }

    /**
     * aa.c() is the same call loadInterstitial makes; it is repeated after a close, after a
     * successful show and after a failed show.
     */
    @Override
    public void n() {
        Log.d(tag, "onInterstitialAdClosed");
        evalJs("CAdGlobal.JSBInterstitialAdClose()");

        aa.c();
    }

    @Override
    public void o() {
        Log.d(tag, "onInterstitialAdShowSucceeded");
        aa.c();

    }

    @Override
    public void c(b_2 error) {
        Log.d(tag, "onInterstitialAdShowFailed:" + error.b());
        evalJs("CAdGlobal.JSBInterstitialAdError()");

        aa.c();
    }

    @Override
    public void p() {
        Log.d(tag, "onInterstitialAdClicked");
    }

    @Override
    public void q() {
        Log.d(tag, "onBannerAdLoaded");
    }

    /**
     * The retry passes the same bannerView to aa.a again through loadBanner.
     */
    @Override
    public void d(b_2 error) {
        Log.d(tag, "onBannerAdLoadFailed:" + error.b());
        // Banner retry works like the interstitial retry: 15 s delay on the shared retry scheduler,
        // run off the UI thread.
        retryScheduler.schedule(
                new Runnable() {
                    public void run()
                    {
                        AdManager.getInstance().loadBanner();
                    }
                }, 15, TimeUnit.SECONDS);
    }

    @Override
    public void r() {
        Log.d(tag, "onBannerAdClicked");
    }

    @Override
    public void s() {
        Log.d(tag, "onBannerAdScreenPresented");
    }

    @Override
    public void t() {
        Log.d(tag, "onBannerAdScreenDismissed");
    }

    @Override
    public void u() {
        Log.d(tag, "onBannerAdLeftApplication");
    }

    @Override
    public void b(boolean available) {
        Log.d(tag, "onOfferwallAvailable " + available);
    }


    @Override
    public void v() {
        Log.d(tag, "onOfferwallOpened");
    }

    @Override
    public boolean a(int credits, int totalCredits, boolean totalCreditsFlag) {
        Log.d(tag, "onOfferwallAdCredited");

        return false;

    }

    @Override
    public void f(b_2 error) {
        Log.d(tag, "onGetOfferwallCreditsFailed");
    }

    @Override
    public void w() {
        Log.d(tag, "onOfferwallClosed");
    }

    @Override
    public void e(b_2 error) {
        Log.d(tag, "onOfferwallShowFailed:" + error.b());
    }
}
