/*
 * Robolectric tests of the JS2J calls that are not ads: analytics, vibration, sharing and the
 * store page. The start and logs helpers are imported statically by the other test classes. start
 * runs AppActivity through its whole lifecycle, so the services are wired in onCreate and connect
 * has run in onResume before any JS2J call. logs joins the messages logged under a tag with
 * newlines, so a test can compare a full sequence in one string.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.sysarix.game.cocos.JS2J;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * The share and market tests expect this same link.
     */
    static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.sysarix.game.slide.block.puzzle.free";

    static AppActivity start() {
        // setup() runs create, start and resume, so onCreate hands the activity to AdManager and
        // GoogleGameService before JS2J uses them.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    static String logs(String tag) {
        // A tag with no logs gives an empty string, since joining an empty stream yields "".
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.joining("\n"));
    }

    @Test
    public void analyticsCallsReachUmeng() {
        start();
        JS2J.js2SysarixUMEvent("tap");
        JS2J.js2SysarixUMGameStartLevel("1");
        JS2J.js2SysarixUMGameFailLevel("1");
        JS2J.js2SysarixUMGameFinishLevel("2");
        // The exact match checks order and count: one log per call, in call order.
        assertEquals("onEvent tap\nstartLevel 1\nfailLevel 1\nfinishLevel 2", logs("UMGameAgent"));
    }

    @Test
    public void vibrateShortAndLong() {
        start();
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        JS2J.vibrateShort();
        // getMilliseconds holds the length of the latest vibrate call: 80 ms for short, then 200
        // ms for long.
        assertEquals(80, shadowOf(vibrator).getMilliseconds());
        JS2J.vibrateLong();
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void shareAppOffersTheStoreLink() {
        AppActivity activity = start();
        JS2J.shareApp();
        // Takes the most recently started intent, which is the chooser, not the share intent
        // itself.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT, and that intent holds the
        // store link as text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(STORE_URL, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void navigateToMarketViewsTheStorePage() {
        AppActivity activity = start();
        JS2J.navigateToMarket();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE_URL, view.getDataString());
    }
}
