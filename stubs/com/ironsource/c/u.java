// Stand-in for IronSource's ISBannerSize, in dp.
package com.ironsource.c;

public class u {
    /** BANNER */
    public static final u d = new u(320, 50);

    final int width;
    final int height;

    u(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
