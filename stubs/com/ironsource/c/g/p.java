// Stand-in for IronSource's OfferwallListener.
package com.ironsource.c.g;

import com.ironsource.c.d.b_2;

public interface p {
    /** onOfferwallAvailable */
    void b(boolean available);

    /** onOfferwallOpened */
    void v();

    /** onOfferwallAdCredited */
    boolean a(int credits, int totalCredits, boolean totalCreditsFlag);

    /** onGetOfferwallCreditsFailed */
    void f(b_2 error);

    /** onOfferwallClosed */
    void w();

    /** onOfferwallShowFailed */
    void e(b_2 error);
}
