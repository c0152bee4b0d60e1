/*
 * Pairs a dismiss callback with an activity so that runCallback first notifies the callback and
 * then asks AdManager to load ad configuration for that same activity.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import base.BaseActivity;
import com.dalsanix.hd.pro.videoplayer.ProAds.AdDismissCallback;

public final class AdCallbackTask {
    public final BaseActivity adContext;
    public final AdDismissCallback callback;

    public AdCallbackTask(AdDismissCallback callback, BaseActivity adContext) {
        this.callback = callback;
        this.adContext = adContext;
    }

    public final void runCallback() {
        this.callback.onDismissed();
        AdManager.loadAdConfig(this.adContext);
    }
}
