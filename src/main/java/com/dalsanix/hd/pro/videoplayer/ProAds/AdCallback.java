package com.dalsanix.hd.pro.videoplayer.ProAds;

/**
 * AdCallback2 under the name most ad listeners use.
 */
public interface AdCallback extends AdCallback2 {
}
