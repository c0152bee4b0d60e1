package com.dalsanix.hd.pro.videoplayer.ProAds;

import com.google.android.gms.internal.ads.bb;

import java.util.Date;

/**
 * Failures are ignored. A loaded ad is stored on the manager and gets AdEventCallback(4).
 */
public final class AppOpenAdLoadCallback extends m4.a_2 {

    public final AdXAdsHelper.AppOpenManager manager;

    public AppOpenAdLoadCallback(AdXAdsHelper.AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void b(k4.m_2 error) {
    }

    @Override
    public final void c(Object obj) {
        bb ad = (bb) obj;
        this.manager.appOpenAd = ad;
        ad.b.a = new AdEventCallback(4, this);
        new Date().getTime();
    }
}
