/*
 * Stand-in for Google Mobile Ads' mediation adapter creator (obfuscated com.google.android.gms.internal.ads.dl),
 * registered with the SDK at start; the stand-in has no adapters.
 */
package com.google.android.gms.internal.ads;

public class dl {
}
