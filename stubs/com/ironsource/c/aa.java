// Stand-in for the IronSource SDK: no ads are fetched; a load or show reports its outcome at once to the
// listener registered for it, and a load fails while the device has no network.
package com.ironsource.c;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;

import com.ironsource.c.d.b_2;
import com.ironsource.c.f.l;
import com.ironsource.c.g.k;
import com.ironsource.c.g.p;
import com.ironsource.c.g.t;

public class aa {
    private static final String TAG = "IronSource";

    private static t rewardedVideoListener;
    private static p offerwallListener;
    private static k interstitialListener;
    private static boolean interstitialReady;
    private static String userId;
    private static Activity initActivity;

    /** getAdvertiserId: the device's ANDROID_ID, null when unset */
    public static String a(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** setRewardedVideoListener */
    public static void a(t listener) {
        rewardedVideoListener = listener;
    }

    /** setOfferwallListener */
    public static void a(p listener) {
        offerwallListener = listener;
    }

    /** setInterstitialListener */
    public static void a(k listener) {
        interstitialListener = listener;
    }

    /** setUserId */
    public static void a(String id) {
        userId = id;
    }

    /** init */
    public static void a(Activity activity, String appKey) {
        initActivity = activity;
        Log.d(TAG, "init " + appKey + " userId " + userId);
    }

    /** shouldTrackNetworkState */
    public static void a(Context context, boolean track) {
        Log.d(TAG, "shouldTrackNetworkState " + track);
    }

    /** createBanner */
    public static ab a(Activity activity, u size) {
        return new ab(activity, size);
    }

    /** loadBanner */
    public static void a(ab banner) {
        if (banner.listener == null)
            return;
        if (online())
            banner.listener.q();
        else
            banner.listener.d(noNetwork());
    }

    /** loadInterstitial */
    public static void c() {
        interstitialReady = online();
        if (interstitialReady)
            interstitialListener.l();
        else
            interstitialListener.b(noNetwork());
    }

    /** showInterstitial: the loaded one opens, shows and closes; without one the show fails */
    public static void e() {
        if (!interstitialReady) {
            interstitialListener.c(new b_2(509, "No interstitial loaded"));
            return;
        }
        interstitialReady = false;
        interstitialListener.m();
        interstitialListener.o();
        interstitialListener.n();
    }

    /** isRewardedVideoAvailable: after init, while online */
    public static boolean b() {
        return initActivity != null && online();
    }

    /** showRewardedVideo */
    public static void a() {
        rewardedVideoListener.h();
        rewardedVideoListener.a(new l("Reward"));
        rewardedVideoListener.i();
    }

    /** showOfferwall */
    public static void d() {
        offerwallListener.v();
        offerwallListener.w();
    }

    private static boolean online() {
        ConnectivityManager connectivity =
                (ConnectivityManager) initActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    private static b_2 noNetwork() {
        return new b_2(520, "No internet connection");
    }
}
