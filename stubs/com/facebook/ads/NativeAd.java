/*
 * Stand-in for Audience Network's NativeAd. buildLoadAdConfig().withAdListener(l).build() is the load config;
 * loadAd answers on the main looper with no fill, unless a test primed one native ad, which loads with the
 * advertiser name (headline) and body the test gave. registerViewForInteraction makes the given views report clicks
 * to the listener; unregisterView stops that.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {
    private static String[] primed;

    private final String placementId;
    private NativeAdListener listener;
    private String advertiserName;
    private String bodyText;
    private final List<View> clickableViews = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * Tests only: the next native load fills with an ad showing this advertiser name and body.
     */
    public static void prime(String advertiserName, String bodyText) {
        primed = new String[]{advertiserName, bodyText};
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        String[] fill = primed;
        primed = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill != null) {
                advertiserName = fill[0];
                bodyText = fill[1];
            }
            if (listener == null) {
                return;
            }
            if (fill != null) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return bodyText;
    }

    /**
     * Social context and call to action are always absent in this stub, whatever was primed. The
     * SDK returns the loaded ad's own values.
     */
    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    /**
     * Always this English word here, where the SDK gives its localized label.
     */
    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickable) {
        // The media view is dropped, and the icon view is never bound by either overload, so
        // unlike the SDK neither shows any content.
        registerViewForInteraction(view, adIconView, clickable);
    }

    public void registerViewForInteraction(View view, MediaView adIconView, List<View> clickable) {
        unregisterView();
        for (View clickableView : clickable) {
            clickableView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(this);
                }
            });
            clickableViews.add(clickableView);
        }
    }

    public void unregisterView() {
        for (View clickableView : clickableViews) {
            clickableView.setOnClickListener(null);
        }
        clickableViews.clear();
    }

    public final class LoadConfigBuilder {
        public LoadConfigBuilder withAdListener(NativeAdListener adListener) {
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
