/*
 * When a native ad arrives, inflates ads_inter_unified and fills its ad_view child with
 * DynamiteHelper.populateNativeAdView. It then hands the whole layout to the InterstitialAdDialog
 * through showNativeAd. Both mode branches run the same steps.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.widget.RelativeLayout;

import com.dalsanix.hd.pro.videoplayer.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.dn;

import dynamite.loader.DynamiteHelper;

public final class NativeAdLoadedListener implements x4.b_2 {

    public final int mode;

    public final androidx.appcompat.app.AppCompatActivity activity;

    public final InterstitialAdDialog callback;

    @Override
    public final void a(dn nativeAd) {
        switch (this.mode) {
            case 0: {
                // Inflating with a null parent gives a detached view. The layout root must be a
                // RelativeLayout, and ad_view must be a NativeAdView, or a cast throws.
                RelativeLayout adContainer = (RelativeLayout) this.activity.getLayoutInflater().inflate(R.layout.ads_inter_unified, null);
                DynamiteHelper.populateNativeAdView(nativeAd, (NativeAdView) adContainer.findViewById(R.id.ad_view));
                // The view is filled before it is handed over, so showNativeAd receives a complete
                // ad view.
                this.callback.showNativeAd(adContainer);
                break;
            }
            default: {
                RelativeLayout adContainer = (RelativeLayout) this.activity.getLayoutInflater().inflate(R.layout.ads_inter_unified, null);
                DynamiteHelper.populateNativeAdView(nativeAd, (NativeAdView) adContainer.findViewById(R.id.ad_view));
                this.callback.showNativeAd(adContainer);
                break;
            }
        }
    }

    public NativeAdLoadedListener(androidx.appcompat.app.AppCompatActivity appcompatActivity, InterstitialAdDialog dialog, int mode) {
        this.mode = mode;
        this.activity = appcompatActivity;
        this.callback = dialog;
    }
}
