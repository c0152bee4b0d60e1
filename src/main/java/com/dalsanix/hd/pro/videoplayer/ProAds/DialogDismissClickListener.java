/*
 * On click, reports onAdClosed to the callback and then dismisses the dialog; mode does not change
 * these steps.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.app.Dialog;
import android.view.View;

public class DialogDismissClickListener implements View.OnClickListener {

    public final int mode;

    public final AdCallback2 callback;

    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                // The callback runs while the dialog is still on screen. A null callback or dialog
                // makes the click throw NullPointerException.
                this.callback.onAdClosed();
                this.dialog.dismiss();
                break;
            case 1:
                this.callback.onAdClosed();
                this.dialog.dismiss();
                break;
            default:
                this.callback.onAdClosed();
                this.dialog.dismiss();
                break;
        }
    }

    public DialogDismissClickListener(AdCallback2 adCallback, Dialog dialog, int mode) {
        this.mode = mode;
        this.callback = adCallback;
        this.dialog = dialog;
    }
}
