// Stand-in for Google Sign-In's options and their builder.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    /** DEFAULT_GAMES_SIGN_IN */
    public static final GoogleSignInOptions g = new GoogleSignInOptions();

    /** Builder */
    public static class a_2 {
        private final GoogleSignInOptions options;

        public a_2(GoogleSignInOptions options) {
            this.options = options;
        }

        /** build */
        public GoogleSignInOptions c() {
            return options;
        }
    }
}
