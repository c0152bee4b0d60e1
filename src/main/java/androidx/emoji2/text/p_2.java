/*
 * Splash ad listener. A closed ad resets the retry counter and moves to the next screen. A failed
 * ad raises the counter and calls showSplashAd again.
 */
package androidx.emoji2.text;

import android.content.Context;

import com.dalsanix.hd.pro.videoplayer.ProAds.AdCallback;
import com.dalsanix.hd.pro.videoplayer.ProAds.AdsHelper;

/**
 * App code despite its package: the splash ad's steps, for every network (2 app-open, 4 Audience Network
 * interstitial, 6 web). A closed ad opens the next screen; a failed one tries the next network of the splash rotation.
 */
public class p_2 implements AdCallback {
    public final Context context;
    public final int kind;

    public p_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClosed() {
        // Reset so the next splash starts counting failures from zero.
        AdsHelper.splashRetryCount = 0;
        AdsHelper.openNextScreen(context);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed() {
        // The counter is raised before the retry, so showSplashAd sees this failure counted.
        AdsHelper.splashRetryCount++;
        AdsHelper.showSplashAd(context);
    }
}
