/*
 * Handles the result of an interstitial load. A failure clears AdsHelper.skipFirstStart and
 * reports onAdFailed. A success casts the result to t4.a_2 and calls prepareAd, which attaches an
 * AdEventCallback and gives the stored activity to the ad.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

public final class InterstitialCallback2 extends m4.a_2 {

    public final int mode;

    public final AdCallback2 callback;

    public final androidx.appcompat.app.AppCompatActivity context;

    @Override
    public final void b(k4.m_2 error) {
        switch (this.mode) {
            case 0:
                // The flag is cleared before onAdFailed, so the callback already sees it as false.
                AdsHelper.skipFirstStart = false;
                this.callback.onAdFailed();
                break;
            default:
                AdsHelper.skipFirstStart = false;
                this.callback.onAdFailed();
                break;
        }
    }

    @Override
    public final void c(Object obj) {
        switch (this.mode) {
            case 0:
                // c runs the same call for every mode; the only branching on mode happens inside
                // prepareAd.
                prepareAd((t4.a_2) obj);
                break;
            default:
                prepareAd((t4.a_2) obj);
                break;
        }
    }

    /**
     * Mode 0 tags the AdEventCallback with 2, every other mode with 3. The callback is attached before
     * ad.c receives the activity.
     */
    public final void prepareAd(t4.a_2 ad) {
        switch (this.mode) {
            case 0:
                ad.b(new AdEventCallback(2, this));
                ad.c(this.context);
                break;
            default:
                ad.b(new AdEventCallback(3, this));
                ad.c(this.context);
                break;
        }
    }

    /**
     * The activity is held for the whole life of this callback, because prepareAd needs it after
     * the load finishes.
     */
    public InterstitialCallback2(AdCallback2 adCallback, androidx.appcompat.app.AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.callback = adCallback;
        this.context = activity;
    }
}
