/*
 * Stand-in for an R8-merged class of Google Mobile Ads (obfuscated com.google.android.gms.internal.ads.ds0), made
 * with its class id.
 */
package com.google.android.gms.internal.ads;

public class ds0 {
    public final int a;

    public ds0(int id) {
        this.a = id;
    }
}
