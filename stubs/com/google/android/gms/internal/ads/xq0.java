/*
 * Stand-in for a Google Mobile Ads internal (obfuscated com.google.android.gms.internal.ads.xq0): the value a
 * module provides.
 */
package com.google.android.gms.internal.ads;

public class xq0 {
}
