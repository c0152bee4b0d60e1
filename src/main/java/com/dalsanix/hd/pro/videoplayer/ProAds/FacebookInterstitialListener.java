/*
 * Adapts Facebook Audience Network interstitial callbacks into AdCallback events and AdManager's
 * shared flags, with the type choosing the behaviour. Types 0 and 1 show the ad as soon as it
 * loads and report closes and failures. Any other type treats the load as a prefetch: it stores
 * the ad in NativeAdBinder and in AdManager's queue without showing it. skipFirstStart is set when
 * types 0 and 1 are displayed and cleared on their dismissal and on any error.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final int type;
    public final AdCallback listener;
    public final InterstitialAd interstitialAd;

    public FacebookInterstitialListener(AdCallback listener, InterstitialAd interstitialAd, int type) {
        this.type = type;
        this.listener = listener;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        // Every type clears skipFirstStart and reports the failure; the prefetch type also clears
        // NativeAdBinder's stored ad and its loading flag.
        switch (this.type) {
            case 0: {
                AdManager.skipFirstStart = false;
                this.listener.onAdFailed();
                return;
            }
            case 1: {
                AdManager.skipFirstStart = false;
                this.listener.onAdFailed();
                return;
            }
            default: {
                NativeAdBinder.currentInterstitialAd = null;
                NativeAdBinder.isLoading = false;
                AdManager.skipFirstStart = false;
                this.listener.onAdFailed();
                return;
            }
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // For the show-at-once types the listener's onAdLoaded is never called; only the prefetch
        // path reports a load.
        switch (this.type) {
            case 0: {
                this.interstitialAd.show();
                return;
            }
            case 1: {
                this.interstitialAd.show();
                return;
            }
            default: {
                NativeAdBinder.isLoading = false;
                NativeAdBinder.currentInterstitialAd = this.interstitialAd;
                // The prefetched ad is recorded both as NativeAdBinder's current ad and at the end
                // of AdManager's interstitial queue.
                AdManager.interstitialAdQueue.add(this.interstitialAd);
                this.listener.onAdLoaded();
                return;
            }
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        switch (this.type) {
            case 0: {
                // Only type 0 advances adCycleIndex and calls onAdShown; type 1 only sets the
                // flag.
                AdManager.adCycleIndex = AdManager.adCycleIndex + 1;
                AdManager.skipFirstStart = true;
                this.listener.onAdShown();
                return;
            }
            case 1: {
                AdManager.skipFirstStart = true;
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        switch (this.type) {
            case 0: {
                AdManager.skipFirstStart = false;
                this.listener.onAdClosed();
                return;
            }
            case 1: {
                AdManager.skipFirstStart = false;
                this.listener.onAdClosed();
                return;
            }
            // The prefetch type reports no close through this listener.
            default: {
                return;
            }
        }
    }
}
