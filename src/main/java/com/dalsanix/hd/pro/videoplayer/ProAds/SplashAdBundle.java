/*
 * Holds a dismiss callback together with the splash activity it belongs to; the two constructors
 * take the same pair in opposite orders and store it the same way.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import com.dalsanix.hd.pro.videoplayer.ProActivity.SplashActivity_Pro;

import base.BaseActivity;
import com.dalsanix.hd.pro.videoplayer.ProAds.AdDismissCallback;

public final class SplashAdBundle {
    public final AdDismissCallback callback;
    public final BaseActivity activity;

    public SplashAdBundle(SplashActivity_Pro activity, AdDismissCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public SplashAdBundle(AdDismissCallback callback, SplashActivity_Pro activity) {
        this.callback = callback;
        this.activity = activity;
    }
}
