// Stand-in for Play Games' entry point.
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class d {

    /** getLeaderboardsClient */
    public static h a(Activity activity, GoogleSignInAccount account) {
        return new h(account);
    }
}
