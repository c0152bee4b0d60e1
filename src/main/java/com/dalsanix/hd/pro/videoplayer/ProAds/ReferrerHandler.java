/*
 * Turns a referrer string into preferences, enqueues work for TrDataManager, and always finishes
 * with callback.o(), even when parsing stops part way.
 */
package com.dalsanix.hd.pro.videoplayer.ProAds;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.net.URLDecoder;

import prefs.PrefsHelper;

public abstract class ReferrerHandler {
    public static void applyReferrer(Context context, String refer, androidx.appcompat.widget.m_2 callback) {
        // Each key=value pair of the referrer is stored as a preference.
        try {
            for (String pair : refer.split("&")) {
                if (pair != null && !pair.isEmpty()) {
                    // A limit of 2 keeps any later "=" in the value, so "k=v=w" stores "v=w" under
                    // "k"; a pair with no "=" is skipped.
                    String[] keyVal = pair.split("=", 2);
                    if (keyVal.length == 2) {
                        PrefsHelper.putString(context, keyVal[0], URLDecoder.decode(keyVal[1], "UTF-8"));
                    }
                }
            }
        } catch (Exception e) {}

        Context applicationContext = context.getApplicationContext();
        Intent intent = new Intent();
        int JOB_ID = 1000;
        ComponentName jobManager = new ComponentName(applicationContext, TrDataManager.class);
        Object obj = TrDataManager.lock;
        // Enqueue the work for TrDataManager.
        synchronized (obj) {
            // Holding TrDataManager.lock makes the bridge lookup and both calls on it one step
            // against other holders of the lock; JOB_ID goes to both getBridge and b().
            jobs.ServiceBridge bridge = TrDataManager.getBridge(applicationContext, jobManager, true, JOB_ID);
            bridge.b(JOB_ID);
            bridge.a(intent);
        }
        callback.o();
    }
}
