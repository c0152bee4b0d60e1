/*
 * Stand-in for a Google Mobile Ads internal (obfuscated com.google.android.gms.internal.ads.gh): the custom
 * template ad handed to an adapter listener's click callback.
 */
package com.google.android.gms.internal.ads;

public class gh {
}
