/*
 * Stand-in for Audience Network's AudienceNetworkAds: the SDK start, which the stand-in only records.
 */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
