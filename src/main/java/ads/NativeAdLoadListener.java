/*
 * Forwards the library's single-letter callback a(dn) to addAd, so implementers only write addAd.
 */
package ads;

import com.google.android.gms.internal.ads.dn;

/**
 * The app's name for the Google Mobile Ads native-ad listener (x4.b_2): a loaded native ad arrives in addAd.
 */
public interface NativeAdLoadListener extends x4.b_2 {
    void addAd(dn ad);

    @Override
    default void a(dn ad) {
        addAd(ad);
    }
}
