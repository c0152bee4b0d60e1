/*
 * Stand-in for Google Mobile Ads' InterstitialAd (obfuscated t4.a_2): a = load, b = set the full-screen content
 * callback, c = show. A load answers on the main looper with no fill, unless a test primed one interstitial; a shown
 * interstitial reports shown, then dismissed.
 */
package t4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    private static boolean primed;

    public p3.l_2 a;

    /**
     * Tests only: the next interstitial load fills.
     */
    public static void prime() {
        primed = true;
    }

    public static void a(Context context, String adUnitId, k4.g_2 request, m4.a_2 loadCallback) {
        boolean fill = primed;
        primed = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                loadCallback.c(new a_2());
            } else {
                loadCallback.b(k4.m_2.noFill());
            }
        });
    }

    public void b(p3.l_2 callback) {
        this.a = callback;
    }

    /**
     * Unlike the real interstitial, nothing is displayed and the activity is ignored; only shown,
     * then dismissed, are posted.
     */
    public void c(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (a != null) {
                a.j();
                a.h();
            }
        });
    }
}
