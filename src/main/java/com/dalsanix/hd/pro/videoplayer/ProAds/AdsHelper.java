/*
 * Drives all ad display for the app from values stored through PrefsHelper: whether ads are on
 * ("iad"), a network order string ("netord") whose characters pick the network for each attempt,
 * and "_-_"-separated lists of ad unit ids per network and format. Each show or load method
 * advances its own static slot index through the order, wrapping to 0, maps the character with
 * getNetworkCode, and branches to its x, f or w code, with a retry counter capped by "rtylmt".
 * Preloaded native ads and interstitials wait in two shared static queues that the show methods
 * read from index 0. Startup runs initAds, which sets up the SDKs, optionally preloads, then shows
 * a splash or interstitial ad. The splash flow ends in openNextScreen, which needs splashHolder
 * set to route to the next activity, and all state lives in static fields without locking.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.dalsanix.hd.pro.videoplayer.ProActivity.ExtraActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.FolderActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.LanguageActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.SplashActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.ProActivity.StartActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.bb;
import com.google.android.gms.internal.ads.dl;
import com.google.android.gms.internal.ads.nf;
import com.google.android.gms.internal.ads.pe;
import com.google.android.gms.internal.ads.xr;

import base.AdRequestBuilder;
import base.BaseActivity;
import base.SplashTask;
import base.WebAdClickListener;

import dynamite.loader.DynamiteHelper;
import fallback.AdFailureHandler;
import inputcontent.ActionCallback;
import prefs.PrefsHelper;
import promo.ActivityHelper;
import text.UrlBuilder;
import webads.WebAdFallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q4.f2_2;
import q4.g2_2;
import q4.h2_2;
import q4.t2_2;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Declared abstract and holding only static members, so it is used through the class name; every
 * field below is process-wide state shared by all activities that call it.
 */
public abstract class AdsHelper {
    /**
     * Filled by initAds from the "skpfstint" preference, default true.
     */
    public static boolean skipFirstStart = false;
    /**
     * Both start counters hold a configured count minus one; nativeStartIndex is then
     * pre-incremented once per paced native request and tested with modulo "natcnt" in
     * showNativeAd and showNativeBannerAd, which share it.
     */
    public static int interstitialStartIndex = -1;
    public static int nativeStartIndex = -1;

    /**
     * Preloaded native ads wait here in load order and readers use index 0. Entries are either
     * objects from a network loader (x4.c_2 or an Audience Network NativeAd) or the String "WEB",
     * which loadNativeAd adds for the w network instead of loading anything. It is a plain
     * ArrayList, so adds and removes have to stay on one thread.
     */
    public static final ArrayList<Object> nativeAdQueue = new ArrayList<>();
    /**
     * Preloaded interstitials for the back flows; showBackInterstitial and showBackNative branch
     * on the runtime type of index 0 (t4.a_2, Audience Network InterstitialAd, or the "WEB" String
     * that loadInterstitialAd adds). Neither of those methods removes the entry itself.
     */
    public static final ArrayList<Object> interstitialAdQueue = new ArrayList<Object>();

    /**
     * openNextScreen casts splashHolder.target to SplashTask and its activity to
     * SplashActivity_Pro, so it has to be set before any flow reaches openNextScreen without a
     * pending notice.
     */
    public static ActionCallback splashHolder = null;
    /**
     * Set only by initAds, only while still null, and only when slot 0 of the order is the
     * matching network, "openinapp" is true and that network's app-open id list is non-empty, so a
     * second initAds call does not build another manager.
     */
    public static AdXAdsHelper.AppOpenManager appOpenXManager = null;
    public static WebAdsUtils.AppOpenManager appOpenWebManager = null;

    /**
     * Each rotation index starts at -1 so the first increment selects slot 0, and each is advanced
     * before use and wrapped to 0 on reaching getNetworkCount; with order "xfw", successive calls
     * use x, f, w, x. bannerIndex belongs to showNativeBannerAd, nativeBannerIndex to
     * showBannerAd, and interstitialBackIndex is shared by both back flows.
     */
    public static int splashIndex = -1;
    public static int interstitialIndex = -1;
    public static int nativePrefetchIndex = -1;
    public static int bannerIndex = -1;
    public static int nativeBannerIndex = -1;
    public static int interstitialBackIndex = -1;
    public static int interstitialPrefetchIndex = -1;

    /**
     * Keyed by an activity's simple class name: a present key makes the next showBottomBannerAd
     * (interstitialSkipFlags) or showNativeAd (nativeSkipFlags) call for that class return early,
     * and the check removes the key, so exactly one call is skipped per entry.
     */
    public static final HashMap interstitialSkipFlags = new HashMap<>();
    public static final HashMap nativeSkipFlags = new HashMap<>();
    /**
     * Dismissed and cleared when a back flow gives up or finds no network, and cleared without
     * dismissing when loadInterstitialAd finds no network; null means no loading popup is tracked.
     */
    public static InterstitialDialog loadingDialog = null;
    public static int adCycleIndex;
    public static boolean shownStartupAd;

    /**
     * Retry counters, each compared with a limit ("rtylmt", default 1 or 2 depending on the
     * method, or "prldlmt" for nativePrefetchRetryCount). For all but nativePrefetchRetryCount,
     * reaching the limit resets the counter to 0 and ends the attempt, so a later call starts a
     * fresh round.
     */
    public static int splashRetryCount = 0;
    public static int interstitialRetryCount = 0;
    public static int nativePrefetchRetryCount = 0;
    public static int nativeRetryCount = 0;
    public static int bannerRetryCount = 0;
    public static int nativeBannerRetryCount = 0;
    public static int backInterstitialRetryCount = 0;
    public static int backNativeRetryCount = 0;
    public static int interstitialPrefetchRetryCount = 0;

    /**
     * Runs SDK setup, then reads the ad settings, then starts the first ad or moves to the next
     * screen. Audience Network initialization runs even when "iad" is false, and with ads off or
     * the splash ad disabled it goes straight to openNextScreen, so activity has to be the kind
     * openNextScreen can cast.
     */
    public static void initAds(BaseActivity activity) {
        // Initialize Google Mobile Ads
        if (PrefsHelper.getBoolean(activity, "iad", true)) {
            // The application context is taken before locking; the null check further down runs
            // only for the caller that actually starts initialization.
            Context applicationContext = activity.getApplicationContext();
            MobileAdsInitListener initListener = new MobileAdsInitListener();
            h2_2 settingManager = h2_2.c();
            // Only the first caller starts the initialization; later callers are queued
            boolean startInit = false;
            synchronized (settingManager.a) {
                if (settingManager.c) {
                    settingManager.b.add(initListener);
                } else if (settingManager.d) {
                    settingManager.b();
                } else {
                    settingManager.c = true;
                    settingManager.b.add(initListener);
                    startInit = true;
                }
            }
            if (startInit) {
                if (applicationContext == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                // Setup runs under a second lock, settingManager.e. A RemoteException from the
                // setup calls is only logged, and the thread choice after the catch still runs.
                synchronized (settingManager.e) {
                    try {
                        settingManager.a(applicationContext);
                        settingManager.f.X1(new g2_2(settingManager));
                        settingManager.f.F1(new dl());
                        k4.q_2 requestConfiguration = settingManager.g;
                        // The request configuration is pushed only when at least one of its two
                        // fields differs from -1; a failure there has its own catch, so the outer
                        // setup continues.
                        if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                            try {
                                settingManager.f.e2(new t2_2(requestConfiguration));
                            } catch (RemoteException e) {
                                s4.g0_2.h("Unable to set request configuration parcel.", e);
                            }
                        }
                    } catch (RemoteException e) {
                        s4.g0_2.k("MobileAdsSettingManager initialization failed", e);
                    }
                    pe.a(applicationContext);
                    // Where the rest of initialization runs depends on flags: one of two
                    // executors, each given a different mode argument for f2_2, or the calling
                    // thread itself, which then waits until settingManager.e(...) returns.
                    if ((Boolean) nf.a.k() && (Boolean) q4.q_2.d.c.a(pe.g9)) {
                        s4.g0_2.e("Initializing on bg thread");
                        xr.a.execute(new f2_2(settingManager, applicationContext, 0));
                    } else if ((Boolean) nf.b.k() && (Boolean) q4.q_2.d.c.a(pe.g9)) {
                        xr.b.execute(new f2_2(settingManager, applicationContext, 1));
                    } else {
                        s4.g0_2.e("Initializing on calling thread");
                        settingManager.e(applicationContext);
                    }
                }
            }
        }

        // Initialize Facebook Audience Network
        AudienceNetworkAds.initialize(activity);

        // Initialize Facebook SDK
        String fbAppId = PrefsHelper.getString(activity, "fbappid");
        String fbToken = PrefsHelper.getString(activity, "fbapptoken");
        // Both the app id and the client token must be stored; if either is empty, the whole
        // Facebook SDK block below is skipped.
        if (!fbAppId.isEmpty() && !fbToken.isEmpty()) {
            // Id and token are set before sdkInitialize so initialization sees them.
            com.facebook.FacebookSdk.setApplicationId(fbAppId);
            com.facebook.FacebookSdk.setClientToken(fbToken);
            com.facebook.FacebookSdk.sdkInitialize(activity.getApplicationContext());
            // The cast works because an activity's application context is its Application object.
            Application application = (Application) activity.getApplicationContext();
            com.facebook.appevents.AppEventsLogger.activateApp(application);
            // Update the SDK user settings: automatic start and automatic app-event logging, which
            // also starts tracking the activities' lifecycle.
            com.facebook.FacebookSdk.setAutoInitEnabled(true);
            com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(true);
        }

        // Initialize Ad Settings
        skipFirstStart = PrefsHelper.getBoolean(activity, "skpfstint", true);
        // Stored counts are one-based, so subtracting one makes the default of 1 start at 0.
        // Example: "ntstrtcnt" = 3 gives 2; with "natcnt" = 3 the first paced native request
        // increments to 3, and 3 % 3 == 0 shows an ad at once.
        interstitialStartIndex = PrefsHelper.getInt(activity, "intstrtcnt", 1) - 1;
        nativeStartIndex = PrefsHelper.getInt(activity, "ntstrtcnt", 1) - 1;

        // Show startup ad after setting up
        if (PrefsHelper.getBoolean(activity, "iad", true)) {
            if (!PrefsHelper.getBoolean(activity, "iad", true)) {
                openNextScreen(activity);
            } else {
                // Preloads are started before the first ad is shown; each loader starts its
                // requests and returns without waiting for results.
                if (PrefsHelper.getBoolean(activity, "prld", false)) {
                    loadInterstitialAd(activity);
                }
                if (PrefsHelper.getBoolean(activity, "prldnat", false)) {
                    loadNativeAd(activity);
                }

                // Only slot 0 of the network order decides which app-open manager may be created.
                // getNetworkCode returns "W" in upper case, which equalsIgnoreCase still matches.
                String networkId = getNetworkCode(activity, 0);
                if (networkId.equalsIgnoreCase("x")) {
                    // The x manager needs a non-empty "xopne" list and the web manager a non-empty
                    // "wbopen" list, both only with "openinapp" on.
                    boolean hasValidAd = !PrefsHelper.getString(activity, "xopne").isEmpty();
                    if (PrefsHelper.getBoolean(activity, "openinapp", false) && hasValidAd) {
                        if (appOpenXManager == null) {
                            appOpenXManager = new AdXAdsHelper.AppOpenManager(activity);
                        }
                    }
                } else if (networkId.equalsIgnoreCase("W")) {
                    boolean hasValidAd = !PrefsHelper.getString(activity, "wbopen").isEmpty();
                    if (PrefsHelper.getBoolean(activity, "openinapp", false) && hasValidAd) {
                        if (appOpenWebManager == null) {
                            appOpenWebManager = new WebAdsUtils.AppOpenManager(activity);
                        }
                    }
                }

                // With "splshEnbl" on, "opensplash" picks the app-open style flow of showSplashAd
                // over a regular interstitial from showInterstitialAd; with it off, ads are
                // skipped and the app navigates at once.
                if (PrefsHelper.getBoolean(activity, "splshEnbl", true)) {
                    if (PrefsHelper.getBoolean(activity, "opensplash", false)) {
                        showSplashAd(activity);
                    } else {
                        showInterstitialAd(activity);
                    }
                } else {
                    openNextScreen(activity);
                }
            }
        } else {
            openNextScreen(activity);
        }
    }

