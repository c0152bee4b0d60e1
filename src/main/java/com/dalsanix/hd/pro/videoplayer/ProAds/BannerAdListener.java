/*
 * Puts a loaded Audience Network banner into its container and reports the outcome to a callback.
 * On load it clears the container, adds the AdView full width and centred, and calls onAdClosed as
 * the success signal. On error it calls onAdFailed.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

public final class BannerAdListener implements AdListener {

    public final ViewGroup container;
    public final AdView adView;
    public final AdCallback2 callback;

    public BannerAdListener(BannerRetryCallback callback, ViewGroup container, AdView adView) {
        this.callback = callback;
        this.container = container;
        this.adView = adView;
    }
    @Override public void onLoggingImpression(Ad ad) {}

    @Override
    public final void onAdLoaded(Ad ad) {
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        final AdCallback2 callback = this.callback;
        final ViewGroup container = this.container;
        final AdView adView = this.adView;
        // The container is made visible and emptied before the add, so after repeated loads it
        // holds only this one ad view.
        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        container.addView(adView,params);
        // Success is reported only after the view is attached; with a BannerRetryCallback this
        // resets the shared retry count.
        callback.onAdClosed();
    }

    @Override public void onAdClicked(Ad ad) {}

    @Override
    public final void onError(Ad ad, AdError adError) {
        final AdCallback2 callback = this.callback;
        callback.onAdFailed();
    }

}
