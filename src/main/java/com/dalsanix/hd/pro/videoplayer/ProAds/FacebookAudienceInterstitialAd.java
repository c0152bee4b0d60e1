package com.dalsanix.hd.pro.videoplayer.ProAds;

/**
 * The Audience Network interstitial helpers under the name AdsHelper uses.
 */
public abstract class FacebookAudienceInterstitialAd extends NativeAdBinder {
}
