// Stand-in for GoogleSignInClient: no sign-in service here; a silent sign-in finds the device's account or fails.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.d.h;

public class c {
    private final Context context;

    c(Context context) {
        this.context = context;
    }

    /** getSignInIntent */
    public Intent a() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /** silentSignIn */
    public h<GoogleSignInAccount> b() {
        GoogleSignInAccount account = a_2.a(context);
        if (account == null)
            return new h<>(null, new Exception("Sign in required"));
        return new h<>(account, null);
    }
}
