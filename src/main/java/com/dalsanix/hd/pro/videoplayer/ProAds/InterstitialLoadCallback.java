/*
 * Records the outcome of an interstitial load in shared static fields. Both paths reset
 * DynamiteHelper.initialized and then notify the callback. Failure also clears the stored ad and
 * AdsHelper.skipFirstStart.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import dynamite.loader.DynamiteHelper;

public final class InterstitialLoadCallback extends m4.a_2 {

    public final AdCallback2 callback;


    @Override
    public final void b(k4.m_2 loadAdError) {
        DynamiteHelper.currentInterstitial = null;
        DynamiteHelper.initialized = false;
        AdsHelper.skipFirstStart = false;
        this.callback.onAdFailed();
    }

    @Override
    public final void c(Object obj) {
        t4.a_2 interstitialAd = (t4.a_2) obj;

        DynamiteHelper.initialized = false;
        // The ad is kept both as DynamiteHelper.currentInterstitial and in the AdsHelper queue.
        DynamiteHelper.currentInterstitial = interstitialAd;

        // Each successful load appends one entry; nothing here removes entries from the queue.
        AdsHelper.interstitialAdQueue.add(interstitialAd);

        // The static fields are updated before onAdLoaded, so the callback can already read them.
        this.callback.onAdLoaded();

    }

    public InterstitialLoadCallback(AdCallback2 callback) {
        this.callback = callback;
    }
}
