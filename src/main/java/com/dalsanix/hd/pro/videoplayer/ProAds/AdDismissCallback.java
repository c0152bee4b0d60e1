/*
 * Adds onDismissed as a default that only calls onEvent, so implementers supply just onEvent.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

/**
 * AdEventListener under the name the splash leftovers use; onDismissed is its step.
 */
public interface AdDismissCallback extends AdEventListener {
    default void onDismissed() {
        onEvent();
    }
}
