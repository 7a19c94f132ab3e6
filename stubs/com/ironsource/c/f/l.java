// Stand-in for IronSource's Placement.
package com.ironsource.c.f;

public class l {
    private final String rewardName;

    public l(String rewardName) {
        this.rewardName = rewardName;
    }

    /** getRewardName */
    public String d() {
        return rewardName;
    }
}
