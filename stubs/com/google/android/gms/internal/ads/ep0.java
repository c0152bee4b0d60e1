/*
 * Stand-in for a Google Mobile Ads internal (obfuscated com.google.android.gms.internal.ads.ep0): an action run
 * on each registered listener.
 */
package com.google.android.gms.internal.ads;

public interface ep0 {
    void b(Object listener);
}
