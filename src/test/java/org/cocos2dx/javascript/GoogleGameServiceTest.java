/*
 * Tests sign-in, leaderboards and score events through GoogleGameService, using stubs that treat a
 * player as signed in only while the device has a com.google account. startSignedIn adds that
 * account before launch, so the silent sign-in in onResume succeeds. A plain start has no account,
 * so silent sign-in fails and the service stores a flag under SIGN_IN_PREF_KEY. The tests check
 * which screens start (9001 for sign-in, 5001 for the leaderboard), what reaches the
 * LeaderboardsClient stub log and which Firebase events are logged.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.logs;
import static org.cocos2dx.javascript.AppActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.sysarix.game.GoogleGameService;
import com.sysarix.game.SharedPrefs;
import com.sysarix.game.cocos.JS2J;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoogleGameServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private AppActivity startSignedIn() {
        // The account must exist before start, because onResume's connect does the silent sign-in.
        shadowOf(AccountManager.get(app)).addAccount(new Account("player@example.com", "com.google"));
        return start();
    }

    private boolean silentSignInFailed() {
        // True after a failed silent sign-in, as the two sign-in tests show.
        return SharedPrefs.loadBoolean(app, GoogleGameService.SIGN_IN_PREF_KEY);
    }

    @Test
    public void signedInStartShowsTheSignInScreen() {
        AppActivity activity = startSignedIn();
        // One login event with an empty bundle follows a successful silent sign-in.
        assertEquals("login Bundle[{}]", logs("FirebaseAnalytics"));
        assertFalse(silentSignInFailed());
        JS2J.start();
        // Even when signed in, start launches the sign-in screen for result with request code
        // 9001.
        assertEquals(9001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void silentSignInFailureStopsTheSignInScreen() {
        AppActivity activity = start();
        assertTrue(silentSignInFailed());
        JS2J.start();
        // The stored failure flag stops start from launching the sign-in screen, so nothing was
        // started for result.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void scoresReachTheirLeaderboards() {
        startSignedIn();
        JS2J.setScore(1, 120);
        JS2J.setScore(2, 7);
        JS2J.setScore(3, 55);
        // Id 1 goes to the top-score board and 2 to the top-level board; id 3 goes to none, so
        // only two submits are logged.
        assertEquals("submitScore leaderboard_top_score_id 120\nsubmitScore leaderboard_top_level_id 7",
                logs("LeaderboardsClient"));
        String events = logs("FirebaseAnalytics");
        assertTrue(events.contains("post_score Bundle[{score=120, leaderboard_id=leaderboard_top_score_id}]"));
        assertTrue(events.contains("post_score Bundle[{score=7, leaderboard_id=leaderboard_top_level_id}]"));
        // For an id with no leaderboard, the event still fires, but its bundle holds only the
        // score.
        assertTrue(events.endsWith("post_score Bundle[{score=55}]"));
    }

    @Test
    public void zeroScoreAndSignedOutSubmitNothing() {
        start();
        // Made before any account exists, so it is not submitted.
        JS2J.setScore(1, 120);
        // Starts a second, signed-in activity in the same test; the zero score sent after it is
        // also dropped.
        startSignedIn();
        JS2J.setScore(1, 0);
        assertEquals("", logs("LeaderboardsClient"));
        assertFalse(logs("FirebaseAnalytics").contains("post_score"));
    }

    @Test
    public void signedInShowLeaderboardStartsItsScreen() {
        AppActivity activity = startSignedIn();
        JS2J.showLeaderboard(1);
        IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(5001, screen.requestCode);
        // showLeaderboard(1) opens the top-level board, while setScore(1, ...) submits to the
        // top-score board.
        assertEquals("leaderboard_top_level_id", screen.intent.getStringExtra("leaderboardId"));
    }

    @Test
    public void signedOutShowLeaderboardStartsSignInAndToastsError() {
        AppActivity activity = start();
        JS2J.showLeaderboard(1);
        assertEquals(9001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // Signed out, the leaderboard call starts the sign-in screen and also shows an "Error"
        // toast.
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }
}
