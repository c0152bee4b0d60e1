/*
 * Stand-in for Google Mobile Ads' flag registry (obfuscated com.google.android.gms.internal.ads.pe): a = load the
 * flags, g9 = the "start on a background thread" flag (off).
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class pe {
    public static final nf g9 = new nf(Boolean.FALSE);

    public static void a(Context context) {
    }
}
