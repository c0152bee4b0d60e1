/*
 * Stand-in for a Google Mobile Ads internal (obfuscated com.google.android.gms.internal.ads.tv): a module whose
 * field b holds the value a provider hands out.
 */
package com.google.android.gms.internal.ads;

public class tv {
    public Object b;
}
