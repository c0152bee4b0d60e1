/*
 * Stand-in for Google Mobile Ads' native-ad implementation (obfuscated com.google.android.gms.internal.ads.dn):
 * a = its remote interface, c = its icon (null when it has none; c.b = the icon's drawable).
 */
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class dn extends x4.c_2 {
    public final bi a;
    public Icon c;

    public dn(bi remote) {
        this.a = remote;
    }

    public static final class Icon {
        public Drawable b;
    }
}
