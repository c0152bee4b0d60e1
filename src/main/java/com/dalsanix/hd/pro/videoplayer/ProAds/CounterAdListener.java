/*
 * Reports every load failure to the AdCallback2 as onAdFailed. Mode 0 also decrements
 * AdsHelper.nativePrefetchRetryCount before doing so.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

public class CounterAdListener extends k4.c_2 {

    public final int mode;

    public final AdCallback2 callback;

    @Override
    public final void b(k4.m_2 error) {
        switch (this.mode) {
            case 0:
                // The count is lowered before the callback runs, so the callback reads the new
                // value; nothing here keeps it from going below zero.
                AdsHelper.nativePrefetchRetryCount--;
                this.callback.onAdFailed();
                break;
            case 1:
                this.callback.onAdFailed();
                break;
            default:
                this.callback.onAdFailed();
                break;
        }
    }

    public CounterAdListener(AdCallback2 adCallback, int mode) {
        this.mode = mode;
        this.callback = adCallback;
    }
}
