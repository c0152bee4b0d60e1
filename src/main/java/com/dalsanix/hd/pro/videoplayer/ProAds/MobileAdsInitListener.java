package com.dalsanix.hd.pro.videoplayer.ProAds;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Listener of the Google Mobile Ads start in initAds; the app waits for nothing, so it does nothing.
 */
public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
    }
}
