/*
 * Reacts to ad events on behalf of AdManager, with the integer type choosing the path. Type 1
 * handles interstitial prefetching, type 2 handles the interstitial that is shown before the next
 * screen opens, and any other type handles native ad loading. A success resets the matching retry
 * counter in AdManager's shared static state, and a failure increments it and repeats the same
 * load or show.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import base.BaseActivity;
import helpers.PrefsHelper;

public final class AdStateListener implements AdCallback {
    public final int type;
    public final BaseActivity adContext;

    public AdStateListener(BaseActivity adContext, int type) {
        this.type = type;
        this.adContext = adContext;
    }

    @Override
    public final void onAdLoaded() {
        switch (this.type) {
            case 2: {
                return;
            }
            case 1: {
                AdManager.interstitialPrefetchRetryCount = 0;
                return;
            }
            default: {
                AdManager.nativeRetryCount = 0;
                // Keeps loading native ads one at a time while the queue is below the stored
                // limit, which defaults to 2. For example, with one queued ad and a limit of 2
                // another load starts, and with two queued ads it stops.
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
            case 2: {
                AdManager.interstitialRetryCount = 0;
                // Case 2 is the last case, so falling out of it just ends the switch; types 1 and
                // others ignore a close.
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
                // Failures mirror onAdLoaded: each path raises the same counter that its success
                // resets, then repeats its own request.
                AdManager.nativeRetryCount = AdManager.nativeRetryCount + 1;
                AdManager.loadNativeAd(this.adContext);
                return;
            }
        }
    }
}
