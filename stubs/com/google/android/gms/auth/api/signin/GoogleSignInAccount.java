// Stand-in for Google Sign-In's account: a player signed in on this device.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
