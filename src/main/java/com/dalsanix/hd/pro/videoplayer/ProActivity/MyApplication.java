/*
 * Starts AppMetrica analytics at application start by activating it with a config built from an
 * API key, then turns on automatic activity tracking.
 */
package com.dalsanix.hd.pro.videoplayer.ProActivity;

import android.app.Application;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        AppMetricaConfig config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
        AppMetrica.activate(this,config);
        AppMetrica.enableActivityAutoTracking(this);

    }
}
