/*
 * Declares an empty interface with no members.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

public interface AdsMarker {}
