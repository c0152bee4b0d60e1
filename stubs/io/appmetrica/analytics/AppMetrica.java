/*
 * Stand-in for the AppMetrica analytics SDK (io.appmetrica.analytics:analytics), whose service can't be reached
 * here: activation is accepted and nothing is sent.
 */
package io.appmetrica.analytics;

import android.app.Application;
import android.content.Context;

public final class AppMetrica {
    private AppMetrica() {
    }

    /**
     * Empty in this stub; the library starts reporting here.
     */
    public static void activate(Context context, AppMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }
}
