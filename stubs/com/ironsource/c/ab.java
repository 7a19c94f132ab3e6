// Stand-in for IronSourceBannerLayout: no ad is fetched, so the banner is a plain grey box of its size.
package com.ironsource.c;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.ironsource.c.g.a_2;

public class ab extends FrameLayout {
    a_2 listener;

    ab(Activity activity, u size) {
        super(activity);
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.width * density));
        setMinimumHeight((int) (size.height * density));
        setBackgroundColor(Color.LTGRAY);
    }

    /** setBannerListener */
    public void a(a_2 bannerListener) {
        listener = bannerListener;
    }
}
