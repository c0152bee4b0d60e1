/*
 * Puts the object handed to a() into a freshly inflated layout, shows that layout in the container
 * and then calls callback.onAdClosed(). Both modes inflate ads_unified when unified is true and
 * ads_unified_item otherwise, fill its ad_view through AdMobHelper.populateNativeAdView and
 * replace whatever the container held; any mode other than 0 also makes the container visible
 * first.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsanix.hd.pro.videoplayer.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.dn;

import admob.AdMobHelper;

public final class NativeLoadListener implements x4.b_2 {
    /**
     * 0 leaves the container's visibility as it is; any other value sets it to VISIBLE, so a
     * container hidden before the load is shown.
     */
    public final int mode;
    public final boolean unified;
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final ViewGroup container;
    public final AdCallback2 callback;

    public NativeLoadListener(boolean unified, androidx.appcompat.app.AppCompatActivity activity, ViewGroup viewGroup, AdCallback2 callback, int i) {
        this.mode = i;
        this.unified = unified;
        this.activity = activity;
        this.container = viewGroup;
        this.callback = callback;
    }

    @Override
    public final void a(dn nativeAd) {
        int mode = this.mode;
        AdCallback2 callback = this.callback;
        ViewGroup container = this.container;
        Activity activity = this.activity;
        boolean unified = this.unified;
        switch (mode) {
            case 0:
                View exitAppView;
                if (unified) {
                    // Both layouts must have a LinearLayout root holding a NativeAdView with id
                    // ad_view, or the cast throws.
                    exitAppView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.ads_unified, null);
                } else {
                    exitAppView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.ads_unified_item, null);
                }
                NativeAdView nativeAdView = exitAppView.findViewById(R.id.ad_view);
                AdMobHelper.populateNativeAdView(nativeAd, nativeAdView);
                // Clearing first keeps only the newest ad in the container; it is added full width
                // and wrap-content high.
                container.removeAllViews();
                container.addView(exitAppView, new LinearLayout.LayoutParams(-1, -2));
                callback.onAdClosed();
                break;
            default:
                if (unified) {
                    exitAppView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.ads_unified, null);
                } else {
                    exitAppView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.ads_unified_item, null);
                }
                NativeAdView exitAppNativeAdView = exitAppView.findViewById(R.id.ad_view);
                AdMobHelper.populateNativeAdView(nativeAd, exitAppNativeAdView);
                container.setVisibility(View.VISIBLE);
                container.removeAllViews();
                container.addView(exitAppView, new LinearLayout.LayoutParams(-1, -2));
                callback.onAdClosed();
                break;
        }
    }
}
