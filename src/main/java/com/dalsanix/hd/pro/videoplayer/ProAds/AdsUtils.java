/*
 * Declares an empty final class with no members.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

public final class AdsUtils {}
