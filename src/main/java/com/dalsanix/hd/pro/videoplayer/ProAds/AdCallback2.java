package com.dalsanix.hd.pro.videoplayer.ProAds;

/**
 * Lifecycle hooks that the ad listeners in this package report to.
 */
public interface AdCallback2 {
    public void onAdShown();

    public void onAdClosed();

    public void onAdLoaded();

    public void onAdFailed();

    // AdsHelper's name for going on without showing an ad: the closed path.
    default void onAdShow() {
        onAdClosed();
    }
}