    /**
     * Shows one startup ad on the next slot of splashIndex: x loads an app-open ad from "xopne", f
     * loads and shows an Audience Network interstitial, w shows a full-screen web image dialog.
     * context must be a BaseActivity, because every give-up path calls openNextScreen, which casts
     * it. Failures go to AdFailureHandler or WebAdFallback.
     */
    public static void showSplashAd(Context context) {
        // Check ad setting
        if (!PrefsHelper.getBoolean(context, "iad", true)) {
            openNextScreen(context);
            return;
        }

        // Once the retry count reaches "rtylmt" (default 1), it is reset and the app moves on
        // without an ad. Example with limit 1: one miss raises the count to 1, the recursive call
        // meets 1 >= 1, resets to 0 and navigates, so at most one extra slot is tried.
        if (splashRetryCount >= PrefsHelper.getInt(context, "rtylmt", 1)) {
            splashRetryCount = 0;
            openNextScreen(context);
            return;
        }

        splashIndex++;

        // Wrap-around example with order "xw": splashIndex goes -1 to 0 (x), then 1 (w), then 2
        // wraps to 0 (x). An empty order gives a count of 0, so the index becomes 0 and
        // getNetworkCode answers "null".
        if (splashIndex >= getNetworkCount(context)) {
            splashIndex = 0;
        }

        String networkId = getNetworkCode(context, splashIndex);


        // "null" covers both an empty order and any character other than x, w or f, so an unknown
        // letter in the order ends the splash attempt here instead of moving to the next slot.
        if (networkId.equalsIgnoreCase("null")) {
            openNextScreen(context);
            return;
        }

        if (networkId.isEmpty()) {
            openNextScreen(context);
        } else if (networkId.equalsIgnoreCase("x")) {
            AdFailureHandler failureCallback = new AdFailureHandler(context, 2);

            AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(context, failureCallback);

            String adUnitIdsStr = PrefsHelper.getString(context, "xopne");
            if (adUnitIdsStr.isEmpty()) {
                failureCallback.onAdFailed();
            } else {
                // Ids are separated by "_-_": "a_-_b" gives ["a", "b"], and String.split drops
                // trailing empty strings, so a trailing separator adds no empty id.
                String[] adUnitIds = adUnitIdsStr.split("_-_");

                // lastShowIndex lives in DynamiteHelper and persists across calls, so app-open ids
                // rotate: with three ids the picks go 0, 1, 2, 0. The wrap compares against this
                // call's list, so a shorter list resets it to 0.
                DynamiteHelper.lastShowIndex++;
                if (DynamiteHelper.lastShowIndex >= adUnitIds.length) {
                    DynamiteHelper.lastShowIndex = 0;
                }

                AdRequestBuilder config = new AdRequestBuilder(23);
                k4.g_2 adRequest = new k4.g_2(config);

                // The request returns at once; its outcome reaches loadCallback, which was built
                // around failureCallback.
                bb.a(context, adUnitIds[DynamiteHelper.lastShowIndex], adRequest, loadCallback);
            }
        } else if (networkId.equalsIgnoreCase("f")){
             // The f network loads and shows in one call; its result goes to the listener passed
             // in with the context.
             FacebookAudienceInterstitialAd.loadAndShowInterstitial(context, new androidx.emoji2.text.p_2(context, 4));
        } else if (networkId.equalsIgnoreCase("w")) {
            WebAdFallback webFallback = new WebAdFallback(context, 6);

            // The web app-open dialog is built only when "weburl" holds a value; this branch
            // checks it for emptiness and does not otherwise read it.
            String webOpenAdUrl = PrefsHelper.getString(context, "weburl");
            if (webOpenAdUrl.isEmpty()) {
                webFallback.onAdFailed();
            } else {
                // Full-screen translucent theme with feature 1, Window.FEATURE_NO_TITLE;
                // setCancelable(false) stops back presses and outside touches from dismissing it,
                // so leaving depends on the two click listeners set below.
                Dialog webDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                webDialog.requestWindowFeature(1);
                webDialog.setCancelable(false);
                webDialog.setContentView(R.layout.web_app_open);

                ImageView imageView = webDialog.findViewById(R.id.iv_qureka_image);
                RelativeLayout topRelative = webDialog.findViewById(R.id.qureka_top);
                RelativeLayout bottomRelative = webDialog.findViewById(R.id.rl_qureka_bottom);

                // Each missing value reports to webFallback, and the dialog built above is then
                // not shown.
                String webAdBaseUrl = PrefsHelper.getString(context, "webadbase");
                if (webAdBaseUrl.isEmpty()) {
                    webFallback.onAdFailed();
                } else {
                    String webAdData = PrefsHelper.getString(context, "wbopen");
                    if (webAdData.isEmpty()) {
                        webFallback.onAdFailed();
                    } else {
                        String[] webAdIds = webAdData.split("_-_");
                        // A random id is picked on every showing and appended to the base, so with
                        // ids "1_-_2" the image URL is built from the base and either "1" or "2".
                        String imageUrl = UrlBuilder.of(webAdBaseUrl)
                                .append(webAdIds[new java.util.Random().nextInt(webAdIds.length)])
                                .toString();

                        // Glide loads the image asynchronously into ImageViewTarget, while the
                        // dialog is shown right away, before the image arrives.
                        com.bumptech.glide.Glide.with(context).load(imageUrl).into(new ImageViewTarget(imageView, 0));

                        // The top area gets DialogCloseListener and the bottom area
                        // DialogClickListener; both receive webFallback and the dialog.
                        topRelative.setOnClickListener(new DialogCloseListener(webFallback, webDialog, 1));
                        bottomRelative.setOnClickListener(new DialogClickListener(webFallback, context, webDialog, 1));

                        webDialog.show();
                    }
                }
            }
        } else {
            // Counts the miss and tries the next slot; the limit check at the top bounds the
            // recursion depth.
            splashRetryCount++;
            showSplashAd(context);
        }
    }

