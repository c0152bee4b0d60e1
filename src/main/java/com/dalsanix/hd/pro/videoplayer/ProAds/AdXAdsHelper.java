/*
 * Container for an app-open manager that hooks application-wide activity callbacks and the process
 * lifecycle. The activity callbacks keep currentActivity pointing at the last started or resumed
 * screen. On each process ON_START, the manager posts a delayed step when appOpenAd is set, and
 * otherwise starts another load. Each load rotates through the ad unit ids stored under "xopne",
 * with the static DynamiteHelper.lastShowIndex as the position.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import base.AdRequestBuilder;
import com.dalsanix.hd.pro.videoplayer.ProActivity.SplashActivity_Pro;
import com.google.android.gms.internal.ads.bb;
import helpers.PrefsHelper;
import dynamite.loader.DynamiteHelper;
import request.AdRequestConfig;

/**
 * Holds the app-open ad manager of the "x" network.
 */
public final class AdXAdsHelper {

/**
 * Shows app open ads when the app returns to the foreground. It tracks the current activity
 * through application-wide activity callbacks.
 */
public static class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Starts null; onMoveToForeground checks it to choose between the delayed step and a fresh
     * load.
     */
    public bb appOpenAd;
    public final Application application;
    /**
     * The last activity started or resumed; null after any destroy.
     */
    public Activity currentActivity;

    /**
     * Each instance registers itself with both the application and the process lifecycle, so a
     * second instance would make both react to every event. ProcessLifecycleOwner's lifecycle only
     * accepts observers on the main thread.
     */
    public AppOpenManager(Activity activity) {
        this.appOpenAd = null;
        Application application = activity.getApplication();
        this.application = application;
        // After this registration, every later activity start or resume updates currentActivity.
        application.registerActivityLifecycleCallbacks(this);
        // The process ON_START fires when the app's first activity starts after all of them were
        // stopped, not on every activity start.
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // A load starts at construction, so an ad can be ready by the first return to the
        // foreground.
        loadAd();
    }

    public final void loadAd() {
        // The load callback is built with this manager.
        AppOpenAdLoadCallback appOpenAdLoadCallback = new AppOpenAdLoadCallback(this);
        Application application = this.application;
        String adUnitIds = PrefsHelper.getString(application, "xopne");
        // The stored value holds ad unit ids joined by "_-_". An empty value means none are
        // configured, so nothing loads.
        if (adUnitIds.isEmpty()) {
            return;
        }
        // A value with no separator yields a single id, so the index below is always 0.
        String[] split = adUnitIds.split("_-_");
        // Rotate through the configured ad unit ids
        int nextIndex = DynamiteHelper.lastShowIndex + 1;
        // If the list has shrunk since the last load, an index past the new end also resets, so
        // lastShowIndex 4 with 2 ids gives 0.
        int length = split.length;
        // This wraps to 0 once past the last id, so the index used below is always within the
        // array. With 3 ids and lastShowIndex 2, the next index is 0.
        DynamiteHelper.lastShowIndex = nextIndex >= length ? 0 : DynamiteHelper.lastShowIndex + 1;
        // The request builder is wrapped in AdRequestConfig before it is handed on with the chosen
        // id and the callback.
        AdRequestBuilder requestBuilder = new AdRequestBuilder(23);
        AdRequestConfig adRequestConfig = new AdRequestConfig(requestBuilder);
        bb.a(application, split[DynamiteHelper.lastShowIndex], adRequestConfig, appOpenAdLoadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        Activity activity = this.currentActivity;
        // Nothing is shown with no current activity, while skipFirstStart is set, or over the
        // splash screen.
        if (activity == null || AdManager.skipFirstStart || (activity instanceof SplashActivity_Pro)) {
            return;
        }
        if (this.appOpenAd != null) {
            // A loaded ad is shown after 500 ms on the main thread. Otherwise a load starts so one
            // is ready next time.
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.j_2(14, this), 500L);
        } else {
            loadAd();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        // This is cleared on any destroy, so a foreground event before the next start or resume
        // shows nothing.
        this.currentActivity = null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }
}
}
