// Stand-in for GoogleSignIn: the signed-in account is the device's first Google account, none until one is added.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Context;

public class a_2 {

    /** getClient */
    public static c a(Context context, GoogleSignInOptions options) {
        return new c(context);
    }

    /** getLastSignedInAccount */
    public static GoogleSignInAccount a(Context context) {
        if (AccountManager.get(context).getAccountsByType("com.google").length == 0)
            return null;
        return new GoogleSignInAccount();
    }
}
