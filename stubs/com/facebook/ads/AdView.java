/*
 * Stand-in for Audience Network's banner AdView. buildLoadAdConfig().withAdListener(l).build() is the load config;
 * loadAd answers on the main looper with no fill, unless a test primed one banner, which reports loaded.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private static boolean primed;

    private final String placementId;
    private final AdSize adSize;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    /**
     * Tests only: the next banner load fills.
     */
    public static void prime() {
        primed = true;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * The config, placement and size are ignored and no request is made. The outcome depends only
     * on the static primed flag, which this call clears even when no listener is set.
     */
    public void loadAd(LoadConfig config) {
        boolean fill = primed;
        primed = false;
        new Handler(Looper.getMainLooper()).post(() -> {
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

    public final class LoadConfigBuilder {
        public LoadConfigBuilder withAdListener(AdListener adListener) {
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
