/*
 * Routes ad lifecycle events to AdManager's shared static counters and follow-up actions, with the
 * integer type fixed at construction choosing the reaction. Type 1 tracks interstitial
 * prefetching, type 0 may reload a native ad after a close, and any other type drives the
 * interstitial show-and-retry path that ends by opening the next screen.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import base.BaseActivity;
import helpers.PrefsHelper;

public final class ActivityAdListener implements AdCallback {
    public final int type;
    public final BaseActivity adContext;

    @Override
    public final void onAdShown() {
    }

    public ActivityAdListener(BaseActivity adContext, int type) {
        this.type = type;
        this.adContext = adContext;
    }

    @Override
    public final void onAdLoaded() {
        // Only type 1 reacts to a load: a successful prefetch sets its retry counter back to zero.
        switch (this.type) {
            case 1: {
                AdManager.interstitialPrefetchRetryCount = 0;
                return;
            }
        }
    }
    @Override
    public final void onAdClosed() {
        switch (this.type) {
            case 0: {
                if (PrefsHelper.getBoolean(this.adContext, "prldnat", false)) {
                    AdManager.loadNativeAd(this.adContext);
                }
                return;
            }
            case 1: {
                return;
            }
        }
        // Reached only for types other than 0 and 1, because both of those cases return first.
        AdManager.interstitialRetryCount = 0;
        AdManager.openNextScreen(this.adContext);
    }

    @Override
    public final void onAdFailed() {
        switch (this.type) {
            case 0: {
                return;
            }
            case 1: {
                // The counter goes up before the reload; for example, a count of 1 becomes 2 and
                // loadInterstitialAd is called again with the same activity.
                AdManager.interstitialPrefetchRetryCount = AdManager.interstitialPrefetchRetryCount + 1;
                AdManager.loadInterstitialAd(this.adContext);
                return;
            }
            default: {
                AdManager.interstitialRetryCount = AdManager.interstitialRetryCount + 1;
                AdManager.showInterstitialAd(this.adContext);
                return;
            }
        }
    }
}
