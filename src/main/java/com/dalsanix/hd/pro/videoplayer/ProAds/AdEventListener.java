package com.dalsanix.hd.pro.videoplayer.ProAds;

/**
 * Single-method interface, so it can be supplied as a lambda.
 */
public interface AdEventListener {
    void onEvent();

    // AdsHelper's name for the same step.
    default void onAdClosed() {
        onEvent();
    }
}
