/*
 * Binds Facebook native ads into inflated layouts and decides, call by call, whether an
 * interstitial is shown, taken from a preload queue or replaced by a native ad in an
 * InterstitialAdDialog. Ad unit ids come from "_-_"-joined preferences and are rotated through
 * static indexes, so the id chosen depends on every earlier call in the process.
 * showInterstitialAd shares counters with AdsHelper and AdEventCallback: it raises
 * AdsHelper.interstitialStartIndex on each call, while shown ads raise AdsHelper.adCycleIndex.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.dalsanix.hd.pro.videoplayer.R;

import java.util.ArrayList;

import base.BaseActivity;
import prefs.PrefsHelper;

public abstract class NativeAdBinder {

    /**
     * Each index starts at -1 so the first increment selects id 0; with ids "A_-_B_-_C" successive
     * calls pick A, B, C, then A again. An index past the end, as after the list shrinks, also
     * wraps to 0.
     */
    public static int interstitialIndex = -1, nativeIndex = -1, extraIdIndex = -1, backIdIndex = -1;
    public static InterstitialAd currentInterstitialAd;
    public static boolean isLoading;

    public static void bindNativeAd(NativeAd nativeAd, Context context, ViewGroup view) {
        // Unregistering first lets the same ad be rebound to a new view, and clearing the
        // container keeps only one AdOptionsView in it.
        nativeAd.unregisterView();
        // The layout's ad_choices_container must be a LinearLayout here and a RelativeLayout in
        // bindUnifiedItemAd, or the cast throws.
        ViewGroup frameLayout = (LinearLayout) view.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, null);
        frameLayout.removeAllViews();
        frameLayout.addView(adOptionsView, 0);
        MediaView iconAdView = view.findViewById(R.id.native_ad_icon);
        TextView titleView = view.findViewById(R.id.native_ad_title);
        MediaView mediaView = view.findViewById(R.id.native_ad_media);
        TextView socialContextView = view.findViewById(R.id.native_ad_social_context);
        TextView bodyView = view.findViewById(R.id.native_ad_body);
        TextView sponsoredLabelView = view.findViewById(R.id.native_ad_sponsored_label);
        AppCompatButton actionTextView = view.findViewById(R.id.native_ad_call_to_action);

        titleView.setText(nativeAd.getAdvertiserName());
        bodyView.setText(nativeAd.getAdBodyText());
        socialContextView.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        actionTextView.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        actionTextView.setText(nativeAd.getAdCallToAction());
        sponsoredLabelView.setText(nativeAd.getSponsoredTranslation());

        ArrayList<View> actionViewGroup = new ArrayList<>();
        actionViewGroup.add(titleView);
        actionViewGroup.add(actionTextView);
        // Only the title and the call-to-action button are passed as clickable views; the media
        // and icon MediaViews go in their own arguments.
        nativeAd.registerViewForInteraction(view, mediaView, iconAdView, actionViewGroup);
    }

    public static void bindUnifiedItemAd(NativeAd nativeAd, Context context, LinearLayout linearLayout) {
        nativeAd.unregisterView();
        ViewGroup adChoicesContainer = (RelativeLayout) linearLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, null);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = linearLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = linearLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = linearLayout.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIcon = linearLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = linearLayout.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // This layout has no media or body view, so the icon MediaView is the only one passed.
        nativeAd.registerViewForInteraction(linearLayout, nativeAdIcon, clickableViews);
    }

    public static void showInterstitialAd(BaseActivity baseActivity, InterstitialCallback popListener) {
        // The counter rises on every call, even when ads are off or a later gate closes, so every
        // call counts toward the "intcnt" spacing.
        AdsHelper.interstitialStartIndex++;
        if (!PrefsHelper.getBoolean(baseActivity, "iad", true)) {
            popListener.onAdClosed();
            return;
        }
        int xintcnt = PrefsHelper.getInt(baseActivity, "intcnt", 3);
        // A zero spacing would make the modulo below throw ArithmeticException, so it is treated
        // as no interstitials.
        if (xintcnt == 0) {
            popListener.onAdClosed();
            return;
        }
        // With the default 3, only calls that bring the counter to 3, 6, 9 and so on go on; the
        // rest close at once.
        if (AdsHelper.interstitialStartIndex % xintcnt != 0) {
            popListener.onAdClosed();
            return;
        }
        int xtotint = PrefsHelper.getInt(baseActivity, "totint", 10);
        if (AdsHelper.adCycleIndex >= xtotint) {
            popListener.onAdClosed();
            return;
        }
        // The flag lets exactly one otherwise eligible call through as closed, then clears itself
        // so later calls can show an ad.
        if (AdsHelper.shownStartupAd) {
            popListener.onAdClosed();
            AdsHelper.shownStartupAd = false;
            return;
        }
        // The preloaded path runs only when "prld" is on and "internative" is off; a null head of
        // the queue means nothing was preloaded.
        if (!PrefsHelper.getBoolean(baseActivity, "internative", false) && PrefsHelper.getBoolean(baseActivity, "prld", false)) {
            currentInterstitialAd = (InterstitialAd) AdsHelper.interstitialAdQueue.remove(0);
            if (currentInterstitialAd == null) {
                popListener.onAdFailed();
                return;
            }
            currentInterstitialAd.buildLoadAdConfig().withAdListener(null);
            currentInterstitialAd.buildLoadAdConfig().withAdListener(new InterstitialEventHandler(popListener));
            // With "ldnpopsh", default true, the loading dialog shows first and the next step is
            // posted to the main looper after "popdly" milliseconds, 1500 by default; without it
            // an ad that has not loaded is skipped as closed.
            if (PrefsHelper.getBoolean(baseActivity, "ldnpopsh", true)) {
                popListener.showDialog();
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.j_2(15, popListener), PrefsHelper.getInt(baseActivity, "popdly", 1500));
            } else if (currentInterstitialAd.isAdLoaded()) {
                currentInterstitialAd.show();
            } else {
                popListener.onAdClosed();
            }
            return;
        }
        String xIds = PrefsHelper.getString(baseActivity, "fbintr");
        if (xIds.isEmpty()) {
            popListener.onAdFailed();
            return;
        }
        // Ad unit ids are stored joined by "_-_"; each call moves on to the next one.
        String[] xIdArr = xIds.split("_-_");
        // This index advances on every call that reaches here, also when the native path below is
        // taken.
        interstitialIndex++;
        if (interstitialIndex >= xIdArr.length) interstitialIndex = 0;
        if (PrefsHelper.getBoolean(baseActivity, "internative", false)) {
            InterstitialAdDialog interstitialNativeAds = new InterstitialAdDialog(baseActivity, popListener);
            interstitialNativeAds.show();
            ArrayList ads = AdsHelper.nativeAdQueue;
            // A queue headed by a web marker or another network's ad counts as empty here.
            if (!ads.isEmpty() && !(ads.get(0) instanceof NativeAd)) {
                // Swapping in a fresh empty list leaves the shared queue untouched; only a
                // NativeAd at its head is ever removed from it.
                ads = new ArrayList();
            }
            if (!ads.isEmpty()) {
                NativeAd nativeAd = (NativeAd) ads.remove(0);
                RelativeLayout nativeAdView = (RelativeLayout) baseActivity.getLayoutInflater().inflate(R.layout.ads_inter_unified_facebook, null);
                bindNativeAd(nativeAd, baseActivity, nativeAdView);
                // As in the preloaded path, with "ldnpopsh" the bound view reaches the dialog
                // after "popdly" milliseconds through LayoutRunnable, otherwise at once.
                if (PrefsHelper.getBoolean(baseActivity, "ldnpopsh", true))
                    new Handler(Looper.getMainLooper()).postDelayed(new LayoutRunnable(interstitialNativeAds, nativeAdView, 2), PrefsHelper.getInt(baseActivity, "popdly", 1500));
                else interstitialNativeAds.showNativeAd(nativeAdView);
            } else {
                String xIdNative = PrefsHelper.getString(baseActivity, "fbntvint");
                if (xIdNative.isEmpty()) {
                    // The dialog is already showing, so it is dismissed before failure is
                    // reported.
                    interstitialNativeAds.dismiss();
                    popListener.onAdFailed();
                    return;
                }
                String[] xNativeIdArr = xIdNative.split("_-_");
                nativeIndex++;
                if (nativeIndex >= xNativeIdArr.length) nativeIndex = 0;
                NativeAd nativeAd = new NativeAd(baseActivity, xNativeIdArr[nativeIndex]);
                FacebookNativeInterListener facebookNativeInterListener = new FacebookNativeInterListener(interstitialNativeAds, popListener, baseActivity, nativeAd);
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(facebookNativeInterListener).build_2());
            }
            return;
        }
        // Plain path: the loading dialog shows while a fresh interstitial loads with the rotated
        // id, and FacebookInterstitialListener in mode 0 takes over from there.
        popListener.showDialog();
        InterstitialAd interstitialAd = new InterstitialAd(baseActivity, xIdArr[interstitialIndex]);
        FacebookInterstitialListener facebookInterstitialListener = new FacebookInterstitialListener(popListener, interstitialAd, 0);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookInterstitialListener).build_2());
    }

    /**
     * Loads an interstitial with no gating by preferences or counters, rotating through the same
     * "fbintr" ids with its own backIdIndex so the rotation in showInterstitialAd is left alone;
     * FacebookInterstitialListener in mode 1 handles the result.
     */
    public static void loadAndShowInterstitial(Context context, AdCallback loadListener) {
        String xIds = PrefsHelper.getString(context, "fbintr");
        if (xIds.isEmpty()) {
            loadListener.onAdFailed();
            return;
        }
        String[] xIdArr = xIds.split("_-_");
        backIdIndex++;
        if (backIdIndex >= xIdArr.length) backIdIndex = 0;
        InterstitialAd interstitialAd = new InterstitialAd(context, xIdArr[backIdIndex]);
        FacebookInterstitialListener facebookInterstitialListener = new FacebookInterstitialListener(loadListener, interstitialAd, 1);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookInterstitialListener).build_2());
    }
}
