/*
 * Click handler that closes a dialog owned by a countdown timer; the kind is stored but never
 * consulted.
 */
package base;

import android.view.View;

import com.dalsanix.hd.pro.videoplayer.ProAds.AdCountDownTimer;
import com.dalsanix.hd.pro.videoplayer.ProAds.InterstitialAdDialog;

/**
 * 6 is the close button of the native-ad interstitial dialog, shown once its countdown ends: the ad counts as
 * closed, so the flow behind it goes on, and the dialog goes away.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The target must be an AdCountDownTimer; anything else throws ClassCastException.
        InterstitialAdDialog dialog = ((AdCountDownTimer) target).owner;
        // The listener hears the close before dismiss runs, so its work happens while the dialog
        // is still showing.
        dialog.eventListener.onAdClosed();
        dialog.dismiss();
    }
}
