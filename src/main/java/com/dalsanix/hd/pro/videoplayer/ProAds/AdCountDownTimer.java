/*
 * Counts down the close delay of an InterstitialAdDialog in one-second steps. It updates the
 * dialog's counter text and, when the dialog's counter reaches zero, replaces the countdown with a
 * close control.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.os.CountDownTimer;
import android.view.View;

import base.DispatchClickListener;

public final class AdCountDownTimer extends CountDownTimer {
    public final InterstitialAdDialog owner;

    @Override
    public final void onTick(long millisUntilFinished) {
        // Shows whole seconds left; for example, 2999 ms displays as 2.
        this.owner.counterView.setText(String.valueOf(millisUntilFinished / 1000));
        InterstitialAdDialog interstitialAdDialog = this.owner;
        // The dialog's own counter decides when the close control appears, not
        // millisUntilFinished; for example, a counter of 3 reaches zero on the third tick.
        int remaining = interstitialAdDialog.counter - 1;
        interstitialAdDialog.counter = remaining;
        if (remaining <= 0) {
            interstitialAdDialog.counterView.setText("");
            this.owner.counterView.setVisibility(View.GONE);
            this.owner.closeImage.setVisibility(View.VISIBLE);
            // The close container gets its click listener only at this point, after the counter
            // has run out.
            this.owner.closeContainer.setOnClickListener(new DispatchClickListener(6, this));
        }
    }

    @Override
    public final void onFinish() {
    }

    public AdCountDownTimer(InterstitialAdDialog owner, long millisInFuture) {
        super(millisInFuture, 1000);
        this.owner = owner;
    }
}
