// Stand-in for IronSourceError.
package com.ironsource.c.d;

public class b_2 {
    private final int code;
    private final String message;

    public b_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** getErrorCode */
    public int a() {
        return code;
    }

    /** getErrorMessage */
    public String b() {
        return message;
    }
}
