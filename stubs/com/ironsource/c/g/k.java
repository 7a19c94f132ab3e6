// Stand-in for IronSource's InterstitialListener.
package com.ironsource.c.g;

import com.ironsource.c.d.b_2;

public interface k {
    /** onInterstitialAdReady */
    void l();

    /** onInterstitialAdLoadFailed */
    void b(b_2 error);

    /** onInterstitialAdOpened */
    void m();

    /** onInterstitialAdClosed */
    void n();

    /** onInterstitialAdShowSucceeded */
    void o();

    /** onInterstitialAdShowFailed */
    void c(b_2 error);

    /** onInterstitialAdClicked */
    void p();
}
