package com.dalsanix.hd.pro.videoplayer.ProAds;

/**
 * CounterAdListener under the name the native loads use.
 */
public final class NativeAdFailureListener extends CounterAdListener {

    public NativeAdFailureListener(AdCallback2 adCallback, int mode) {
        super(adCallback, mode);
    }
}
