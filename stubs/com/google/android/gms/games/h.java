// Stand-in for Play Games' LeaderboardsClient: no games service here; scores are logged.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class h {
    private final GoogleSignInAccount account;

    h(GoogleSignInAccount account) {
        this.account = account;
    }

    /** submitScore */
    public void a(String leaderboardId, long score) {
        // Only logs, unlike Play Games, which submits the score to the leaderboard.
        Log.d("LeaderboardsClient", "submitScore " + leaderboardId + " " + score);
    }

    /** getLeaderboardIntent */
    public com.google.android.gms.d.h<Intent> a(String leaderboardId) {
        if (account == null)
            return new com.google.android.gms.d.h<>(null, new Exception("Sign in required"));
        Intent intent = new Intent("com.google.android.gms.games.SHOW_LEADERBOARD");
        return new com.google.android.gms.d.h<>(intent.putExtra("leaderboardId", leaderboardId), null);
    }
}
