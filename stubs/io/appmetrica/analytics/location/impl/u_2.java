/*
 * Stand-in for AppMetrica's internal (obfuscated) location.impl.u: takes the last known location of
 * one provider from a LocationManager.
 */
package io.appmetrica.analytics.location.impl;

import android.location.Location;
import android.location.LocationManager;

public class u_2 {
    public final String provider;

    public u_2(String provider) {
        this.provider = provider;
    }

    public static Location a(u_2 extractor, LocationManager manager) {
        return manager.getLastKnownLocation(extractor.provider);
    }
}
