/*
 * Handles a native ad that is meant to be shown as an interstitial inside InterstitialAdDialog. On
 * success it inflates the interstitial layout, binds the ad into it through NativeAdBinder and
 * hands the view to the dialog, which then starts its close countdown. On error it hides the
 * dialog if it is showing and reports the failure.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import base.BaseActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.dalsanix.hd.pro.videoplayer.R;

public final class FacebookNativeInterListener implements NativeAdListener {
    public final InterstitialAdDialog dialog;
    public final AdCallback listener;
    public final BaseActivity adContext;
    public final NativeAd nativeAd;

    public FacebookNativeInterListener(InterstitialAdDialog dialog, InterstitialCallback listener, BaseActivity adContext, NativeAd nativeAd) {
        this.dialog = dialog;
        this.listener = listener;
        this.adContext = adContext;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        // hide() does not go through the dialog's dismiss override, so skipFirstStart is not reset
        // here.
        if(this.dialog != null && this.dialog.isShowing()) {
            this.dialog.hide();
        }

        this.listener.onAdFailed();
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Activity activity = this.adContext;
        NativeAd nativeAd = this.nativeAd;
        // Inflating with a null parent drops the root's XML layout params; the dialog container
        // supplies default params when showNativeAd adds the view.
        RelativeLayout adView = (RelativeLayout)activity.getLayoutInflater().inflate(R.layout.ads_inter_unified_facebook, null);
        LinearLayout adViewContainer = adView.findViewById(R.id.ad_view);
        NativeAdBinder.bindNativeAd(nativeAd, activity, adView);
        // showNativeAd uses the container that is set in the dialog's onCreate, so the dialog must
        // already be created when the ad loads.
        this.dialog.showNativeAd(adView);
    }
}
