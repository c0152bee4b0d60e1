/*
 * Adapts Audience Network interstitial events to a callback while keeping shared AdsHelper and
 * NativeAdBinder state in step. Display increments adCycleIndex and sets skipFirstStart. Dismissal
 * and error clear skipFirstStart and the stored current interstitial before forwarding to the
 * callback.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialEventHandler implements InterstitialAdListener {

    public final AdCallback2 callback;

    public InterstitialEventHandler(InterstitialCallback callback) {
        this.callback = callback;
    }

    @Override public void onAdLoaded(Ad ad) {}
    @Override public void onAdClicked(Ad ad) {}
    @Override public void onLoggingImpression(Ad ad) {}
    
    @Override
    public final void onError(Ad ad, AdError err) {
        AdsHelper.skipFirstStart = false;
        // The stored ad is cleared before the callback runs, so a retry started from onAdFailed
        // does not find the failed ad still held.
        NativeAdBinder.currentInterstitialAd = null;
        callback.onAdFailed();
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        AdsHelper.skipFirstStart = false;
        NativeAdBinder.currentInterstitialAd = null;
        callback.onAdClosed();
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        // Counted on display rather than on load, so only interstitials actually shown advance the
        // cycle index.
        AdsHelper.adCycleIndex++;
        AdsHelper.skipFirstStart = true;
        callback.onAdShown();
    }
}
