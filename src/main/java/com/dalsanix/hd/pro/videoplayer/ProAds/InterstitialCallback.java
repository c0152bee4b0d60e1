/*
 * Reacts to interstitial lifecycle events for one activity, driving a loading dialog and retry
 * counters that live as statics in AdsHelper. showDialog creates and shows the dialog only when
 * none is stored; onAdShown and onAdClosed dismiss it and null the static so the next showDialog
 * can build a fresh one. On close a retry counter is reset, the next interstitial may be preloaded
 * and the listener is notified; on failure the start index steps back, a counter rises and a new
 * request is made. Variants 0 to 5 use the back-interstitial path, every other value the
 * back-native one.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import androidx.activity.h_2;
import base.BaseActivity;
import prefs.PrefsHelper;

/**
 * Implements AdCallback, whose four callbacks cover load, show, close and failure; showDialog is
 * an extra public method outside that interface.
 */
public final class InterstitialCallback implements AdCallback {

    /**
     * Activity used to build the dialog, read the "prld" preference, start preloads and hand to
     * the retry requests.
     */
    public final BaseActivity activity;
    /**
     * Notified through onEvent once an interstitial closes; on failure it is not called here but
     * passed along unchanged to showBackInterstitial or showBackNative.
     */
    public final AdEventListener listener;

    // Call-site selector; variants 0-5 and the rest reset and retry different counters
    public final int variant;

