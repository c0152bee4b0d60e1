package com.dalsanix.hd.pro.videoplayer.ProAds;

/**
 * The name several ad listeners use for AdsHelper.
 */
public abstract class AdManager extends AdsHelper {
}
