/*
 * Wraps Google sign-in, a leaderboardsClient for posting scores, Firebase Analytics events, device
 * vibration and two outgoing store intents behind one shared instance. init must run first to set
 * appContext, signInClient, analytics and vibrator, and setActivity must supply the Activity
 * before any method that posts work to the UI thread. connect starts a silent sign-in whose result
 * goes to onConnected or onDisconnected. These two set or clear the static leaderboardsClient and
 * write SIGN_IN_PREF_KEY, which signIn reads to decide whether to start the interactive flow.
 * submitScore and showLeaderboard post to a leaderboard only while leaderboardsClient is non-null.
 */
package com.sysarix.game;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import com.sysarix.game.slide.block.puzzle.free.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.c;
import com.google.android.gms.d.e;
import com.google.android.gms.games.d;
import com.google.android.gms.games.h;
import com.google.firebase.analytics.FirebaseAnalytics;

public class GoogleGameService {

    private static GoogleGameService instance;

    /**
     * Static and shared: it is non-null only between onConnected and the next onDisconnected, and
     * it is read inside the posted Runnables, not when the public methods are called.
     */
    private static h leaderboardsClient;

    private Context appContext = null;

    private Activity activity = null;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String tag = "Google";

    /**
     * Creates the single instance on the first call and returns that same object afterward; the
     * Runnables below reach fields through getInstance(), which resolves to this same object.
     */
    public static GoogleGameService getInstance() {
        if (instance == null)
            instance = new GoogleGameService();
        return instance;
    }

    private c signInClient;
    private FirebaseAnalytics analytics;
    /**
     * Written true by onDisconnected and false by onConnected; a missing key reads as false.
     */
    public static String SIGN_IN_PREF_KEY = "GoogleGameSignInIsBank";

