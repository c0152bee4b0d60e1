/*
 * Handles a native ad's load by inflating one of two layouts, binding the ad into it through
 * NativeAdBinder and making it the container's only child, then signalling success with
 * onAdClosed; errors are forwarded as onAdFailed. The compact flag picks both the layout and the
 * matching binder method. Media download, impression and click events are ignored. Every variant
 * behaves the same, so only compact changes the result.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.dalsanix.hd.pro.videoplayer.R;
import base.BaseActivity;

public final class NativeAdInflater implements NativeAdListener {

    public final BaseActivity activity;
    public final ViewGroup container;
    public final boolean compact;
    /**
     * The ad whose load this listener reports; onAdLoaded binds this stored instance rather than
     * the Ad argument it receives.
     */
    public final NativeAd nativeAd;
    public final AdCallback2 callback;

    // Call-site selector; every variant behaves the same here
    public final int variant;

    public NativeAdInflater(AdCallback2 callback,
                            boolean compact, BaseActivity activity,
                            NativeAd nativeAd, ViewGroup container, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.compact = compact;
        this.activity = activity;
        this.nativeAd = nativeAd;
        this.container = container;
    }

    @Override public void onMediaDownloaded(Ad ad) {}

    @Override
    public final void onAdLoaded(Ad ad) {
        final int position = variant;
        final AdCallback2 callback = this.callback;
        final ViewGroup container = this.container;
        // Narrowed to Activity since inflation needs only getLayoutInflater.
        final Activity activity = this.activity;
        final NativeAd ad2 = this.nativeAd;
        final boolean isCompact = compact;
        switch (position) {
            case 0:
                {
                // Inflate a compact or item layout
                LinearLayout adView;
                // compact true gives ads_unified_facebook bound by bindNativeAd; false gives
                // ads_unified_facebook_item bound by bindUnifiedItemAd.
                if (isCompact) {
                // Inflated with a null parent, so the root's own layout_ attributes are not
                // applied; the LinearLayout params added below set full width and wrapped height
                // instead.
                adView = (LinearLayout) activity.getLayoutInflater()
                        .inflate(R.layout.ads_unified_facebook, null);
                NativeAdBinder.bindNativeAd(ad2, activity, adView);
                } else {
                adView = (LinearLayout) activity.getLayoutInflater()
                .inflate(R.layout.ads_unified_facebook_item, null);

                NativeAdBinder.bindUnifiedItemAd(ad2, activity, adView);
                }

                // Old children are removed first so a retry or reload replaces the previous ad
                // instead of stacking a second one.
                container.removeAllViews();
                container.addView(adView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
                // Success is reported only after the view is attached; with a RetryCallback this
                // resets AdsHelper.bannerRetryCount.
                callback.onAdClosed();
                return;
                }
            // Any variant other than 0 runs exactly the same inflate, bind and attach steps.
            default:
                {
                // Inflate a compact or item layout
                LinearLayout adView;
                if (isCompact) {
                adView = (LinearLayout) activity.getLayoutInflater()
                        .inflate(R.layout.ads_unified_facebook, null);
                NativeAdBinder.bindNativeAd(ad2, activity, adView);
                } else {
                adView = (LinearLayout) activity.getLayoutInflater()
                .inflate(R.layout.ads_unified_facebook_item, null);

                NativeAdBinder.bindUnifiedItemAd(ad2, activity, adView);
                }

                container.removeAllViews();
                container.addView(adView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
                callback.onAdClosed();
                return;
                }
        }
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        final int position = variant;
        final AdCallback2 callback = this.callback;
        switch (position) {
            case 0:
                // Errors are passed on unchanged; whether to retry is decided by the callback.
                callback.onAdFailed();
                return;
            default:
                callback.onAdFailed();
                return;
        }
    }

    @Override public void onLoggingImpression(Ad ad) {}

    @Override
    public final void onAdClicked(Ad ad) {
    }
}
