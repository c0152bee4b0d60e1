/*
 * Stand-in for an R8-merged class of Google Mobile Ads (obfuscated com.google.android.gms.internal.ads.db0), made
 * with its class id.
 */
package com.google.android.gms.internal.ads;

public class db0 {
    public final int a;

    public db0(int id) {
        this.a = id;
    }
}