    /**
     * Sets appContext, analytics, signInClient and vibrator, which connect, signIn, submitScore,
     * showLeaderboard and the vibrate methods all dereference, so it must run before any of them.
     */
    public void init(Context appContext) {
        this.appContext = appContext;

        analytics = FirebaseAnalytics.getInstance(appContext);
        signInClient =  com.google.android.gms.auth.api.signin.a_2.a(appContext, new GoogleSignInOptions.
                a_2(GoogleSignInOptions.g).c());

        vibrator = (Vibrator)appContext.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void signIn() {
        // Skipped once a silent sign-in has failed
        if (SharedPrefs.loadBoolean(appContext, SIGN_IN_PREF_KEY))
            return;

        // The sign-in Intent from signInClient.a() is started on the UI thread with request code
        // 9001, so its result arrives in the Activity's own onActivityResult.
        getInstance().activity.runOnUiThread(new Runnable() {
            public void run() {
                getInstance().activity.startActivityForResult(signInClient.a(), 9001);
            }
        });
    }

    public void connect() {
        signInSilently();
    }

    /**
     * When task.b() is true, the account from task.d() goes to onConnected; any other outcome logs
     * task.e() and calls onDisconnected. activity is passed with the listener, so setActivity must
     * have run.
     */
    private void signInSilently() {
        Log.d(tag, "signInSilently()");

        signInClient.b().
                a(activity, new com.google.android.gms.d.c<GoogleSignInAccount>() {
                    @Override
                    public void a(com.google.android.gms.d.h<GoogleSignInAccount> task) {
                        if (task.b()) {
                            Log.d(tag, "signInSilently(): success");
                            onConnected(task.d());
                        } else {
                            Log.d(tag, "signInSilently(): failure", task.e());
                            onDisconnected();
                        }
                    }
                });
    }

    /**
     * Logs a "login" event with an empty Bundle and writes false to SIGN_IN_PREF_KEY so signIn may
     * run again. It then builds leaderboardsClient from activity and the account.
     */
    private void onConnected(GoogleSignInAccount googleSignInAccount) {
        Log.d(tag, "onConnected(): connected to Google APIs");

        Bundle bundle =  new Bundle();
        analytics.a("login", bundle );
        SharedPrefs.saveBoolean(getInstance().appContext, SIGN_IN_PREF_KEY, false);
        leaderboardsClient = d.a(activity, googleSignInAccount);
    }

    /**
     * Clearing leaderboardsClient stops submitScore from posting, and writing true makes later
     * signIn calls return early until a silent sign-in succeeds.
     */
    private void onDisconnected() {
        Log.d(tag, "onDisconnected()");
        leaderboardsClient = null;
        SharedPrefs.saveBoolean(getInstance().appContext, SIGN_IN_PREF_KEY, true);
    }

    /**
     * Scores of zero or less are dropped before the thread hop. Type 1 posts to
     * leaderboard_top_score and type 2 to leaderboard_top_level; any other type posts nowhere but
     * still logs "post_score" with only the score. Example: submitScore(2, 340) posts 340 to
     * leaderboard_top_level and logs score=340 with that leaderboard_id.
     */
    public void submitScore(final int type, final int score) {
        if (score <= 0)
            return;

        getInstance().activity.runOnUiThread(new Runnable() {
            public void run() {
                // Checked when the Runnable runs, so an onDisconnected between the call and the
                // run drops the score without an analytics event.
                if (leaderboardsClient != null) {
                    Bundle bundle =  new Bundle();
                    bundle.putLong("score", score);
                    if (type ==  1) {
                        leaderboardsClient.a(getInstance().activity.getString(R.string.leaderboard_top_score), score);

                        bundle.putString("leaderboard_id", getInstance().activity.getString(R.string.leaderboard_top_score));
                    }
                    else if (type == 2) {
                        leaderboardsClient.a(getInstance().activity.getString(R.string.leaderboard_top_level), score);

                        bundle.putString("leaderboard_id", getInstance().activity.getString(R.string.leaderboard_top_level));
                    }
                    analytics.a("post_score", bundle);
                }
            }
        });
    }

    /**
     * On the UI thread, a null leaderboardsClient starts the sign-in Intent with code 9001 and
     * then shows an "Error" toast, because the field is still null at the second check. Otherwise
     * a client made by d.a requests the leaderboard Intent, starts it with code 5001 on success,
     * and shows a "Fail" toast on failure.
     */
    public void showLeaderboard(final int type) {
        getInstance().activity.runOnUiThread(new Runnable() {
            public void run() {
                if (leaderboardsClient == null)
                    getInstance().activity.startActivityForResult(signInClient.a(), 9001);

                if (leaderboardsClient != null) {
                    d.a(getInstance().activity,
                            com.google.android.gms.auth.api.signin.a_2.a(getInstance().activity))
                            .a(getInstance().activity.getString(R.string.leaderboard_top_level))
                            .a(new e<Intent>() {
                                @Override
                                public void a(Intent intent) {
                                    getInstance().activity.startActivityForResult(intent, 5001);
                                }
                            }).a(new com.google.android.gms.d.d() {
                                @Override
                                public void a(Exception exception) {
                                    Toast.makeText(getInstance().activity, "Fail", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
                else {
                    Toast.makeText(getInstance().activity, "Error", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    private Vibrator vibrator;
    /**
     * On API 26 and later, plays an 80 ms one-shot at amplitude 30 on the 1 to 255 scale; older
     * versions fall back to the duration-only 80 ms call. Needs init to have set vibrator.
     */
    public void vibrateShort() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            VibrationEffect effect = VibrationEffect.createOneShot(80, 30);
            vibrator.vibrate(effect);
        } else {
            vibrator.vibrate(80);
        }
    }

    /**
     * Uses the duration-only call for 200 ms on every API level, with no version branch.
     */
    public void vibrateLong() {
       vibrator.vibrate(200);
    }

    /**
     * Shares the store link as plain text through a chooser, with FLAG_ACTIVITY_NEW_TASK set on
     * both intents. If no app can receive it, the caught ActivityNotFoundException makes the call
     * do nothing.
     */
    public void shareApp()
    {
        try {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            String shareBody = "https://play.google.com/store/apps/details?id=com.sysarix.game.slide.block.puzzle.free";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sharingIntent.setType("text/plain");

            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent chooserIntent = Intent.createChooser(sharingIntent, null);
            chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            getInstance().activity.startActivity(chooserIntent);
        }
        catch(android.content.ActivityNotFoundException anfe) {
        }
    }
    /**
     * Opens the same store page with ACTION_VIEW. A missing handler is caught and ignored, just as
     * in shareApp.
     */
    public void navigateToMarket()
    {
        try {
            String appId = "com.sysarix.game.slide.block.puzzle.free";
            Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + appId);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(marketUri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getInstance().activity.startActivity(intent);
        }
        catch (android.content.ActivityNotFoundException anfe) {
        }
    }
}
