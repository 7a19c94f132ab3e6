// Stand-in for IronSource's RewardedVideoListener.
package com.ironsource.c.g;

import com.ironsource.c.d.b_2;
import com.ironsource.c.f.l;

public interface t {
    /** onRewardedVideoAdOpened */
    void h();

    /** onRewardedVideoAdClosed */
    void i();

    /** onRewardedVideoAvailabilityChanged */
    void a(boolean available);

    /** onRewardedVideoAdStarted */
    void j();

    /** onRewardedVideoAdEnded */
    void k();

    /** onRewardedVideoAdRewarded */
    void a(l placement);

    /** onRewardedVideoAdShowFailed */
    void a(b_2 error);

    /** onRewardedVideoAdClicked */
    void b(l placement);
}
