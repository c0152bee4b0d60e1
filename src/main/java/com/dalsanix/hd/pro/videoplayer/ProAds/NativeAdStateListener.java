/*
 * Maps ad events to AdManager's shared static state according to the type given at construction.
 * Type 0 may reload a native ad after a close, type 1 covers interstitial prefetching, type 2
 * covers the interstitial shown before the next screen, and any other type covers native
 * prefetching. A successful load resets the matching retry counter and a failure increments it and
 * repeats the request, so each counter holds the number of failures since the last success.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import base.BaseActivity;
import helpers.PrefsHelper;

public final class NativeAdStateListener implements AdCallback {
    public final int type;

    public final BaseActivity adContext;

    public NativeAdStateListener(BaseActivity adContext, int type) {
        this.type = type;
        this.adContext = adContext;
    }

    @Override
    public final void onAdLoaded() {
        switch (this.type) {
            // Types 0 and 2 ignore loads.
            case 0: {
                return;
            }
            case 1: {
                AdManager.interstitialPrefetchRetryCount = 0;
                return;
            }
            case 2: {
                return;
            }
            default: {
                AdManager.nativeRetryCount = 0;
                // FacebookNativeAdListener queues the ad before calling back, so the ad that just
                // loaded is counted. With one queued ad and the default limit of 2 another load
                // starts; with two queued ads loading stops.
                if (AdManager.nativeAdQueue.size() < PrefsHelper.getInt(this.adContext, "prldlmt", 2)) {
                    AdManager.loadNativeAd(this.adContext);
                }
                break;
            }
        }
    }
    @Override
    public final void onAdClosed() {
        switch (this.type) {
            case 0: {
                // A native load starts on close only when the stored "prldnat" flag is true, and
                // that flag defaults to false.
                if (PrefsHelper.getBoolean(this.adContext, "prldnat", false)) {
                    AdManager.loadNativeAd(this.adContext);
                }
                return;
            }
            // Types 1 and any other type ignore closes.
            case 2: {
                AdManager.interstitialRetryCount = 0;
                AdManager.openNextScreen(this.adContext);
            }
        }
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdFailed() {
        switch (this.type) {
            case 0: {
                // Type 0 ignores failures, so nothing is retried for it.
                return;
            }
            case 1: {
                AdManager.interstitialPrefetchRetryCount = AdManager.interstitialPrefetchRetryCount + 1;
                AdManager.loadInterstitialAd(this.adContext);
                return;
            }
            case 2: {
                AdManager.interstitialRetryCount = AdManager.interstitialRetryCount + 1;
                AdManager.showInterstitialAd(this.adContext);
                return;
            }
            default: {
                // The native path retries straight away after each failure, with the raised
                // counter in AdManager.
                AdManager.nativeRetryCount = AdManager.nativeRetryCount + 1;
                AdManager.loadNativeAd(this.adContext);
                return;
            }
        }
    }
}
