/*
 * Stand-in for a Google Mobile Ads internal (obfuscated com.google.android.gms.internal.ads.up): a second kind
 * of listener told of an ad error.
 */
package com.google.android.gms.internal.ads;

public interface up {
    void o2(q4.d2_2 error);
}
