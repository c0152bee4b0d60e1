/*
 * Runnable that passes a prepared RelativeLayout to InterstitialAdDialog.showNativeAd when it
 * runs. All three mode branches make that same call.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.widget.RelativeLayout;

public final class LayoutRunnable implements Runnable {

    public final int mode;

    public final InterstitialAdDialog InterstitialAdDialog;

    public final RelativeLayout layout;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The dialog and layout are captured at construction and used only when run is
                // invoked, so the runnable can be scheduled before it executes.
                this.InterstitialAdDialog.showNativeAd(this.layout);
                break;
            case 1:
                this.InterstitialAdDialog.showNativeAd(this.layout);
                break;
            default:
                this.InterstitialAdDialog.showNativeAd(this.layout);
                break;
        }
    }


    public  LayoutRunnable(InterstitialAdDialog dialog, RelativeLayout relativeLayout, int mode) {
        this.mode = mode;
        this.InterstitialAdDialog = dialog;
        this.layout = relativeLayout;
    }
}
