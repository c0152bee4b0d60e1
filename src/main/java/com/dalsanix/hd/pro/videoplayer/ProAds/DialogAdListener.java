/*
 * On a load failure, hides the InterstitialAdDialog if it exists and is showing, then reports
 * onAdFailed. Both modes take the same steps.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

public final class DialogAdListener extends k4.c_2 {

    public final int mode;

    public final InterstitialAdDialog dialog;

    public final AdCallback2 callback;


    @Override
    public final void b(k4.m_2 error) {
        switch (this.mode) {
            case 0:
                // A null dialog is allowed and the callback is still notified. hide keeps the
                // Dialog object so it can be shown again, unlike dismiss.
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.hide();
                }
                this.callback.onAdFailed();
                break;
            default:
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.hide();
                }
                this.callback.onAdFailed();
                break;
        }
    }

    public DialogAdListener(InterstitialAdDialog dialog, AdCallback2 adCallback, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.callback = adCallback;
    }
}