    /**
     * Shows a full-screen interstitial on the next slot of interstitialIndex. For x it either
     * shows a native ad inside InterstitialAdDialog ("internative") or loads a regular
     * interstitial from "xintr"; f uses the Audience Network helper; w shows a web image dialog
     * built from "wbinter". Give-up paths go to openNextScreen, so activity has to pass its cast.
     */
    public static void showInterstitialAd(BaseActivity activity) {
        // Check ad setting
        if (!PrefsHelper.getBoolean(activity, "iad", true)) {
            openNextScreen(activity);
            return;
        }

        // Limit reached: the counter is reset and navigation continues without an ad, as in the
        // splash flow.
        if (interstitialRetryCount >= PrefsHelper.getInt(activity, "rtylmt", 1)) {
            interstitialRetryCount = 0;
            openNextScreen(activity);
            return;
        }

        interstitialIndex++;

        if (interstitialIndex >= getNetworkCount(activity)) {
            interstitialIndex = 0;
        }

        String networkId = getNetworkCode(activity, interstitialIndex);

        if (networkId.equalsIgnoreCase("null")) {
            openNextScreen(activity);
            return;
        }

        if (networkId.isEmpty()) {
            openNextScreen(activity);
        } else if (networkId.equalsIgnoreCase("x")) {
            AdStateListener listener = new AdStateListener(activity, 2);

            // "internative" shows the dialog first and then fills it with a native ad taken from
            // the queue or loaded now; when "xntvint" is empty the dialog is dismissed before
            // failure is reported, so it does not stay on screen empty.
            if (PrefsHelper.getBoolean(activity, "internative", false)) {
                InterstitialAdDialog dialog = new InterstitialAdDialog(activity, listener);
                dialog.show();

                // A preloaded native ad is taken from the head of the queue and consumed, so the
                // same ad is never shown twice.
                // A queue headed by a web marker or another network's ad counts as empty here.
                ArrayList<Object> nativeAdQueue = AdsHelper.nativeAdQueue;
                if (!nativeAdQueue.isEmpty() && !(nativeAdQueue.get(0) instanceof x4.c_2)) {
                    // Reassigning the local to a fresh empty list leaves the shared queue
                    // untouched, so a web marker or Audience Network ad at its head stays there
                    // for showNativeAd.
                    nativeAdQueue = new ArrayList<>();
                }
                if (!nativeAdQueue.isEmpty()) {
                    // remove(0) both returns and consumes the head; the cast matches the type
                    // check above.
                    x4.c_2 nativeAd = (x4.c_2) nativeAdQueue.remove(0);

                    RelativeLayout adLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.ads_inter_unified, null);
                    NativeAdView nativeAdView = adLayout.findViewById(R.id.ad_view);
                    DynamiteHelper.populateNativeAdView(nativeAd, nativeAdView);

                    // "ldnpopsh" (default true) delays filling the dialog by "popdly" milliseconds
                    // (default 1500) through a main-thread Handler, after which LayoutRunnable
                    // runs with the dialog and adLayout; when false, the ad goes into the dialog
                    // immediately.
                    if (PrefsHelper.getBoolean(activity, "ldnpopsh", true)) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        Runnable runnable = new LayoutRunnable(dialog, adLayout, 1);
                        int delay = PrefsHelper.getInt(activity, "popdly", 1500);
                        handler.postDelayed(runnable, delay);
                    } else {
                        dialog.showNativeAd(adLayout);
                    }
                } else {
                    String adUnitIdsStr = PrefsHelper.getString(activity, "xntvint");
                    if (adUnitIdsStr.isEmpty()) {
                        dialog.dismiss();
                        listener.onAdFailed();
                    } else {
                        String[] adUnitIds = adUnitIdsStr.split("_-_");

                        // lastLoadIndex is the same counter advanced by showNativeAd,
                        // showNativeBannerAd and loadNativeAd, so native ids rotate across all of
                        // them, but each wraps it against its own list. Example: after
                        // loadNativeAd used index 1 of a two-id "xntv" list, this call moves to 2
                        // and, with two "xntvint" ids, wraps to 0.
                        DynamiteHelper.lastLoadIndex++;
                        if (DynamiteHelper.lastLoadIndex >= adUnitIds.length) {
                            DynamiteHelper.lastLoadIndex = 0;
                        }

                        k4.e_2 builder = new k4.e_2(activity, adUnitIds[DynamiteHelper.lastLoadIndex]);

                        // Only this native load sets video and native option fields; the other
                        // native loads in this class pass an untouched options builder.
                        m2.l_2 videoOptionsBuilder = new m2.l_2();
                        videoOptionsBuilder.a = false;
                        videoOptionsBuilder.b = true;
                        m2.l_2 videoOptions = new m2.l_2(videoOptionsBuilder);

                        x4.d_2 nativeOptionsBuilder = new x4.d_2();
                        nativeOptionsBuilder.b = 3;
                        nativeOptionsBuilder.e = videoOptions;

                        builder.d(new x4.d_2(nativeOptionsBuilder));
                        // NativeAdLoadedListener receives the activity and the dialog, and
                        // DialogAdListener receives the dialog and the state listener.
                        builder.b(new NativeAdLoadedListener(activity, dialog, 1));
                        builder.c(new DialogAdListener(dialog, listener, 1));

                        // builder.a() produces the loader and loader.a(...) starts the request;
                        // results arrive only through the listeners set above.
                        k4.f_2 loader = builder.a();
                        AdRequestBuilder config = new AdRequestBuilder(23);
                        loader.a(new k4.g_2(config));
                    }
                }
            } else {
                // Regular interstitial path: the id list is "xintr" and the rotation counter is
                // DynamiteHelper.adIndex, which loadInterstitialAd also advances.
                String adUnitIdsStr = PrefsHelper.getString(activity, "xintr");
                if (adUnitIdsStr.isEmpty()) {
                    listener.onAdFailed();
                } else {
                    String[] adUnitIds = adUnitIdsStr.split("_-_");

                    DynamiteHelper.adIndex++;
                    if (DynamiteHelper.adIndex >= adUnitIds.length) {
                        DynamiteHelper.adIndex = 0;
                    }

                    AdRequestBuilder config = new AdRequestBuilder(23);
                    k4.g_2 adRequest = new k4.g_2(config);

                    // The load result goes to InterstitialCallback2 with the state listener and
                    // the activity; nothing is shown by this method after the request starts.
                    t4.a_2.a(
                            activity,
                            adUnitIds[DynamiteHelper.adIndex],
                            adRequest,
                            new InterstitialCallback2(listener, activity, 1)
                    );
                }
            }
        } else if (networkId.equalsIgnoreCase("f")) {

            // The Audience Network helper both loads and shows, and NativeAdStateListener in mode
            // 2 receives the outcome.
            FacebookAudienceInterstitialAd.loadAndShowInterstitial(activity, new NativeAdStateListener(activity, 2));
        } else if (networkId.equalsIgnoreCase("w")) {
            // The web interstitial needs three stored values: "weburl" as the click target given
            // to WebAdClickListener, "webadbase" as the image base, and "wbinter" as the image id
            // list.
            ActivityAdListener listener = new ActivityAdListener(activity, 2);

            String webInterstitialUrl = PrefsHelper.getString(activity, "weburl");
            if (webInterstitialUrl.isEmpty()) {
                listener.onAdFailed();
            } else {
                Dialog webDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                webDialog.requestWindowFeature(1);
                webDialog.setCancelable(false);
                webDialog.setContentView(R.layout.web_interstitial);

                ImageView imageView = webDialog.findViewById(R.id.iv_qureka_image);
                RelativeLayout closeButton = webDialog.findViewById(R.id.iv_close);

                // Listeners are attached before the base and id checks, so a failed check leaves a
                // wired dialog that is not shown.
                imageView.setOnClickListener(new WebAdClickListener(activity, webInterstitialUrl, webDialog, listener));

                closeButton.setOnClickListener(new DialogCloseListener(listener, webDialog, 2));

                String webAdBaseUrl = PrefsHelper.getString(activity, "webadbase");
                if (webAdBaseUrl.isEmpty()) {
                    listener.onAdFailed();
                } else {
                    String webAdData = PrefsHelper.getString(activity, "wbinter");
                    if (webAdData.isEmpty()) {
                        listener.onAdFailed();
                    } else {
                        String[] webAdIds = webAdData.split("_-_");
                        String imageUrl = UrlBuilder.of(webAdBaseUrl)
                                .append(webAdIds[new Random().nextInt(webAdIds.length)])
                                .toString();

                        // Image loading is asynchronous; the dialog appears at once and the image
                        // fills in when Glide delivers it.
                        com.bumptech.glide.Glide.with(activity).load(imageUrl).into(new ImageViewTarget(imageView, 1));

                        webDialog.show();
                    }
                }
            }
        } else {
            // Counts the miss and recurses to the next slot; the limit check at the top bounds the
            // depth.
            interstitialRetryCount++;
            showInterstitialAd(activity);
        }
    }

    /**
     * Fetches the remote ad configuration asynchronously with 60-second connect, read and write
     * timeouts. The result is handled only in AppConfigCallback, and this method returns before the
     * request completes.
     */
    public static void loadAdConfig(BaseActivity activity) {
        // Each call builds its own OkHttpClient; the three limits apply separately to connecting,
        // reading and writing.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();

        // The config server's base URL is the "cfgurl" preference when one is stored.
        String baseUrl = PrefsHelper.getString(activity, "cfgurl");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl.isEmpty() ? "https://ads-config.example/Apis/" : baseUrl)
                .client(client)
                // The answer is handled on the main thread, where the ad code shows its dialogs.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Retrofit builds the AppConfigService implementation from the interface; fetchConfig()
        // only creates the call, and enqueue starts it without blocking.
        AppConfigService service = retrofit.create(AppConfigService.class);
        Call call = service.fetchConfig();

        call.enqueue(new AppConfigCallback(activity));
    }

    /**
     * Fills adContainer with one banner on the next slot of nativeBannerIndex, with
     * nativeBannerRetryCount as its retry counter. The first call on a container replaces its
     * children with ads_banner_container; later calls reuse the inner view with id
     * container_native_banner. Results go to BannerRetryCallback, built with mode 0, 1 or 2 in the
     * x, f and w branches.
     */
    public static void showBannerAd(final BaseActivity activity, final ViewGroup adContainer) {
        if (!PrefsHelper.getBoolean(activity, "iad", true)) {
            adContainer.setVisibility(View.GONE);
            return;
        }

        if (nativeBannerRetryCount >= PrefsHelper.getInt(activity, "rtylmt", 1)) {
            nativeBannerRetryCount = 0;
            adContainer.setVisibility(View.GONE);
            return;
        }

        ViewGroup targetContainer = adContainer;

        // The stub gets the same id and inflated id, so after inflate() the inflated layout
        // carries container_native_banner and the next call finds it instead of building another
        // stub.
        if (targetContainer.findViewById(R.id.container_native_banner) == null) {
            ViewStub viewStub = new ViewStub(activity);
            viewStub.setId(R.id.container_native_banner);
            viewStub.setInflatedId(R.id.container_native_banner);

            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // removeAllViews discards whatever the container held before the stub is added.
            targetContainer.removeAllViews();
            targetContainer.addView(viewStub, layoutParams);

            ViewStub stub = targetContainer.findViewById(R.id.container_native_banner);
            stub.setLayoutResource(R.layout.ads_banner_container);
            targetContainer = (ViewGroup) stub.inflate().findViewById(R.id.container_native_banner);
        } else {
            // On a repeat call the card found by its id becomes targetContainer, and only the card's
            // height is set, to 60sdp.
            CardView cardView = (CardView) targetContainer.findViewById(R.id.container_native_banner);
            // The _60sdp dimension is resolved by getDimension into pixels for this screen.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) activity.getResources().getDimension(com.intuit.sdp.R.dimen._60sdp));
            cardView.setLayoutParams(params);
            targetContainer = cardView;
        }

        nativeBannerIndex++;
        if (nativeBannerIndex >= getNetworkCount(activity)) {
            nativeBannerIndex = 0;
        }

        String networkId = getNetworkCode(activity, nativeBannerIndex);

        // Unlike the give-up paths above, "null" and "" only clear the target's children and leave
        // its visibility unchanged.
        if (networkId.equalsIgnoreCase("null")) {
            targetContainer.removeAllViews();
            return;
        }

        if (networkId.isEmpty()) {
            targetContainer.removeAllViews();
        } else if (networkId.equalsIgnoreCase("x")) {
            final BannerRetryCallback retryCallback = new BannerRetryCallback(activity, targetContainer, 0);

            if (!PrefsHelper.getBoolean(activity, "iad", true)) {
                targetContainer.removeAllViews();
                targetContainer.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
            } else {
                String adUnitId = PrefsHelper.getString(activity, "xbtr");
                if (adUnitId.isEmpty()) {
                    targetContainer.removeAllViews();
                    targetContainer.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                    retryCallback.onAdFailed();
                } else {
                    final ViewGroup finalContainer = targetContainer;
                    final k4.j_2 adView = new k4.j_2(activity);
                    adView.setId(R.id.ad_unit);

                    // The banner width in dp is the pixel width divided by density; example: 1080
                    // px at density 3.0 gives 360 dp.
                    Display display = activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    display.getMetrics(displayMetrics);

                    float density = displayMetrics.density;
                    float screenWidthDp = (displayMetrics.widthPixels / density);
                    int width = (int) screenWidthDp;
                    k4.h_2 adSize = k4.h_2.i;

                    Context appContext = activity.getApplicationContext();
                    if (appContext == null) {
                        appContext = activity;
                    }

                    // Screen height in dp comes from the application resources; it stays -1 when
                    // resources, metrics or configuration are missing, and that selects the
                    // k4.h_2.k size instead of a computed one.
                    int screenHeightDp = -1;
                    Resources resources = appContext.getResources();
                    if (resources != null) {
                        DisplayMetrics displayMetricsAlt = resources.getDisplayMetrics();
                        if (displayMetricsAlt != null && resources.getConfiguration() != null) {
                            screenHeightDp = Math.round(displayMetricsAlt.heightPixels / displayMetricsAlt.density);
                        }
                    }

                    if (screenHeightDp == -1) {
                        adSize = k4.h_2.k;
                    } else {
                        // Height rule: a base height scaled from standard banner shapes by width
                        // band, capped at 90 and at 15% of screen height, then raised to at least
                        // 50. Example: 360 dp wide, 640 dp tall gives a cap of min(90, 96) = 90
                        // and a base of round(360 / 320 * 50) = 56, so the size is 360 x 56.
                        int baseHeight;
                        int deviceHeight = Math.round(screenHeightDp * 0.15f);
                        int maxHeight = Math.min(90, deviceHeight);
                        int actualDeviceWidth = width;

                        // Bands: above 655 dp scales 728x90; 633 to 655 fixes 81; 527 to 632
                        // scales 468x60; 433 to 526 fixes 68; 432 and below scales 320x50.
                        // Example: 700 dp gives round(700 / 728 * 90) = 87.
                        if (actualDeviceWidth > 655) {
                            baseHeight = Math.round(actualDeviceWidth / 728f * 90.0F);
                        } else if (actualDeviceWidth > 632) {
                            baseHeight = 81;
                        } else if (actualDeviceWidth > 526) {
                            baseHeight = Math.round(actualDeviceWidth / 468f * 60.0F);
                        } else {
                            baseHeight = (actualDeviceWidth > 432) ? 68 : Math.round(actualDeviceWidth / 320f * 50.0F);
                        }

                        // The floor of 50 is applied after the cap, so it wins on short screens:
                        // 300 dp tall gives a cap of round(45.0) = 45, yet the height ends up 50.
                        baseHeight = Math.max(Math.min(baseHeight, maxHeight), 50);
                        adSize = new k4.h_2(width, baseHeight);
                    }

                    adSize.d = true;
                    adView.setAdSize(adSize);
                    adView.setAdUnitId(adUnitId);

                    // DelegatingAdListener receives the container, the banner view and
                    // retryCallback; this method itself does not add the banner view to the
                    // container.
                    DelegatingAdListener listener = new DelegatingAdListener(finalContainer, adView, retryCallback);

                    adView.setAdListener(listener);
                    AdRequestBuilder adConfig = new AdRequestBuilder(23);
                    k4.g_2 adRequest = new k4.g_2(adConfig);
                    adView.a(adRequest);
                }
            }
        } else if (networkId.equalsIgnoreCase("f")) {
            final BannerRetryCallback retryCallback = new BannerRetryCallback(activity, targetContainer, 1);

            if (!PrefsHelper.getBoolean(activity, "iad", true)) {
                targetContainer.removeAllViews();
                targetContainer.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
            } else {
                String fbAdId = PrefsHelper.getString(activity, "fbbnr");
                if (fbAdId.isEmpty()) {
                    targetContainer.removeAllViews();
                    targetContainer.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                    retryCallback.onAdFailed();
                } else {
                    final ViewGroup finalContainer = targetContainer;
                    // Audience Network banners use the fixed 50-dp-high size, with no width
                    // calculation.
                    final AdView adView = new AdView(activity, fbAdId, AdSize.BANNER_HEIGHT_50);
                    adView.setId(R.id.ad_unit);
                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(new BannerAdListener(retryCallback, finalContainer, adView)).build());
                }
            }
        } else if (networkId.equalsIgnoreCase("w")) {
            final BannerRetryCallback retryCallback = new BannerRetryCallback(activity, targetContainer, 2);

            if (!PrefsHelper.getBoolean(activity, "iad", true)) {
                targetContainer.removeAllViews();
                targetContainer.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                // Only the web branch also sets GONE; the x and f branches collapse the container
                // through 0x0 layout params alone.
                targetContainer.setVisibility(View.GONE);
            } else {
                ViewGroup finalContainer = targetContainer;
                ImageView imageView = new ImageView(activity);

                String webAdBaseUrl = PrefsHelper.getString(activity, "webadbase");
                if (webAdBaseUrl.isEmpty()) {
                    targetContainer.removeAllViews();
                    targetContainer.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                    targetContainer.setVisibility(View.GONE);
                } else {
                    String webAdData = PrefsHelper.getString(activity, "wbbanner");
                    if (webAdData.isEmpty()) {
                        targetContainer.removeAllViews();
                        targetContainer.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                        targetContainer.setVisibility(View.GONE);
                    } else {
                        String[] webAdIds = webAdData.split("_-_");
                        // A random id is chosen on every call, so the web banner can differ on
                        // each reload.
                        String selectedAd = webAdIds[new Random().nextInt(webAdIds.length)];
                        String finalImageUrl = UrlBuilder.of(webAdBaseUrl)
                                .append(selectedAd)
                                .toString();

                        com.bumptech.glide.Glide.with(activity)
                                .load(finalImageUrl)
                                .into(imageView);

                        imageView.setOnClickListener(new WebBannerClickListener(activity, 1));

                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                        );
                        // Gravity 17 is Gravity.CENTER, horizontal 1 combined with vertical 16.
                        layoutParams.gravity = 17;

                        // The container is made visible and emptied before the image goes in, so a
                        // banner from an earlier call is replaced.
                        finalContainer.setVisibility(View.VISIBLE);
                        finalContainer.removeAllViews();
                        finalContainer.addView(imageView, layoutParams);

                        // An "AD" label follows the image: 11sp black text (-16777216 is
                        // 0xFF000000) on yellow (-256 is 0xFFFFFF00), with 5-pixel margins.
                        TextView textView = new TextView(activity);
                        textView.setText("AD");
                        textView.setTextSize(11f);
                        textView.setBackgroundColor(-256);
                        textView.setTextColor(-16777216);

                        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        textParams.setMargins(5, 5, 5, 5);

                        finalContainer.addView(textView, textParams);
                        // Success is reported right after the views are added, without waiting for
                        // Glide to finish loading the image.
                        retryCallback.onAdShow();
                    }
                }
            }
        } else {
            // Counts the miss and recurses into the same target; the limit check at the top bounds
            // the depth.
            nativeBannerRetryCount++;
            showBannerAd(activity, targetContainer);
        }
    }

    /**
     * Places a native ad in adContainer only when "ntstrt" is on; with it off the method ends
     * after the early checks. It rebuilds the container around a stub-inflated holder, then either
     * hands off to showNativeBannerAd (no preloading, or an empty queue) or shows the head of
     * nativeAdQueue on every "natcnt"-th request, picking the renderer from the head's runtime
     * type.
     */
    public static void showNativeAd(final BaseActivity activity, ViewGroup adContainer) {
        if (!PrefsHelper.getBoolean(activity, "iad", true)) {
            adContainer.setVisibility(View.GONE);
            return;
        }

        // An ad_unit view, the id given to banner views in showBannerAd, already in the container
        // is kept unless "backreld" asks for a reload.
        if (adContainer.findViewById(R.id.ad_unit) != null && !PrefsHelper.getBoolean(activity, "backreld", false)) {
            return;
        }

        // A pending skip flag for this activity class consumes this call: the key is removed and
        // the container is left as it was.
        if (nativeSkipFlags.containsKey(activity.getClass().getSimpleName())) {
            nativeSkipFlags.remove(activity.getClass().getSimpleName());
            return;
        }

        if (PrefsHelper.getBoolean(activity, "ntstrt", false)) {
            // "stnatlrg" selects the larger view layouts (ads_native_container_view, ads_unified,
            // ads_unified_facebook) over the item layouts.
            final boolean isViewStyle = PrefsHelper.getBoolean(activity, "stnatlrg", false);

            if (!PrefsHelper.getBoolean(activity, "iad", true)) {
                adContainer.setVisibility(View.GONE);
                return;
            }

            if (adContainer.findViewById(R.id.ad_unit) != null && !PrefsHelper.getBoolean(activity, "backreld", false)) {
                return;
            }

            // An empty order hides the container before any of its views are replaced.
            String networkOrder = PrefsHelper.getString(activity, "netord");
            if (networkOrder.isEmpty()) {
                adContainer.setVisibility(View.GONE);
                return;
            }

            ViewStub placeholder = new ViewStub(activity);
            placeholder.setId(R.id.container_native_banner);
            placeholder.setInflatedId(R.id.container_native_banner);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            adContainer.removeAllViews();

            adContainer.addView(placeholder, layoutParams);

            ViewStub placeholderStub = adContainer.findViewById(R.id.container_native_banner);
            if (isViewStyle) {
                placeholderStub.setLayoutResource(R.layout.ads_native_container_view);
            } else {
                placeholderStub.setLayoutResource(R.layout.ads_native_container_item);
            }

            final ViewGroup finalContainer = (ViewGroup) placeholderStub.inflate().findViewById(R.id.container_native_banner);
            finalContainer.setVisibility(View.VISIBLE);

            // Without native preloading the request goes to showNativeBannerAd, which does its own
            // rotation and pacing.
            if (!PrefsHelper.getBoolean(activity, "prldnat", false)) {
                showNativeBannerAd(activity, finalContainer, isViewStyle);
                return;
            }

            // An empty queue starts a preload for later calls and serves this one live through
            // showNativeBannerAd.
            if (nativeAdQueue.isEmpty()) {
                boolean preloadEnabled = PrefsHelper.getBoolean(activity, "prldnat", false);
                if (preloadEnabled) {
                    loadNativeAd(activity);
                }
                showNativeBannerAd(activity, finalContainer, isViewStyle);
                return;
            }

            // The counter is advanced only on the queued path; the hand-offs above leave it to
            // showNativeBannerAd, which advances it once a request gets past its own early checks.
            nativeStartIndex++;

            if (!PrefsHelper.getBoolean(activity, "iad", true)) {
                finalContainer.setVisibility(View.GONE);
                return;
            }

            int adFrequency = PrefsHelper.getInt(activity, "natcnt", 1);
            // A "natcnt" of 0 hides the container and also keeps the modulo below from dividing by
            // zero.
            if (adFrequency == 0) {
                finalContainer.setVisibility(View.GONE);
                return;
            }

            // Pacing: an ad shows only when the advanced counter is a multiple of "natcnt".
            // Example with "natcnt" 2 and a start of 0: requests give 1 (skip), 2 (show), 3
            // (skip). A skipped request shows a banner through showBannerAd when "bnrorntv" is
            // set, otherwise hides the container.
            if (nativeStartIndex % adFrequency != 0) {
                boolean fallbackEnabled = PrefsHelper.getBoolean(activity, "bnrorntv", false);
                if (fallbackEnabled) {
                    showBannerAd(activity, finalContainer);
                } else {
                    finalContainer.setVisibility(View.GONE);
                }
                return;
            }

            // The head is only peeked here; each branch that renders from the queue removes it
            // with remove(0).
            Object nextAd = nativeAdQueue.get(0);
            if (nextAd instanceof x4.c_2) {
                NativeAdStateListener adCallback = new NativeAdStateListener(activity, 0);

                if (!PrefsHelper.getBoolean(activity, "iad", true)) {
                    finalContainer.setVisibility(View.GONE);
                } else if (PrefsHelper.getBoolean(activity, "prldnat", false)) {
                    if (nativeAdQueue.isEmpty()) {
                        finalContainer.setVisibility(View.GONE);
                    } else {
                        // The queued object is bound into the NativeAdView by DynamiteHelper and
                        // added full width, and adCallback.onAdShow() is called right after.
                        x4.c_2 nativeAd = (x4.c_2) nativeAdQueue.remove(0);

                        LinearLayout adLayout;
                        if (isViewStyle) {
                            adLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.ads_unified, null);
                        } else {
                            adLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.ads_unified_item, null);
                        }

                        NativeAdView nativeAdView = adLayout.findViewById(R.id.ad_view);
                        DynamiteHelper.populateNativeAdView(nativeAd, nativeAdView);

                        finalContainer.removeAllViews();
                        finalContainer.addView(adLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                        adCallback.onAdShow();
                    }
                } else {
                    String adUnitIdsStr = PrefsHelper.getString(activity, "xntv");
                    if (adUnitIdsStr.isEmpty()) {
                        adCallback.onAdFailed();
                    } else {
                        String[] adUnitIds = adUnitIdsStr.split("_-_");

                        DynamiteHelper.lastLoadIndex++;
                        if (DynamiteHelper.lastLoadIndex >= adUnitIds.length) {
                            DynamiteHelper.lastLoadIndex = 0;
                        }

                        k4.e_2 adBuilder = new k4.e_2(activity, adUnitIds[DynamiteHelper.lastLoadIndex]);
                        adBuilder.b(new NativeLoadListener(isViewStyle, activity, finalContainer, adCallback, 0));
                        adBuilder.c(new NativeAdFailureListener(adCallback, 2));

                        x4.d_2 nativeOptionsBuilder = new x4.d_2();
                        adBuilder.d(new x4.d_2(nativeOptionsBuilder));

                        k4.f_2 adLoader = adBuilder.a();
                        AdRequestBuilder adConfig = new AdRequestBuilder(23);
                        k4.g_2 adRequest = new k4.g_2(adConfig);

                        adLoader.a(adRequest);
                    }
                }
            } else if (nextAd instanceof NativeAd) {
                ActivityAdListener fbCallback = new ActivityAdListener(activity, 0);

                if (!PrefsHelper.getBoolean(activity, "iad", true)) {
                    finalContainer.setVisibility(View.GONE);
                } else if (PrefsHelper.getBoolean(activity, "prldnat", false)) {
                    if (nativeAdQueue.isEmpty()) {
                        finalContainer.setVisibility(View.GONE);
                    } else {
                        // Audience Network ads are bound by the helper matching the layout:
                        // bindNativeAd for the view style, bindUnifiedItemAd for the item style.
                        NativeAd nativeAd = (NativeAd) nativeAdQueue.remove(0);

                        LinearLayout adLayout;
                        if (isViewStyle) {
                            adLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.ads_unified_facebook, null);
                            FacebookAudienceInterstitialAd.bindNativeAd(nativeAd, activity, adLayout);
                        } else {
                            adLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.ads_unified_facebook_item, null);
                            FacebookAudienceInterstitialAd.bindUnifiedItemAd(nativeAd, activity, adLayout);
                        }

                        finalContainer.removeAllViews();
                        finalContainer.addView(adLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                        fbCallback.onAdShow();
                    }
                } else {
                    String adUnitIdsStr = PrefsHelper.getString(activity, "fbntv");
                    if (adUnitIdsStr.isEmpty()) {
                        fbCallback.onAdFailed();
                    } else {
                        String[] adUnitIds = adUnitIdsStr.split("_-_");

                        // FacebookAudienceInterstitialAd.nativeIndex rotates over the "fbntv" ids
                        // and is also advanced by showNativeBannerAd and loadNativeAd.
                        FacebookAudienceInterstitialAd.nativeIndex++;
                        if (FacebookAudienceInterstitialAd.nativeIndex >= adUnitIds.length) {
                            FacebookAudienceInterstitialAd.nativeIndex = 0;
                        }

                        NativeAd fbAd = new NativeAd(activity, adUnitIds[FacebookAudienceInterstitialAd.nativeIndex]);
                        NativeAdInflater fbInflater = new NativeAdInflater(fbCallback, isViewStyle, activity, fbAd, finalContainer, 1);
                        fbAd.loadAd(fbAd.buildLoadAdConfig().withAdListener(fbInflater).build());
                    }
                }
            } else {
                // A "WEB" marker: it is taken off the queue and a web image fills the container,
                // as in the web branch of showNativeBannerAd.
                nativeAdQueue.remove(0);
                // "wbnative" is used for the view style and "wbbanner" for the item style; either
                // value missing hides the container.
                String baseUrl = PrefsHelper.getString(activity, "webadbase");
                String webData = PrefsHelper.getString(activity, isViewStyle ? "wbnative" : "wbbanner");
                if (baseUrl.isEmpty() || webData.isEmpty()) {
                    finalContainer.setVisibility(View.GONE);
                } else {
                    String[] ids = webData.split("_-_");
                    ImageView imageView = new ImageView(activity);
                    imageView.setOnClickListener(new WebBannerClickListener(activity, 0));
                    // NativeAdTarget receives the image view, the container, the activity and a
                    // RetryCallback in mode 2; the image view is not added to the container by
                    // this method.
                    com.bumptech.glide.Glide.with(activity).load(UrlBuilder.of(baseUrl).append(ids[new Random().nextInt(ids.length)]).toString())
                            .into(new NativeAdTarget(imageView, finalContainer, activity, new RetryCallback(activity, finalContainer, isViewStyle, 2)));
                }
            }
        }
    }

    /**
     * Shows a bottom banner through showBannerAd when "extra_bottom_banner" is on. It checks
     * "reload_back" rather than "backreld", and consumes interstitialSkipFlags rather than
     * nativeSkipFlags, for the current activity class.
     */
    public static void showBottomBannerAd(BaseActivity activity, ViewGroup adContainer) {
        boolean isEnabled = PrefsHelper.getBoolean(activity, "extra_bottom_banner", false);
        if (!isEnabled) return;

        if (adContainer.findViewById(R.id.ad_unit) != null && !PrefsHelper.getBoolean(activity, "reload_back", false)) {
            return;
        }

        String className = activity.getClass().getSimpleName();
        if (interstitialSkipFlags.containsKey(className)) {
            interstitialSkipFlags.remove(className);
            return;
        }

        showBannerAd(activity, adContainer);
    }

    /**
     * Maps a slot of "netord" to a network code: "null" for an empty order or any character other
     * than x, w or f; "" for an index at or past the end; otherwise "x", "W" or "f", matched
     * case-insensitively. Example with "XqF": 0 gives "x", 1 gives "null", 2 gives "f", 3 gives
     * "". A negative index would throw, so callers advance their -1 start before calling.
     */
    public static String getNetworkCode(Context context, int index) {
        String networkOrder = PrefsHelper.getString(context, "netord");
        if (networkOrder.isEmpty()) {
            return "null";
        }

        char[] networks = networkOrder.toCharArray();
        if (index >= networks.length) {
            return "";
        }

        char current = networks[index];
        if (Character.toLowerCase(current) == 'x') {
            return "x";
        } else if (Character.toLowerCase(current) == 'w') {
            return "W";
        } else if (Character.toLowerCase(current) == 'f') {
            return "f";
        } else {
            return "null";
        }
    }

    /**
     * Loads and shows one native ad live, not from the queue, in containerLayout, rotating
     * bannerIndex and retrying with bannerRetryCount. useLargeLayout picks the view or item
     * layouts and, for web, the "wbnative" or "wbbanner" list. Results go to RetryCallback, built
     * with mode 0, 1 or 2 in the x, f and w branches.
     */
    public static void showNativeBannerAd(final BaseActivity activity, ViewGroup containerLayout, final boolean useLargeLayout) {
        if (!PrefsHelper.getBoolean(activity, "iad", true)) {
            containerLayout.setVisibility(View.GONE);
            return;
        }

        int maxRetry = PrefsHelper.getInt(activity, "rtylmt", 1);
        if (bannerRetryCount >= maxRetry) {
            bannerRetryCount = 0;
            containerLayout.setVisibility(View.GONE);
            return;
        }

        String networkOrder = PrefsHelper.getString(activity, "netord");
        if (networkOrder.isEmpty()) {
            containerLayout.setVisibility(View.GONE);
            return;
        }

        ViewGroup finalContainer = containerLayout;

        // Only a container without a container_native_banner view gets the stub treatment; if one
        // exists, finalContainer stays the passed container itself, unlike showBannerAd, which
        // descends to the inner card.
        if (containerLayout.findViewById(R.id.container_native_banner) == null) {
            ViewStub adStub = new ViewStub(activity);
            adStub.setId(R.id.container_native_banner);
            adStub.setInflatedId(R.id.container_native_banner);

            LinearLayout.LayoutParams adLayoutParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            containerLayout.removeAllViews();
            containerLayout.addView(adStub, adLayoutParams);

            ViewStub innerStub = containerLayout.findViewById(R.id.container_native_banner);
            if (useLargeLayout) {
                innerStub.setLayoutResource(R.layout.ads_native_container_view);
            } else {
                innerStub.setLayoutResource(R.layout.ads_native_container_item);
            }

            View inflatedView = innerStub.inflate();
            finalContainer = (ViewGroup) inflatedView.findViewById(R.id.container_native_banner);
        }

        bannerIndex++;
        if (bannerIndex >= getNetworkCount(activity)) {
            bannerIndex = 0;
        }

        // The holder is made visible before the network checks, so a "null" code returns with it
        // visible and nothing loaded into it.
        finalContainer.setVisibility(View.VISIBLE);

        String networkId = getNetworkCode(activity, bannerIndex);
        if (networkId.equalsIgnoreCase("null")) {
            return;
        }

        if (!PrefsHelper.getBoolean(activity, "iad", true)) {
            finalContainer.setVisibility(View.GONE);
            return;
        }

        if (networkId.isEmpty()) {
            finalContainer.setVisibility(View.GONE);
            return;
        }

        int frequency = PrefsHelper.getInt(activity, "natcnt", 1);
        if (frequency == 0) {
            finalContainer.setVisibility(View.GONE);
            return;
        }

        // Same pacing rule and same shared counter as showNativeAd, so calls to either method
        // count toward one cycle.
        nativeStartIndex++;
        if (nativeStartIndex % frequency != 0) {
            boolean showFallbackBanner = PrefsHelper.getBoolean(activity, "bnrorntv", false);
            if (showFallbackBanner) {
                showBannerAd(activity, finalContainer);
            } else {
                finalContainer.setVisibility(View.GONE);
            }
            return;
        }

        finalContainer.setVisibility(View.VISIBLE);

        if (networkId.equalsIgnoreCase("x")) {
            finalContainer.setVisibility(View.VISIBLE);

            final ViewGroup finalContainerRef = finalContainer;
            RetryCallback retryCallback = new RetryCallback(activity, finalContainerRef, useLargeLayout, 0);

            String adUnitIdsStr = PrefsHelper.getString(activity, "xntv");
            if (adUnitIdsStr.isEmpty()) {
                retryCallback.onAdFailed();
            } else {
                String[] adUnitIds = adUnitIdsStr.split("_-_");

                DynamiteHelper.lastLoadIndex++;
                if (DynamiteHelper.lastLoadIndex >= adUnitIds.length) {
                    DynamiteHelper.lastLoadIndex = 0;
                }

                k4.e_2 nativeAdLoader = new k4.e_2(activity, adUnitIds[DynamiteHelper.lastLoadIndex]);
                nativeAdLoader.b(new NativeLoadListener(useLargeLayout, activity, finalContainerRef, retryCallback, 1));
                nativeAdLoader.c(new NativeAdFailureListener(retryCallback, 1));

                x4.d_2 nativeOptionsBuilder = new x4.d_2();
                nativeAdLoader.d(new x4.d_2(nativeOptionsBuilder));

                k4.f_2 loader = nativeAdLoader.a();
                AdRequestBuilder adConfig = new AdRequestBuilder(23);
                k4.g_2 adRequestConfig = new k4.g_2(adConfig);
                loader.a(adRequestConfig);
            }
        } else if (networkId.equalsIgnoreCase("f")) {
            final ViewGroup finalContainerRef = finalContainer;
            RetryCallback retryCallback = new RetryCallback(activity, finalContainerRef, useLargeLayout, 1);

            String fbAdId = PrefsHelper.getString(activity, "fbntv");
            if (fbAdId.isEmpty()) {
                retryCallback.onAdFailed();
            } else {
                String[] fbAdIds = fbAdId.split("_-_");

                FacebookAudienceInterstitialAd.nativeIndex++;
                if (FacebookAudienceInterstitialAd.nativeIndex >= fbAdIds.length) {
                    FacebookAudienceInterstitialAd.nativeIndex = 0;
                }

                NativeAd nativeAd = new NativeAd(activity, fbAdIds[FacebookAudienceInterstitialAd.nativeIndex]);
                NativeAdInflater adInflater = new NativeAdInflater(retryCallback, useLargeLayout, activity, nativeAd, finalContainerRef, 0);
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(adInflater).build());
            }

        } else if (networkId.equalsIgnoreCase("w")) {
            final ViewGroup finalContainerRef = finalContainer;
            final RetryCallback retryCallback = new RetryCallback(activity, finalContainerRef, useLargeLayout, 2);

            if (!PrefsHelper.getBoolean(activity, "iad", true)) {
                finalContainerRef.setVisibility(View.GONE);
            } else {
                // The web branch drops the head of the native queue, whatever it holds, before
                // showing a web image.
                if (!nativeAdQueue.isEmpty()) {
                    nativeAdQueue.remove(0);
                }

                ImageView imageView = new ImageView(activity);
                String baseUrl = PrefsHelper.getString(activity, "webadbase");

                if (baseUrl.isEmpty()) {
                    finalContainerRef.setVisibility(View.GONE);
                } else {
                    String webData = PrefsHelper.getString(activity, "wbbanner");
                    if (useLargeLayout) {
                        webData = PrefsHelper.getString(activity, "wbnative");
                    }

                    if (webData.isEmpty()) {
                        finalContainerRef.setVisibility(View.GONE);
                    } else {
                        String[] ids = webData.split("_-_");
                        String finalId = UrlBuilder.of(baseUrl)
                                .append(ids[new Random().nextInt(ids.length)])
                                .toString();

                        // NativeAdTarget receives the image view, the container, the activity and
                        // retryCallback; the click listener is set after the load has started.
                        com.bumptech.glide.Glide.with(activity).load(finalId)
                                .into(new NativeAdTarget(imageView, finalContainerRef, activity, retryCallback));

                        imageView.setOnClickListener(new WebBannerClickListener(activity, 0));
                    }
                }
            }

        } else {
            bannerRetryCount++;
            showNativeBannerAd(activity, finalContainer, useLargeLayout);
        }
    }


    /**
     * Counts every character of "netord", unrecognized ones included, and gives 0 for an empty
     * order; callers wrap their indices against it, so a wrapped index lands inside any non-empty
     * order.
     */
    public static int getNetworkCount(Context context) {
        String networkOrder = PrefsHelper.getString(context, "netord");
        if (networkOrder.isEmpty()) {
            return 0;
        }
        return networkOrder.toCharArray().length;
    }

    /**
     * Prefetches one interstitial on the next slot of interstitialPrefetchIndex; the limit for
     * interstitialPrefetchRetryCount defaults to 2 here. For x and f it reports through a state
     * listener instead of loading when a load is under way or an ad is already held; w queues a
     * "WEB" marker in interstitialAdQueue and reports loaded at once.
     */
    public static void loadInterstitialAd(BaseActivity activity) {
        if (!PrefsHelper.getBoolean(activity, "iad", true)){
            return;
        }

        if (interstitialPrefetchRetryCount >= PrefsHelper.getInt(activity, "rtylmt", 2)) {
            interstitialPrefetchRetryCount = 0;
            return;
        }

        interstitialPrefetchIndex++;
        if (interstitialPrefetchIndex >= getNetworkCount(activity)) {
            interstitialPrefetchIndex = 0;
        }

        String networkId = getNetworkCode(activity, interstitialPrefetchIndex);

        if (networkId.equalsIgnoreCase("null")) {
            // No usable network: the loading dialog reference is dropped without dismissing it,
            // and nothing is loaded.
            loadingDialog = null;
            return;
        }

        if (networkId.isEmpty()) {
            // An empty code only raises the counter; no retry follows in this call.
            interstitialPrefetchRetryCount++;
        } else {
            if (networkId.equalsIgnoreCase("x")) {
                NativeAdStateListener nativeCallback = new NativeAdStateListener(activity, 1);

                // DynamiteHelper.initialized is set to true just before a request starts below;
                // while it is true, a new call reports failure instead of starting a second
                // request, and an existing currentInterstitial is reported as loaded.
                if (DynamiteHelper.initialized) {
                    nativeCallback.onAdFailed();
                } else if (DynamiteHelper.currentInterstitial != null) {
                    nativeCallback.onAdLoaded();
                } else {
                    String adUnitIdsStr = PrefsHelper.getString(activity, "xintr");
                    if (adUnitIdsStr.isEmpty()) {
                        nativeCallback.onAdFailed();
                    } else {
                        String[] adUnitIds = adUnitIdsStr.split("_-_");

                        DynamiteHelper.adIndex++;
                        if (DynamiteHelper.adIndex >= adUnitIds.length) {
                            DynamiteHelper.adIndex = 0;
                        }

                        DynamiteHelper.initialized = true;
                        AdRequestBuilder adConfig = new AdRequestBuilder(23);
                        k4.g_2 adRequestConfig = new k4.g_2(adConfig);

                        Context appContext = activity.getApplicationContext();
                        String adId = adUnitIds[DynamiteHelper.adIndex];

                        InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(nativeCallback);
                        t4.a_2.a(appContext, adId, adRequestConfig, loadCallback);
                    }
                }
            } else if (networkId.equalsIgnoreCase("f")) {
                ActivityAdListener listener = new ActivityAdListener(activity, 1);

                // Same guard for Audience Network: isLoading blocks a second load, an existing
                // currentInterstitialAd is reported as loaded, and isLoading is set before loadAd
                // starts.
                if (FacebookAudienceInterstitialAd.isLoading) {
                    listener.onAdFailed();
                } else if (FacebookAudienceInterstitialAd.currentInterstitialAd != null) {
                    listener.onAdLoaded();
                } else {
                    String facebookAdId = PrefsHelper.getString(activity, "fbintr");
                    if (facebookAdId.isEmpty()) {
                        listener.onAdFailed();
                    } else {
                        String[] adIds = facebookAdId.split("_-_");
                        FacebookAudienceInterstitialAd.interstitialIndex++;
                        if (FacebookAudienceInterstitialAd.interstitialIndex >= adIds.length) {
                            FacebookAudienceInterstitialAd.interstitialIndex = 0;
                        }
                        FacebookAudienceInterstitialAd.isLoading = true;

                        InterstitialAd fbAd = new InterstitialAd(activity, adIds[FacebookAudienceInterstitialAd.interstitialIndex]);

                        FacebookInterstitialListener fbListener = new FacebookInterstitialListener(listener, fbAd, 2);
                        fbAd.loadAd(fbAd.buildLoadAdConfig().withAdListener(fbListener).build());
                    }
                }
            } else if (networkId.equalsIgnoreCase("W")) {
                AdStateListener adStateListener = new AdStateListener(activity, 1);

                // The web marker needs no network request; onAdLoaded runs synchronously right
                // after it is queued.
                interstitialAdQueue.add("WEB");
                adStateListener.onAdLoaded();
            } else {
                interstitialPrefetchRetryCount++;
                loadInterstitialAd(activity);
            }
        }
    }


    /**
     * Prefetches one native ad when "prldnat" is on, rotating nativePrefetchIndex. Two limits
     * apply: nativeRetryCount against "rtylmt" (default 1), reset on reaching it, and
     * nativePrefetchRetryCount against "prldlmt" (default 2), which this class only increments,
     * once per x or f request started, so after that many requests this method starts no more
     * loads.
     */
    public static void loadNativeAd(BaseActivity activity) {
        if (!PrefsHelper.getBoolean(activity, "iad", true)) {
            return;
        }

        if (nativeRetryCount >= PrefsHelper.getInt(activity, "rtylmt", 1)) {
            nativeRetryCount = 0;
            return;
        }

        if (!PrefsHelper.getBoolean(activity, "prldnat", false)) {
            return;
        }

        nativePrefetchIndex++;
        if (nativePrefetchIndex >= getNetworkCount(activity)) {
            nativePrefetchIndex = 0;
        }

        String networkId = getNetworkCode(activity, nativePrefetchIndex);
        if (networkId.equalsIgnoreCase("null")) return;

        if (!PrefsHelper.getBoolean(activity, "iad", true)) {
            return;
        }

        if (nativePrefetchRetryCount >= PrefsHelper.getInt(activity, "prldlmt", 2)) {
            return;
        }

        if (networkId.isEmpty()) {
            return;
        }

        if (networkId.equalsIgnoreCase("x")) {
            AdStateListener listener = new AdStateListener(activity, 3);

            String unitIds = PrefsHelper.getString(activity, "xntv");
            if (unitIds.isEmpty()) {
                listener.onAdFailed();
            } else {
                String[] ids = unitIds.split("_-_");

                DynamiteHelper.lastLoadIndex++;
                if (DynamiteHelper.lastLoadIndex >= ids.length) {
                    DynamiteHelper.lastLoadIndex = 0;
                }

                // The prefetch count rises when the request starts, not when it fails, so it caps
                // the number of loads started rather than failures.
                nativePrefetchRetryCount++;
                k4.e_2 loader = new k4.e_2(activity, ids[DynamiteHelper.lastLoadIndex]);
                // ActionCallback (built with 16) and NativeAdFailureListener (mode 0) are the
                // loader's two callbacks, both tied to the same AdStateListener.
                loader.b(new ActionCallback(16, listener));
                loader.c(new NativeAdFailureListener(listener, 0));
                x4.d_2 requestBuilder = new x4.d_2();
                loader.d(new x4.d_2(requestBuilder));

                k4.f_2 adLoader = loader.a();
                AdRequestBuilder config = new AdRequestBuilder(23);
                adLoader.a(new k4.g_2(config));
            }
        } else if (networkId.equalsIgnoreCase("f")) {
            NativeAdStateListener callback = new NativeAdStateListener(activity, 3);

            String idsString = PrefsHelper.getString(activity, "fbntv");
            if (idsString.isEmpty()) {
                callback.onAdFailed();
            } else {
                String[] ids = idsString.split("_-_");

                FacebookAudienceInterstitialAd.nativeIndex++;
                if (FacebookAudienceInterstitialAd.nativeIndex >= ids.length) {
                    FacebookAudienceInterstitialAd.nativeIndex = 0;
                }

                nativePrefetchRetryCount++;
                NativeAd nativeAd = new NativeAd(activity, ids[FacebookAudienceInterstitialAd.nativeIndex]);
                // FacebookNativeAdListener holds the callback and the NativeAd; loadAd starts the
                // request and returns at once.
                FacebookNativeAdListener listener = new FacebookNativeAdListener(callback, nativeAd);
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
            }
        } else if (networkId.equalsIgnoreCase("w")) {
            // Web native slots queue the "WEB" marker without loading; showNativeAd later turns it
            // into a random web image.
            nativeAdQueue.add("WEB");
        } else {
            nativeRetryCount++;
            loadNativeAd(activity);
        }
    }

    /**
     * Either shows the stored "msg" notice or moves on from the splash screen. context must be a
     * BaseActivity, or the cast throws ClassCastException. When no notice is shown, splashHolder
     * must hold a SplashTask whose activity is a SplashActivity_Pro; navigation always starts from
     * that splash activity, not from context, and finishes it.
     */
    public static void openNextScreen(Context context) {
        BaseActivity activity = (BaseActivity) context;
        boolean messageHandled = false;

        String jsonData = PrefsHelper.getString(activity, "msg");
        if (!jsonData.isEmpty()) {
            try {
                String rawJson = PrefsHelper.getString(activity, "msg");
                // The first and last characters are cut off before parsing as a JSON array, so
                // "X[...]X" becomes "[...]"; values shorter than 3 characters are ignored.
                if (rawJson.length() >= 3) {
                    String trimmedJson = rawJson.substring(1, rawJson.length() - 1);
                    JSONArray jsonArray = new JSONArray(trimmedJson);
                    if (jsonArray.length() >= 1) {
                        // Only the first object is used, and both "message" and "pkg" must be
                        // present, or getString throws JSONException and the app navigates on
                        // instead.
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        String message = jsonObject.getString("message");
                        ActivityHelper.targetPackage = jsonObject.getString("pkg");

                        // The dialog cannot be cancelled, so back presses and outside touches do
                        // not close it; the title is the app name followed by "- (Ad)".
                        new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Dialog)
                                .setTitle(activity.getString(R.string.app_name) + "- (Ad)")
                                .setMessage(message)
                                .setCancelable(false)
                                .setPositiveButton("OK", new com.facebook.login.h_2(1, activity))
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();

                        // With the notice shown, this method neither navigates nor finishes the
                        // splash activity.
                        messageHandled = true;
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged; messageHandled stays false, so navigation
                // proceeds below.
                e.printStackTrace();

            }
        }

        if (!messageHandled) {
            SplashTask splashTask = (SplashTask) splashHolder.target;
            final SplashActivity_Pro splashActivity = (SplashActivity_Pro) splashTask.activity;

            boolean introAlreadyHandled = PrefsHelper.getBoolean(splashActivity, "introonce", false);
            boolean introDismissed = PrefsHelper.getBoolean(splashActivity, "shownIntro", false);
            // shouldShowIntro is false only when both "introonce" and "shownIntro" are true.
            // Example: with "introonce" false the intro route repeats on every launch; with it
            // true the intro shows once, since "shownIntro" is stored as true right away.
            boolean shouldShowIntro = !introAlreadyHandled || !introDismissed;

            if (shouldShowIntro) {
                PrefsHelper.putBoolean(splashActivity, "shownIntro", true);

                // Intro route: the language screen when "sc1" is set, otherwise the first of
                // Extra, Start or Folder whose flag is set, with Folder as the default.
                if (PrefsHelper.getBoolean(splashActivity, "sc1", false)) {
                    splashActivity.startActivity(new Intent(splashActivity, LanguageActivity_Pro.class));
                } else if (PrefsHelper.getBoolean(splashActivity, "scextr", false)) {
                    splashActivity.startActivity(new Intent(splashActivity, ExtraActivity_Pro.class));
                } else if (PrefsHelper.getBoolean(splashActivity, "scstrt", false)) {
                    splashActivity.startActivity(new Intent(splashActivity, StartActivity_Pro.class));
                } else {
                    splashActivity.startActivity(new Intent(splashActivity, FolderActivity_Pro.class));
                }
            } else {
                // Returning users skip the language screen and follow the same Extra, Start,
                // Folder order.
                if (PrefsHelper.getBoolean(splashActivity, "scextr", false)) {
                    splashActivity.startActivity(new Intent(splashActivity, ExtraActivity_Pro.class));
                } else if (PrefsHelper.getBoolean(splashActivity, "scstrt", false)) {
                    splashActivity.startActivity(new Intent(splashActivity, StartActivity_Pro.class));
                } else {
                    splashActivity.startActivity(new Intent(splashActivity, FolderActivity_Pro.class));
                }
            }

            // The splash activity is finished after startActivity, taking it off the back stack.
            splashActivity.finish();
        }
    }

    /**
     * Back-press interstitial that either hands off to an InterstitialCallback or calls
     * adEventListener.onAdClosed(). With "prld" on it uses the head of interstitialAdQueue;
     * otherwise it rotates interstitialBackIndex, shared with showBackNative, through the order.
     * "backas" decides whether the network's show call runs or the callback's onAdShow() is called
     * directly; callback modes 0 to 2 cover queued ads and 3 to 5 the rotation.
     */
    public static void showBackInterstitial(BaseActivity activity, AdEventListener adEventListener) {
        if (!PrefsHelper.getBoolean(activity, "iad", true)) {
            adEventListener.onAdClosed();
            return;
        }

        if (backInterstitialRetryCount >= PrefsHelper.getInt(activity, "rtylmt", 2)) {
            backInterstitialRetryCount = 0;
            // Giving up also takes down the loading popup that the failed attempts left up.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
            adEventListener.onAdClosed();
            return;
        }

        if (PrefsHelper.getBoolean(activity, "prld", false)) {
            // Empty queue: a prefetch is started for a later back press and the caller continues
            // at once without an ad.
            if (interstitialAdQueue.isEmpty()) {
                loadInterstitialAd(activity);
                adEventListener.onAdClosed();
                return;
            }

            // The head is read, not removed, here; dispatch follows its runtime type, and any
            // other type counts as a miss and retries.
            Object adObject = interstitialAdQueue.get(0);
            if (adObject instanceof t4.a_2) {
                InterstitialCallback xCallback = new InterstitialCallback(activity, adEventListener, 0);
                if (PrefsHelper.getBoolean(activity, "backas", false)) {
                    DynamiteHelper.showInterstitialAd(activity, xCallback);
                } else {
                    // Without "backas", the callback's onAdShow() runs directly in place of
                    // DynamiteHelper.showInterstitialAd.
                    xCallback.onAdShow();
                }
            } else if (adObject instanceof InterstitialAd) {
                InterstitialCallback fbCallback = new InterstitialCallback(activity, adEventListener, 1);
                if (PrefsHelper.getBoolean(activity, "backas", false)) {
                    FacebookAudienceInterstitialAd.showInterstitialAd(activity, fbCallback);
                } else {
                    fbCallback.onAdShow();
                }
            } else if (adObject instanceof String) {
                InterstitialCallback webCallback = new InterstitialCallback(activity, adEventListener, 2);
                if (PrefsHelper.getBoolean(activity, "backas", false)) {
                    okio.y_2.k(activity, webCallback);
                } else {
                    webCallback.onAdShow();
                }
            } else {
                backInterstitialRetryCount++;
                showBackInterstitial(activity, adEventListener);
            }
        } else {
            interstitialBackIndex++;
            if (interstitialBackIndex >= getNetworkCount(activity)) {
                interstitialBackIndex = 0;
            }

            String adNetwork = getNetworkCode(activity, interstitialBackIndex);
            if (adNetwork.equalsIgnoreCase("null")) {
                // Resetting to -1 makes the next back press start again at slot 0 after the
                // increment.
                interstitialBackIndex = -1;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
                if (PrefsHelper.getBoolean(activity, "prld", false)) {
                    loadInterstitialAd(activity);
                }
                adEventListener.onAdClosed();
                return;
            }

            if (adNetwork.isEmpty()) {
                interstitialBackIndex = -1;
                adEventListener.onAdClosed();
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
                if (PrefsHelper.getBoolean(activity, "prld", false)) {
                    loadInterstitialAd(activity);
                }
            } else if (adNetwork.equalsIgnoreCase("x")) {
                InterstitialCallback xCallback = new InterstitialCallback(activity, adEventListener, 3);
                if (PrefsHelper.getBoolean(activity, "backas", false)) {
                    DynamiteHelper.showInterstitialAd(activity, xCallback);
                } else {
                    xCallback.onAdShow();
                }
            } else if (adNetwork.equalsIgnoreCase("f")) {
                InterstitialCallback fbCallback = new InterstitialCallback(activity, adEventListener, 4);
                if (PrefsHelper.getBoolean(activity, "backas", false)) {
                    FacebookAudienceInterstitialAd.showInterstitialAd(activity, fbCallback);
                } else {
                    fbCallback.onAdShow();
                }
            } else if (adNetwork.equalsIgnoreCase("W")) {
                InterstitialCallback webCallback = new InterstitialCallback(activity, adEventListener, 5);
                if (PrefsHelper.getBoolean(activity, "backas", false)) {
                    okio.y_2.k(activity, webCallback);
                } else {
                    webCallback.onAdShow();
                }
            } else {
                backInterstitialRetryCount++;
                showBackInterstitial(activity, adEventListener);
            }
        }
    }

    /**
     * Same structure as showBackInterstitial, with its own counter backNativeRetryCount but the
     * shared interstitialBackIndex. It ignores "backas" and always goes through the network's show
     * call, with InterstitialCallback modes 6 to 8 for queued ads and 9 to 11 for the rotation.
     */
    public static void showBackNative(BaseActivity activity, AdEventListener adEventListener) {
        if (!PrefsHelper.getBoolean(activity, "iad", true)) {
            adEventListener.onAdClosed();
            return;
        }

        if (backNativeRetryCount >= PrefsHelper.getInt(activity, "rtylmt", 2)) {
            backNativeRetryCount = 0;
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
            adEventListener.onAdClosed();
            return;
        }

        if (PrefsHelper.getBoolean(activity, "prld", false)) {
            if (interstitialAdQueue.isEmpty()) {
                loadInterstitialAd(activity);
                adEventListener.onAdClosed();
                return;
            }

            Object adObject = interstitialAdQueue.get(0);
            if (adObject instanceof t4.a_2) {
                InterstitialCallback xCallback = new InterstitialCallback(activity, adEventListener, 6);
                DynamiteHelper.showInterstitialAd(activity, xCallback);
            } else if (adObject instanceof InterstitialAd) {
                InterstitialCallback fbCallback = new InterstitialCallback(activity, adEventListener, 7);
                FacebookAudienceInterstitialAd.showInterstitialAd(activity, fbCallback);
            } else if (adObject instanceof String) {
                InterstitialCallback webCallback = new InterstitialCallback(activity, adEventListener, 8);
                okio.y_2.k(activity, webCallback);
            } else {
                backNativeRetryCount++;
                showBackNative(activity, adEventListener);
            }
        } else {
            interstitialBackIndex++;
            if (interstitialBackIndex >= getNetworkCount(activity)) {
                interstitialBackIndex = 0;
            }

            String adNetwork = getNetworkCode(activity, interstitialBackIndex);
            if (adNetwork.equalsIgnoreCase("null")) {
                interstitialBackIndex = -1;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
                if (PrefsHelper.getBoolean(activity, "prld", false)) {
                    loadInterstitialAd(activity);
                }
                adEventListener.onAdClosed();
                return;
            }

            if (adNetwork.isEmpty()) {
                interstitialBackIndex = -1;
                adEventListener.onAdClosed();
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
                if (PrefsHelper.getBoolean(activity, "prld", false)) {
                    loadInterstitialAd(activity);
                }
            } else if (adNetwork.equalsIgnoreCase("x")) {
                InterstitialCallback xCallback = new InterstitialCallback(activity, adEventListener, 9);
                DynamiteHelper.showInterstitialAd(activity, xCallback);
            } else if (adNetwork.equalsIgnoreCase("f")) {
                InterstitialCallback fbCallback = new InterstitialCallback(activity, adEventListener, 10);
                FacebookAudienceInterstitialAd.showInterstitialAd(activity, fbCallback);
            } else if (adNetwork.equalsIgnoreCase("W")) {
                InterstitialCallback webCallback = new InterstitialCallback(activity, adEventListener, 11);
                okio.y_2.k(activity, webCallback);
            } else {
                backNativeRetryCount++;
                showBackNative(activity, adEventListener);
            }
        }
    }

    /**
     * Raises the counter that showBackInterstitial compares with "rtylmt" (default 2); the next
     * showBackInterstitial call after it reaches the limit resets it, dismisses any tracked
     * loading dialog and closes without an ad.
     */
    public static void incrementBackInterstitialRetry() {
        backInterstitialRetryCount++;
    }

    /**
     * Raises the counter that showBackNative compares with "rtylmt" (default 2); once it reaches
     * the limit, the next showBackNative call resets it, dismisses any tracked loading dialog and
     * closes without an ad.
     */
    public static void incrementBackNativeRetry() {
        backNativeRetryCount++;
    }
}
