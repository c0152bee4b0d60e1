/*
 * Stand-in for Google Mobile Ads' OnInitializationCompleteListener: told once the SDK start has ended.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    /**
     * Unlike Google Mobile Ads, whose callback receives an InitializationStatus, this one gets no
     * argument.
     */
    void onInitializationComplete();
}
