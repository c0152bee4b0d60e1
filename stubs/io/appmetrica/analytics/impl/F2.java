/*
 * Stand-in for AppMetrica's internal (obfuscated) impl.F2: reads the app's standby bucket from the
 * UsageStatsManager it is given.
 */
package io.appmetrica.analytics.impl;

import android.app.usage.UsageStatsManager;

public final class F2 {
    private F2() {
    }

    public static Object c(e2_2 owner, UsageStatsManager manager) {
        return manager.getAppStandbyBucket();
    }
}
