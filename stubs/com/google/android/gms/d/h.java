// Stand-in for Play services' Task: already complete, so each listener runs at once.
package com.google.android.gms.d;

import android.app.Activity;

public class h<T> {
    private final T result;
    private final Exception exception;

    public h(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** isSuccessful */
    public boolean b() {
        return exception == null;
    }

    /** getResult */
    public T d() {
        return result;
    }

    /** getException */
    public Exception e() {
        return exception;
    }

    /** addOnCompleteListener */
    public h<T> a(Activity activity, c<T> listener) {
        listener.a(this);
        return this;
    }

    /** addOnSuccessListener */
    public h<T> a(e<T> listener) {
        if (b())
            listener.a(result);
        return this;
    }

    /** addOnFailureListener */
    public h<T> a(d listener) {
        if (!b())
            listener.a(exception);
        return this;
    }
}
