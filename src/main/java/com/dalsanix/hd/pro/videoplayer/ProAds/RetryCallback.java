/*
 * Retry policy for a native-ad slot, built on a static counter in AdsHelper. Success resets
 * AdsHelper.bannerRetryCount to 0. Failure increments it and calls AdsHelper.showNativeBannerAd
 * again with the same activity, container and compact flag. Because the count is static, every
 * slot using this class shares it.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.view.ViewGroup;
import base.BaseActivity;

public final class RetryCallback implements AdCallback2 {

    public final BaseActivity activity;
    /**
     * Kept so each retry requests the same layout style as the first attempt.
     */
    public final boolean compact;
    public final ViewGroup container;

    // Call-site selector; every variant behaves the same here
    public final int variant;

    public RetryCallback(BaseActivity activity, ViewGroup container, boolean compact, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.container = container;
        this.compact = compact;
    }

    @Override public void onAdLoaded() {}
    @Override public void onAdShown() {}

    @Override
    public final void onAdClosed() {
        final int position = variant;
        switch (position) {
            case 0:
                // Reached after NativeAdInflater attaches an ad, so earlier failures stop
                // counting.
                AdsHelper.bannerRetryCount = 0;
                return;
            case 1:
                AdsHelper.bannerRetryCount = 0;
                return;
            default:
                AdsHelper.bannerRetryCount = 0;
                return;
        }
    }

    @Override
    public final void onAdFailed() {
        final int position = variant;
        final BaseActivity activity = this.activity;
        final boolean isCompact = compact;
        final ViewGroup container = this.container;
        switch (position) {
            case 0:
                // The count rises before the new request goes out; for example, three consecutive
                // errors leave it at 3 until a success resets it.
                AdsHelper.bannerRetryCount++;
                AdsHelper.showNativeBannerAd(activity, container, isCompact);
                return;
            case 1:
                AdsHelper.bannerRetryCount++;
                AdsHelper.showNativeBannerAd(activity, container, isCompact);
                return;
            default:
                AdsHelper.bannerRetryCount++;
                AdsHelper.showNativeBannerAd(activity, container, isCompact);
                return;
        }
    }
}
