/*
 * Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener (obfuscated x4.b_2): a = a native ad loaded.
 */
package x4;

import com.google.android.gms.internal.ads.dn;

public interface b_2 {
    void a(dn nativeAd);
}
