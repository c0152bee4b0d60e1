/*
 * Container for an app-open manager that shows a full-screen image dialog on each process
 * ON_START. Application-wide activity callbacks keep currentActivity set to the last started or
 * resumed screen. onStart builds the dialog on that activity and wires two click areas. It then
 * picks a random image path from "wbinter", appends it to "webadbase" and hands the address to
 * Glide before showing the dialog. Nothing is loaded ahead of time.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dalsanix.hd.pro.videoplayer.ProActivity.SplashActivity_Pro;
import com.dalsanix.hd.pro.videoplayer.R;
import helpers.PrefsHelper;
import text.UrlBuilder;

import java.util.Random;

/**
 * Holds the app-open manager of the web ("w") ads.
 */
public final class WebAdsUtils {

/**
 * Shows a full-screen image dialog each time the app comes to the foreground. The image comes from
 * stored preferences rather than an ad network.
 */
public static class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Null until an activity starts or resumes after construction, and null again after any
     * destroy.
     */
    public Activity currentActivity;

    /**
     * This must run on the main thread, because ProcessLifecycleOwner's lifecycle rejects
     * observers added from other threads; each extra instance would show its own dialog.
     */
    public AppOpenManager(Activity activity) {
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Activity activity = this.currentActivity;
        // No dialog is shown without a current activity or over the splash screen.
        if (activity == null || (activity instanceof SplashActivity_Pro)) {
            return;
        }
        // The dialog takes the current activity as its context, so it opens on top of that screen.
        Dialog dialog = new Dialog(this.currentActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView;
        // that is why this step comes first.
        dialog.requestWindowFeature(1);
        // The dialog cannot be cancelled, so only the two click areas act on it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.web_app_open);
        // Both areas get the same listener class and the same dialog, and differ only by mode 0 or
        // 1.
        dialog.findViewById(R.id.qureka_top).setOnClickListener(new WebAdsClickListener(this, dialog, 0));
        dialog.findViewById(R.id.rl_qureka_bottom).setOnClickListener(new WebAdsClickListener(this, dialog, 1));
        String adBase = PrefsHelper.getString(this.currentActivity, "webadbase");
        // The dialog is built before these checks. If either preference is empty, it is never
        // shown.
        if (adBase.isEmpty()) {
            return;
        }
        String interImages = PrefsHelper.getString(this.currentActivity, "wbinter");
        if (interImages.isEmpty()) {
            return;
        }
        // "wbinter" holds image paths joined by "_-_". One is picked at random and appended to the
        // base. With 4 paths, nextInt(4) yields 0 to 3.
        String[] split = interImages.split("_-_");
        // A "wbinter" value with no separator gives one path, which is then always chosen.
        String str = UrlBuilder.of(adBase).append(split[new Random().nextInt(split.length)]).toString();
        ImageView imageView = dialog.findViewById(R.id.iv_qureka_image);
        // Glide bound to the application context does not cancel the load when the activity stops,
        // so the load can finish after the dialog has gone.
        Context applicationContext = this.currentActivity.getApplicationContext();
        // Glide loads the image asynchronously, so the dialog can appear before the image is
        // drawn.
        com.bumptech.glide.Glide.with(applicationContext).load(str).into(imageView);
        // No counter or interval limits this, so every return to the foreground with both
        // preferences set opens a new dialog.
        dialog.show();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        // This is cleared on any destroy, so no dialog opens until another activity starts or
        // resumes.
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
