// Stand-in for Play services' OnCompleteListener.
package com.google.android.gms.d;

public interface c<T> {
    void a(h<T> task);
}
