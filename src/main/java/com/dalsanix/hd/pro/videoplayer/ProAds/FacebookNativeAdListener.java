/*
 * Receives the result of one Audience Network native ad load. It adds a loaded ad to AdManager's
 * native queue and passes either success or failure on to the listener.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public final class FacebookNativeAdListener implements NativeAdListener {
    public final AdCallback listener;
    public final NativeAd nativeAd;

    public FacebookNativeAdListener(NativeAdStateListener listener, NativeAd nativeAd) {
        super();
        this.listener = listener;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        // The prefetch counter is decremented on failure just as on success, so each finished load
        // lowers it by one whatever the outcome.
        AdManager.nativePrefetchRetryCount = AdManager.nativePrefetchRetryCount - 1;
        this.listener.onAdFailed();
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The ad is queued before the listener runs, so a listener that checks the queue size
        // counts this ad.
        AdManager.nativeAdQueue.add(this.nativeAd);
        AdManager.nativePrefetchRetryCount = AdManager.nativePrefetchRetryCount - 1;
        this.listener.onAdLoaded();
    }
}
