package com.dalsanix.hd.pro.videoplayer.ProAds;

import com.dalsanix.hd.pro.videoplayer.ProActivity.SplashActivity_Pro;

import base.BaseActivity;

/**
 * Pairs a splash activity with the callback to run when its ad is dismissed. The two constructors
 * differ only in argument order.
 */
public final class SplashAdBundle {
    public final AdEventListener callback;
    public final BaseActivity activity;

    public SplashAdBundle(SplashActivity_Pro activity, AdEventListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public SplashAdBundle(AdEventListener callback, SplashActivity_Pro activity) {
        this.callback = callback;
        this.activity = activity;
    }
}
