/*
 * Stand-in for Audience Network's InterstitialAd. buildLoadAdConfig().withAdListener(l) sets the ad's listener and
 * build() makes the load config. loadAd answers on the main looper with no fill, unless a test primed one
 * interstitial; show() on a loaded ad reports displayed, then dismissed.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private static boolean primed;

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * Tests only: the next interstitial load fills.
     */
    public static void prime() {
        primed = true;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        boolean fill = primed;
        primed = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = fill;
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        // Both callbacks run in one posted task, so the ad is dismissed at once. The SDK reports
        // dismissal only when the user closes the ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    public final class LoadConfigBuilder {
        public LoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            listener = adListener;
            return this;
        }

        // The form the app's binder calls.
        public LoadConfig build_2() {
            return build();
        }

        public LoadConfig build() {
            return new LoadConfig();
        }
    }

    public static final class LoadConfig {
    }
}
