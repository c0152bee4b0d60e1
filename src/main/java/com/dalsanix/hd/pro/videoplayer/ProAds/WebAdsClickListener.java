/*
 * Dialog click handler. Mode 0 only dismisses the dialog. Any other mode opens the "weburl"
 * preference in Chrome from appOpenManager.currentActivity and then dismisses the dialog.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import utils.PrefsHelper;

public final class WebAdsClickListener implements View.OnClickListener {

    public final int mode;

    public final WebAdsUtils.AppOpenManager appOpenManager;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                // currentActivity is read at click time, not at construction, so the activity
                // current at the moment of the click is used.
                String webUrl = PrefsHelper.getString(this.appOpenManager.currentActivity, "weburl");
                // With an empty URL the dialog stays open, because dismiss runs only inside this
                // branch.
                if (!webUrl.isEmpty()) {
                    n.c_2 builder = new n.c_2();
                    builder.b(Color.parseColor("#909090"));
                    builder.c();
                    androidx.appcompat.widget.a0_2 customTabsIntent = builder.a();
                    ((Intent) customTabsIntent.b).setPackage("com.android.chrome");
                    customTabsIntent.w(this.appOpenManager.currentActivity, Uri.parse(webUrl));
                    // The dialog closes only after the launch has been requested.
                    this.dialog.dismiss();
                }
        }
    }

    public  WebAdsClickListener(WebAdsUtils.AppOpenManager appOpenManager, Dialog dialog, int mode) {
        this.mode = mode;
        this.appOpenManager = appOpenManager;
        this.dialog = dialog;
    }
}