    /**
     * The variant is fixed at construction and decides, in onAdClosed and onAdFailed, which
     * counter is reset or raised and which retry method runs; showDialog and onAdShown ignore it.
     */
    public InterstitialCallback(BaseActivity activity, AdEventListener listener, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * A finished load needs no action here; the loading dialog stays up until the ad is displayed
     * or closed.
     */
    @Override public void onAdLoaded() {}

    // ==== DIALOG ====
    public final void showDialog() {
        // Every case runs the same body, so the variant has no effect. The null check makes
        // repeated calls harmless: a second call while a dialog is stored neither replaces nor
        // re-shows it, and this method creates no second dialog until onAdShown or onAdClosed
        // clears the static.
        final int position = variant;
        final BaseActivity activity = this.activity;
        switch (position) {
            case 0:
                if (AdsHelper.loadingDialog == null) {
                    // The new dialog is stored in the shared static before show(), which lets any
                    // InterstitialCallback instance dismiss it later, not only the one that
                    // created it.
                    AdsHelper.loadingDialog = new InterstitialDialog(activity);
                    AdsHelper.loadingDialog.show();
                }
                return;
            case 1:
                if (AdsHelper.loadingDialog == null) {
                    AdsHelper.loadingDialog = new InterstitialDialog(activity);
                    AdsHelper.loadingDialog.show();
                }
                return;
            case 2:
                if (AdsHelper.loadingDialog == null) {
                    AdsHelper.loadingDialog = new InterstitialDialog(activity);
                    AdsHelper.loadingDialog.show();
                }
                return;
            case 3:
                if (AdsHelper.loadingDialog == null) {
                    AdsHelper.loadingDialog = new InterstitialDialog(activity);
                    AdsHelper.loadingDialog.show();
                }
                return;
            case 4:
                if (AdsHelper.loadingDialog == null) {
                    AdsHelper.loadingDialog = new InterstitialDialog(activity);
                    AdsHelper.loadingDialog.show();
                }
                return;
            case 5:
                if (AdsHelper.loadingDialog == null) {
                    AdsHelper.loadingDialog = new InterstitialDialog(activity);
                    AdsHelper.loadingDialog.show();
                }
                return;
            case 6:
                if (AdsHelper.loadingDialog == null) {
                    AdsHelper.loadingDialog = new InterstitialDialog(activity);
                    AdsHelper.loadingDialog.show();
                }
                return;
            case 7:
                if (AdsHelper.loadingDialog == null) {
                    AdsHelper.loadingDialog = new InterstitialDialog(activity);
                    AdsHelper.loadingDialog.show();
                }
                return;
            case 8:
                if (AdsHelper.loadingDialog == null) {
                    AdsHelper.loadingDialog = new InterstitialDialog(activity);
                    AdsHelper.loadingDialog.show();
                }
                return;
            case 9:
                if (AdsHelper.loadingDialog == null) {
                    AdsHelper.loadingDialog = new InterstitialDialog(activity);
                    AdsHelper.loadingDialog.show();
                }
                return;
            case 10:
                if (AdsHelper.loadingDialog == null) {
                    AdsHelper.loadingDialog = new InterstitialDialog(activity);
                    AdsHelper.loadingDialog.show();
                }
                return;
            // Values above 10 and negative values land here and behave exactly like the numbered
            // cases.
            default:
                if (AdsHelper.loadingDialog == null) {
                    AdsHelper.loadingDialog = new InterstitialDialog(activity);
                    AdsHelper.loadingDialog.show();
                }
                return;
        }
    }

    @Override
    public final void onAdShown() {
        // All twelve branches are identical: h_2.y is called with the activity for the two
        // AdsHelper flag fields, then the loading dialog is taken down now that the interstitial
        // is on screen.
        final int position = variant;
        final BaseActivity activity = this.activity;
        switch (position) {
            case 0:
                h_2.y(activity, AdsHelper.nativeSkipFlags, "");
                h_2.y(activity, AdsHelper.interstitialSkipFlags, "");
                // The dialog is dismissed only when it exists and is still showing, which covers a
                // show event that arrives without a prior showDialog or after the dialog was
                // already closed.
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                // The field is nulled even when nothing was dismissed; if it stayed set, the null
                // check in showDialog would stop every later loading dialog from appearing.
                AdsHelper.loadingDialog = null;
                return;
            case 1:
                h_2.y(activity, AdsHelper.nativeSkipFlags, "");
                h_2.y(activity, AdsHelper.interstitialSkipFlags, "");
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                return;
            case 2:
                h_2.y(activity, AdsHelper.nativeSkipFlags, "");
                h_2.y(activity, AdsHelper.interstitialSkipFlags, "");
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                return;
            case 3:
                h_2.y(activity, AdsHelper.nativeSkipFlags, "");
                h_2.y(activity, AdsHelper.interstitialSkipFlags, "");
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                return;
            case 4:
                h_2.y(activity, AdsHelper.nativeSkipFlags, "");
                h_2.y(activity, AdsHelper.interstitialSkipFlags, "");
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                return;
            case 5:
                h_2.y(activity, AdsHelper.nativeSkipFlags, "");
                h_2.y(activity, AdsHelper.interstitialSkipFlags, "");
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                return;
            case 6:
                h_2.y(activity, AdsHelper.nativeSkipFlags, "");
                h_2.y(activity, AdsHelper.interstitialSkipFlags, "");
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                return;
            case 7:
                h_2.y(activity, AdsHelper.nativeSkipFlags, "");
                h_2.y(activity, AdsHelper.interstitialSkipFlags, "");
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                return;
            case 8:
                h_2.y(activity, AdsHelper.nativeSkipFlags, "");
                h_2.y(activity, AdsHelper.interstitialSkipFlags, "");
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                return;
            case 9:
                h_2.y(activity, AdsHelper.nativeSkipFlags, "");
                h_2.y(activity, AdsHelper.interstitialSkipFlags, "");
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                return;
            case 10:
                h_2.y(activity, AdsHelper.nativeSkipFlags, "");
                h_2.y(activity, AdsHelper.interstitialSkipFlags, "");
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                return;
            default:
                h_2.y(activity, AdsHelper.nativeSkipFlags, "");
                h_2.y(activity, AdsHelper.interstitialSkipFlags, "");
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        // Steps run in a fixed order: dismiss and forget the dialog, reset one retry counter,
        // optionally preload, then call the listener. Because onEvent comes last, any code it runs
        // sees no stored dialog and a cleared counter.
        final int position = variant;
        final AdEventListener listener = this.listener;
        final BaseActivity activity = this.activity;
        switch (position) {
            case 0:
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                // Variants 0 to 5 clear the back-interstitial retry count; for example, a close
                // after three failed attempts takes it from 3 back to 0.
                AdsHelper.backInterstitialRetryCount = 0;
                // Preloading depends on the stored boolean "prld", read with a default of false,
                // so without a stored true nothing is loaded ahead of the next request.
                if (PrefsHelper.getBoolean(activity, "prld", false))
                    AdsHelper.loadInterstitialAd(activity);

                // The listener runs once per close, whether or not a preload was started.
                listener.onEvent();
                return;
            case 1:
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                AdsHelper.backInterstitialRetryCount = 0;
                if (PrefsHelper.getBoolean(activity, "prld", false))
                    AdsHelper.loadInterstitialAd(activity);

                listener.onEvent();
                return;
            case 2:
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                AdsHelper.backInterstitialRetryCount = 0;
                if (PrefsHelper.getBoolean(activity, "prld", false))
                    AdsHelper.loadInterstitialAd(activity);

                listener.onEvent();
                return;
            case 3:
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                AdsHelper.backInterstitialRetryCount = 0;
                if (PrefsHelper.getBoolean(activity, "prld", false))
                    AdsHelper.loadInterstitialAd(activity);

                listener.onEvent();
                return;
            case 4:
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                AdsHelper.backInterstitialRetryCount = 0;
                if (PrefsHelper.getBoolean(activity, "prld", false))
                    AdsHelper.loadInterstitialAd(activity);

                listener.onEvent();
                return;
            case 5:
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                AdsHelper.backInterstitialRetryCount = 0;
                if (PrefsHelper.getBoolean(activity, "prld", false))
                    AdsHelper.loadInterstitialAd(activity);

                listener.onEvent();
                return;
            case 6:
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                // From variant 6 up, the back-native retry count is cleared instead; dialog
                // handling, the preload check and the listener call match the lower variants.
                AdsHelper.backNativeRetryCount = 0;
                // The preload goes through loadInterstitialAd in every variant, the back-native
                // ones included; only the counter that is reset differs.
                if (PrefsHelper.getBoolean(activity, "prld", false))
                    AdsHelper.loadInterstitialAd(activity);

                listener.onEvent();
                return;
            case 7:
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                AdsHelper.backNativeRetryCount = 0;
                if (PrefsHelper.getBoolean(activity, "prld", false))
                    AdsHelper.loadInterstitialAd(activity);

                listener.onEvent();
                return;
            case 8:
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                AdsHelper.backNativeRetryCount = 0;
                if (PrefsHelper.getBoolean(activity, "prld", false))
                    AdsHelper.loadInterstitialAd(activity);

                listener.onEvent();
                return;
            case 9:
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                AdsHelper.backNativeRetryCount = 0;
                if (PrefsHelper.getBoolean(activity, "prld", false))
                    AdsHelper.loadInterstitialAd(activity);

                listener.onEvent();
                return;
            case 10:
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                AdsHelper.backNativeRetryCount = 0;
                if (PrefsHelper.getBoolean(activity, "prld", false))
                    AdsHelper.loadInterstitialAd(activity);

                listener.onEvent();
                return;
            // Any variant outside 0 to 10 takes the same path as variants 6 to 10.
            default:
                if (AdsHelper.loadingDialog != null && AdsHelper.loadingDialog.isShowing()) {
                    AdsHelper.loadingDialog.dismiss();
                }
                AdsHelper.loadingDialog = null;
                AdsHelper.backNativeRetryCount = 0;
                if (PrefsHelper.getBoolean(activity, "prld", false))
                    AdsHelper.loadInterstitialAd(activity);

                listener.onEvent();
                return;
        }
    }

    @Override
    public final void onAdFailed() {
        // A failure never reaches the listener directly. Each branch moves the shared start index
        // back by one, raises a retry counter and re-enters AdsHelper with the same activity and
        // listener, handing the listener on to the retry.
        final int position = variant;
        final AdEventListener listener = this.listener;
        final BaseActivity activity = this.activity;
        switch (position) {
            case 0:
                // Decremented by one in every variant; for example, a start index of 4 becomes 3
                // before the retry is issued.
                AdsHelper.interstitialStartIndex--;
                // The counter is raised before the new request goes out, so the retry is made with
                // the count already updated.
                AdsHelper.incrementBackInterstitialRetry();
                // The start index was lowered two lines up, so showBackInterstitial runs with the
                // reduced value.
                AdsHelper.showBackInterstitial(activity, listener);
                return;
            case 1:
                AdsHelper.interstitialStartIndex--;
                AdsHelper.incrementBackInterstitialRetry();
                AdsHelper.showBackInterstitial(activity, listener);
                return;
            case 2:
                AdsHelper.interstitialStartIndex--;
                AdsHelper.incrementBackInterstitialRetry();
                AdsHelper.showBackInterstitial(activity, listener);
                return;
            case 3:
                AdsHelper.interstitialStartIndex--;
                AdsHelper.incrementBackInterstitialRetry();
                AdsHelper.showBackInterstitial(activity, listener);
                return;
            case 4:
                AdsHelper.interstitialStartIndex--;
                AdsHelper.incrementBackInterstitialRetry();
                AdsHelper.showBackInterstitial(activity, listener);
                return;
            case 5:
                AdsHelper.interstitialStartIndex--;
                AdsHelper.incrementBackInterstitialRetry();
                AdsHelper.showBackInterstitial(activity, listener);
                return;
            case 6:
                AdsHelper.interstitialStartIndex--;
                // Variants 6 and above count the failure against the back-native retry counter and
                // retry through showBackNative, passing the same listener.
                AdsHelper.incrementBackNativeRetry();
                AdsHelper.showBackNative(activity, listener);
                return;
            case 7:
                AdsHelper.interstitialStartIndex--;
                AdsHelper.incrementBackNativeRetry();
                AdsHelper.showBackNative(activity, listener);
                return;
            case 8:
                AdsHelper.interstitialStartIndex--;
                AdsHelper.incrementBackNativeRetry();
                AdsHelper.showBackNative(activity, listener);
                return;
            case 9:
                AdsHelper.interstitialStartIndex--;
                AdsHelper.incrementBackNativeRetry();
                AdsHelper.showBackNative(activity, listener);
                return;
            case 10:
                AdsHelper.interstitialStartIndex--;
                AdsHelper.incrementBackNativeRetry();
                AdsHelper.showBackNative(activity, listener);
                return;
            // Out-of-range variants retry the back-native way, like 6 to 10.
            default:
                AdsHelper.interstitialStartIndex--;
                AdsHelper.incrementBackNativeRetry();
                AdsHelper.showBackNative(activity, listener);
                return;
        }
    }
}
