/*
 * Stand-in for a Google Mobile Ads internal (obfuscated com.google.android.gms.internal.ads.mp): a reward item
 * handed to an adapter listener.
 */
package com.google.android.gms.internal.ads;

public class mp {
}
