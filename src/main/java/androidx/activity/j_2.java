/*
 * Runs one of two deferred ad actions chosen by kind. It is a Runnable so the show can be posted
 * to run after a delay.
 */
package androidx.activity;

import com.dalsanix.hd.pro.videoplayer.ProAds.AdXAdsHelper;
import com.dalsanix.hd.pro.videoplayer.ProAds.InterstitialCallback;
import com.dalsanix.hd.pro.videoplayer.ProAds.NativeAdBinder;

/**
 * App code despite its package: delayed ad shows. 14 shows the loaded app-open ad over the current activity. 15
 * shows the preloaded Audience Network interstitial once the loading popup has been up, or goes on without it when
 * it is not loaded.
 */
public final class j_2 implements Runnable {
    public final int kind;
    /**
     * An AdXAdsHelper.AppOpenManager for kind 14, or the InterstitialCallback to resume for any
     * other kind.
     */
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Any kind other than 14 takes the interstitial branch, not only 15.
        switch (kind) {
            case 14: {
                AdXAdsHelper.AppOpenManager manager = (AdXAdsHelper.AppOpenManager) target;
                manager.appOpenAd.b(manager.currentActivity);
                break;
            }
            default: {
                // When the interstitial has not loaded, onAdClosed lets the caller carry on as if
                // the ad had been shown and closed.
                if (NativeAdBinder.currentInterstitialAd.isAdLoaded()) {
                    NativeAdBinder.currentInterstitialAd.show();
                } else {
                    ((InterstitialCallback) target).onAdClosed();
                }
                break;
            }
        }
    }
}
