// Stand-in for IronSource's BannerListener.
package com.ironsource.c.g;

import com.ironsource.c.d.b_2;

public interface a_2 {
    /** onBannerAdLoaded */
    void q();

    /** onBannerAdLoadFailed */
    void d(b_2 error);

    /** onBannerAdClicked */
    void r();

    /** onBannerAdScreenPresented */
    void s();

    /** onBannerAdScreenDismissed */
    void t();

    /** onBannerAdLeftApplication */
    void u();
}
