/*
 * Relays ad events from the p3.l_2 hooks h(), i() and j() to one of several targets, chosen by
 * kind, while keeping the shared AdsHelper.skipFirstStart flag in step. h() and i() always end
 * with the flag false and j() always sets it true, so the flag is true only between a j() call and
 * the next h() or i(). Kinds 0 to 3 forward to a wrapped callback, and every other kind works on
 * an app-open manager. The target must match the cast its kind uses, or a ClassCastException is
 * thrown.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import admob.AdMobHelper;

public final class AdEventCallback extends p3.l_2 {
    /**
     * 0 casts the target to AppOpenLoadCallback, 1 to AdCallback2, 2 and 3 to
     * InterstitialCallback2, and any other value to AppOpenAdLoadCallback.
     */
    public final int kind;
    public final Object target;

    public AdEventCallback(int kind , Object xTarget) {
        super(null);
        this.kind = kind;
        this.target = xTarget;
    }

    @Override
    public final void h() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AdsHelper.skipFirstStart = false;
                ((AppOpenLoadCallback) target).callback.onAdClosed();
                return;
            case 1:
                AdsHelper.skipFirstStart = false;
                AdMobHelper.currentInterstitial = null;
                ((AdCallback2) target).onAdClosed();
                return;
            case 2:
                AdsHelper.skipFirstStart = false;
                ((InterstitialCallback2) target).callback.onAdClosed();
                return;
            case 3:
                AdsHelper.skipFirstStart = false;
                ((InterstitialCallback2) target).callback.onAdClosed();
                return;
            default:
                AdsHelper.skipFirstStart = false;
                AppOpenAdLoadCallback callback = (AppOpenAdLoadCallback) target;
                AdXAdsHelper.AppOpenManager appOpenManager = callback.manager;
                // Drops the held app-open ad, flags the current screen and then calls loadAd(), so
                // a fresh ad is requested each time this branch runs.
                appOpenManager.appOpenAd = null;
                // With no current activity, as after a destroy, there is no screen to flag.
                if (appOpenManager.currentActivity != null) {
                    AdsHelper.nativeSkipFlags.put(appOpenManager.currentActivity.getClass().getSimpleName(), "");
                    AdsHelper.interstitialSkipFlags.put(appOpenManager.currentActivity.getClass().getSimpleName(), "");
                }
                AdXAdsHelper.AppOpenManager appOpenManager1 = callback.manager;
                appOpenManager1.loadAd();
                return;
        }
    }

    @Override
    public final void i() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AdsHelper.skipFirstStart = false;
                ((AppOpenLoadCallback) target).callback.onAdFailed();
                return;
            case 1:
                AdsHelper.skipFirstStart = false;
                AdMobHelper.currentInterstitial = null;
                ((AdCallback2) target).onAdFailed();
                return;
            case 2:
                AdsHelper.skipFirstStart = false;
                ((InterstitialCallback2) target).callback.onAdFailed();
                return;
            case 3:
                AdsHelper.skipFirstStart = false;
                ((InterstitialCallback2) target).callback.onAdClosed();
                return;
            default:
                AdsHelper.skipFirstStart = false;
                return;
        }
    }

    @Override
    public final void j() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AdsHelper.skipFirstStart = true;
                return;
            case 1:
                // Only kinds 1 and 2 count toward adCycleIndex, which
                // NativeAdBinder.showInterstitialAd compares with the "totint" cap, 10 by default.
                AdsHelper.adCycleIndex++;
                AdsHelper.skipFirstStart = true;
                ((AdCallback2) target).onAdShown();
                return;
            case 2:
                AdsHelper.adCycleIndex++;
                AdsHelper.skipFirstStart = true;
                ((InterstitialCallback2) target).callback.onAdShown();
                return;
            case 3:
                AdsHelper.skipFirstStart = true;
                return;
            default:
                AdsHelper.skipFirstStart = true;
                return;
        }
    }
}
