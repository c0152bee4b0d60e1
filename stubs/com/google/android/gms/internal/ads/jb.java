/*
 * Stand-in for a Google Mobile Ads internal (obfuscated com.google.android.gms.internal.ads.jb): a listener told
 * of an ad error.
 */
package com.google.android.gms.internal.ads;

public interface jb {
    void d0(q4.d2_2 error);
}
