/*
 * Retry policy for a banner slot, built on a static counter in AdsHelper. Success resets
 * AdsHelper.nativeBannerRetryCount to 0. Failure increments it and calls AdsHelper.showBannerAd to
 * fill the same container again. Because the counter is static, every slot using this class shares
 * it.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.view.ViewGroup;
import base.BaseActivity;

public final class BannerRetryCallback implements AdCallback2 {

    public final BaseActivity activity;
    public final ViewGroup container;

    // Call-site selector; every variant behaves the same here
    public final int variant;

    public BannerRetryCallback(BaseActivity activity, ViewGroup container, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.container = container;
    }

    @Override public void onAdLoaded() {}
    @Override public void onAdShown() {}

    @Override
    public final void onAdClosed() {
        final int position = variant;
        switch (position) {
            case 0:
                // Reached through BannerAdListener.onAdLoaded, so a successful load clears the
                // count built up by earlier errors.
                AdsHelper.nativeBannerRetryCount = 0;
                return;
            case 1:
                AdsHelper.nativeBannerRetryCount = 0;
                return;
            default:
                AdsHelper.nativeBannerRetryCount = 0;
                return;
        }
    }

    @Override
    public final void onAdFailed() {
        final int position = variant;
        final ViewGroup container = this.container;
        final BaseActivity activity = this.activity;
        switch (position) {
            case 0:
                // The count rises before the new request goes out; for example, two consecutive
                // errors leave it at 2 until a success resets it. This class sets no upper bound
                // on retries.
                AdsHelper.nativeBannerRetryCount++;
                AdsHelper.showBannerAd(activity, container);
                return;
            case 1:
                AdsHelper.nativeBannerRetryCount++;
                AdsHelper.showBannerAd(activity, container);
                return;
            default:
                AdsHelper.nativeBannerRetryCount++;
                AdsHelper.showBannerAd(activity, container);
                return;
        }
    }
}
