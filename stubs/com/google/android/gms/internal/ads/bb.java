/*
 * Stand-in for Google Mobile Ads' AppOpenAd (obfuscated com.google.android.gms.internal.ads.bb): a = load,
 * b.a = the full-screen content callback, b(Activity) = show. A load answers on the main looper with no fill, unless
 * a test primed one app-open ad; a shown ad reports shown, then dismissed.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class bb {
    private static boolean primed;

    public final CallbackHolder b = new CallbackHolder();

    /**
     * Tests only: the next app-open load fills.
     */
    public static void prime() {
        primed = true;
    }

    public static void a(Context context, String adUnitId, k4.g_2 request, m4.a_2 loadCallback) {
        boolean fill = primed;
        primed = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                loadCallback.c(new bb());
            } else {
                loadCallback.b(k4.m_2.noFill());
            }
        });
    }

    /**
     * Unlike the real ad, nothing is displayed and the activity is ignored; only shown, then
     * dismissed, are posted.
     */
    public void b(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (b.a != null) {
                b.a.j();
                b.a.h();
            }
        });
    }

    public static final class CallbackHolder {
        public p3.l_2 a;
    }
}
