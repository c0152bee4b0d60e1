package com.dalsanix.hd.pro.videoplayer.ProAds;

import base.BaseActivity;

/**
 * Runs the dismiss callback first, then reloads the ad configuration for the same activity.
 */
public final class AdCallbackTask {
    public final BaseActivity adContext;
    public final AdEventListener callback;

    public AdCallbackTask(AdEventListener callback, BaseActivity adContext) {
        this.callback = callback;
        this.adContext = adContext;
    }

    public final void runCallback() {
        this.callback.onEvent();
        AdManager.loadAdConfig(this.adContext);
    }
}
