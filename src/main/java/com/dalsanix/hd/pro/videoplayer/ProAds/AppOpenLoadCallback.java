/*
 * Handles the result of one app-open load. A failure clears AdsHelper.skipFirstStart and then
 * reports onAdFailed.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.bb;

/**
 * On load, attaches AdEventCallback(0) and passes the context to the ad as an Activity.
 */
public final class AppOpenLoadCallback extends m4.a_2 {

    public final AdCallback2 callback;

    public final Context context;

    @Override
    public final void b(k4.m_2 error) {
        // The flag is cleared before the callback runs, so onAdFailed already sees it as false.
        AdsHelper.skipFirstStart = false;
        this.callback.onAdFailed();
    }

    @Override
    public final void c(Object obj) {
        bb appOpenAd = (bb) obj;
        appOpenAd.b.a = new AdEventCallback(0, this);
        // The cast throws ClassCastException if the constructor was given a Context that is not an
        // Activity, such as an application context.
        appOpenAd.b((Activity) this.context);
    }

    public AppOpenLoadCallback(Context context, AdCallback2 adCallback) {
        this.callback = adCallback;
        this.context = context;
    }
}
