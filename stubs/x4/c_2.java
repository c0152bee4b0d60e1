/*
 * Stand-in for Google Mobile Ads' NativeAd (obfuscated x4.c_2); the loaded ad is its implementation
 * com.google.android.gms.internal.ads.dn.
 */
package x4;

public abstract class c_2 {
}
