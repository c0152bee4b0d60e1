/*
 * Full-screen dialog that cannot be cancelled; it shows a native ad view as an interstitial and
 * keeps it on screen for a stored delay before a close control appears. showNativeAd puts the ad
 * into the container found in onCreate, reports onAdShown, then starts an AdCountDownTimer that
 * reads and changes the counter and close views held in this dialog's fields.
 * AdManager.skipFirstStart is set in onCreate and cleared on dismissal.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsanix.hd.pro.videoplayer.R;
import helpers.PrefsHelper;

public final class InterstitialAdDialog extends Dialog {
    public final Context context;
    public AdCallback eventListener = null;
    public RelativeLayout container = null;

    /**
     * These views are looked up inside each ad view passed to showNativeAd and are shared with
     * AdCountDownTimer, which changes them on every tick.
     */
    public TextView counterView = null;
    public RelativeLayout closeContainer = null;
    public ImageView closeImage = null;
    /**
     * Seconds left before the close control shows; AdCountDownTimer lowers it by one per tick.
     */
    public int counter = 0;

    public InterstitialAdDialog(Context context, AdCallback listener) {
        super(context);
        this.context = context;
        this.eventListener = listener;
    }

    public final void showNativeAd(RelativeLayout adView) {
        // Removes any earlier ad so that only one view sits in the container.
        this.container.removeAllViews();
        this.container.addView(adView);
        this.eventListener.onAdShown();
        this.counterView = adView.findViewById(R.id.tv_counter);
        this.closeContainer = adView.findViewById(R.id.rl_close);
        this.closeImage = adView.findViewById(R.id.iv_counter);
        this.closeImage.setVisibility(View.GONE);
        // The stored delay is in milliseconds and is shown in whole seconds; the default 3000
        // shows 3, and 2500 would show 2 because of integer division.
        this.counterView.setText(String.valueOf(PrefsHelper.getInt(this.context, "internativedelay", 3000) / 1000));
        this.counter = PrefsHelper.getInt(this.context, "internativedelay", 3000) / 1000;
        // The timer runs for the full delay with one-second ticks, while the counter set just
        // above decides when the close control appears.
        new AdCountDownTimer(this, PrefsHelper.getInt(this.context, "internativedelay", 3000)).start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ads_inter_layout);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        this.getWindow().setLayout(-1, -1);
        // Neither the back key nor a touch outside the window closes the dialog.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.container = this.findViewById(R.id.cardView);
        AdManager.skipFirstStart = true;
    }

    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        // This is cleared when a dismiss listener is set, and again when the dialog is dismissed.
        AdManager.skipFirstStart = false;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Cleared after super.dismiss() as the counterpart of the flag set in onCreate.
        AdManager.skipFirstStart = false;
    }
}
