/*
 * Stand-in for a Google Mobile Ads internal (obfuscated com.google.android.gms.internal.ads.yf1): a provider;
 * i() gives its value.
 */
package com.google.android.gms.internal.ads;

public interface yf1 {
    Object i();
}
